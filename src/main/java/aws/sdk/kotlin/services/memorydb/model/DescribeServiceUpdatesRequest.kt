package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Represents the input of a `DescribeServiceUpdates` operation.
 */
public class DescribeServiceUpdatesRequest private constructor(builder: Builder) {
    /**
     * The list of cluster names to identify service updates to apply
     */
    public val clusterNames: List<String>? = builder.clusterNames

    /**
     * The maximum number of records to include in the response.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * An optional marker returned from a prior request to support pagination of results from this operation. If this
     * parameter is specified, the response includes only records beyond the marker.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The unique ID of the service update
     */
    public val serviceUpdateName: String? = builder.serviceUpdateName

    /**
     * The status of the service update
     */
    public val status: List<ServiceUpdateStatus>? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeServiceUpdatesRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("DescribeServiceUpdatesRequest(")
        append("clusterNames=$clusterNames,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("serviceUpdateName=$serviceUpdateName,")
        append("status=$status")
        append(")")
    }

    /**
     * Same fields in the same order as equals, and nulls add 0. For example, clusterNames null and
     * maxResults 10 give 31 * 0 + 10 = 10 before nextToken is mixed in.
     */
    override fun hashCode(): Int {
        var result = clusterNames?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (serviceUpdateName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeServiceUpdatesRequest

        // Lists compare by contents, so two requests naming the same clusters in the same order
        // are equal even when they hold different list objects.
        if (clusterNames != other.clusterNames) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (serviceUpdateName != other.serviceUpdateName) return false
        if (status != other.status) return false

        return true
    }

    /**
     * The block runs after every field is copied, so it can also clear a filter by setting it back
     * to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeServiceUpdatesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of cluster names to identify service updates to apply
         */
        public var clusterNames: List<String>? = null

        /**
         * The maximum number of records to include in the response.
         */
        public var maxResults: Int? = null

        /**
         * An optional marker returned from a prior request to support pagination of results from this operation. If this
         * parameter is specified, the response includes only records beyond the marker.
         */
        public var nextToken: String? = null

        /**
         * The unique ID of the service update
         */
        public var serviceUpdateName: String? = null

        /**
         * The status of the service update
         */
        public var status: List<ServiceUpdateStatus>? = null

        @PublishedApi
        internal constructor()

        // This must assign every property above. One left out here would come back null from copy.
        @PublishedApi
        internal constructor(x: DescribeServiceUpdatesRequest) : this() {
            this.clusterNames = x.clusterNames
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.serviceUpdateName = x.serviceUpdateName
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): DescribeServiceUpdatesRequest = DescribeServiceUpdatesRequest(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
