package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Represents the input of a `DescribeReservedNodes` operation.
 */
public class DescribeReservedNodesRequest private constructor(builder: Builder) {
    /**
     * The duration filter value, specified in years or seconds. Use this parameter to show only reservations for this
     * duration.
     */
    public val duration: String? = builder.duration

    /**
     * The maximum number of records to include in the response. If more records exist than the specified `MaxResults`
     * value, a token is included in the response so that the remaining results can be retrieved.
     */
    public val maxResults: Int? = builder.maxResults

    /**
     * An optional marker returned from a prior request to support pagination of results from this operation. If this
     * parameter is specified, the response includes only records beyond the marker, up to the value specified by
     * `MaxResults`.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * The node type filter value. Use this parameter to show only those reservations matching the specified node type.
     */
    public val nodeType: String? = builder.nodeType

    /**
     * The offering type filter value. Use this parameter to show only the available offerings matching the specified
     * offering type.
     */
    public val offeringType: String? = builder.offeringType

    /**
     * The reservation ID filter value. Use this parameter to show only the reservation that matches the specified
     * reservation ID.
     */
    public val reservationId: String? = builder.reservationId

    /**
     * The offering identifier filter value. Use this parameter to show only reservations for this offering.
     */
    public val reservedNodesOfferingId: String? = builder.reservedNodesOfferingId

    /**
     * Lets callers write DescribeReservedNodesRequest { maxResults = 20 }. Any field the block
     * leaves unset stays null, and build applies no checks.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodesRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("DescribeReservedNodesRequest(")
        append("duration=$duration,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("nodeType=$nodeType,")
        append("offeringType=$offeringType,")
        append("reservationId=$reservationId,")
        append("reservedNodesOfferingId=$reservedNodesOfferingId")
        append(")")
    }

    /**
     * Must cover the same seven fields as equals so that equal requests hash alike. A null field
     * adds 0. For example, duration null and maxResults 5 give 31 * 0 + 5 = 5 before nextToken is
     * mixed in.
     */
    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        // maxResults is an Int, so its value serves as its own hash.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (offeringType?.hashCode() ?: 0)
        result = 31 * result + (reservationId?.hashCode() ?: 0)
        result = 31 * result + (reservedNodesOfferingId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class keeps equals symmetric, and the cast below cannot fail
        // after this check.
        if (other == null || this::class != other::class) return false

        other as DescribeReservedNodesRequest

        if (duration != other.duration) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (nodeType != other.nodeType) return false
        if (offeringType != other.offeringType) return false
        if (reservationId != other.reservationId) return false
        if (reservedNodesOfferingId != other.reservedNodesOfferingId) return false

        return true
    }

    /**
     * Every field is copied from this request before the block runs, so anything the block sets
     * overrides the copied value. An empty block yields an equal but distinct request.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeReservedNodesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The duration filter value, specified in years or seconds. Use this parameter to show only reservations for this
         * duration.
         */
        public var duration: String? = null

        /**
         * The maximum number of records to include in the response. If more records exist than the specified `MaxResults`
         * value, a token is included in the response so that the remaining results can be retrieved.
         */
        public var maxResults: Int? = null

        /**
         * An optional marker returned from a prior request to support pagination of results from this operation. If this
         * parameter is specified, the response includes only records beyond the marker, up to the value specified by
         * `MaxResults`.
         */
        public var nextToken: String? = null

        /**
         * The node type filter value. Use this parameter to show only those reservations matching the specified node type.
         */
        public var nodeType: String? = null

        /**
         * The offering type filter value. Use this parameter to show only the available offerings matching the specified
         * offering type.
         */
        public var offeringType: String? = null

        /**
         * The reservation ID filter value. Use this parameter to show only the reservation that matches the specified
         * reservation ID.
         */
        public var reservationId: String? = null

        /**
         * The offering identifier filter value. Use this parameter to show only reservations for this offering.
         */
        public var reservedNodesOfferingId: String? = null

        // Internal so instances come only from invoke or copy. It is published because the inline
        // copy calls these constructors from caller code.
        @PublishedApi
        internal constructor()

        // This must assign every property above. One left out here would come back null from copy.
        @PublishedApi
        internal constructor(x: DescribeReservedNodesRequest) : this() {
            this.duration = x.duration
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.nodeType = x.nodeType
            this.offeringType = x.offeringType
            this.reservationId = x.reservationId
            this.reservedNodesOfferingId = x.reservedNodesOfferingId
        }

        @PublishedApi
        internal fun build(): DescribeReservedNodesRequest = DescribeReservedNodesRequest(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
