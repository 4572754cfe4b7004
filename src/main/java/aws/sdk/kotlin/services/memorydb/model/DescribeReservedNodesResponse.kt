package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Output of the DescribeReservedNodes operation. A non-null nextToken is the marker to pass back
 * for the next page.
 */
public class DescribeReservedNodesResponse private constructor(builder: Builder) {
    /**
     * An optional marker returned from a prior request. Use this marker for pagination of results from this operation.
     * If this parameter is specified, the response includes only records beyond the marker, up to the value specified by
     * `MaxResults`.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Returns information about reserved nodes for this account, or about a specified reserved node.
     */
    public val reservedNodes: List<ReservedNode>? = builder.reservedNodes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeReservedNodesResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("DescribeReservedNodesResponse(")
        append("nextToken=$nextToken,")
        append("reservedNodes=$reservedNodes")
        append(")")
    }

    /**
     * A null field adds 0, in step with equals, which treats two null lists as equal. A non-null
     * list contributes through its own hashCode.
     */
    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (reservedNodes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeReservedNodesResponse

        if (nextToken != other.nextToken) return false
        if (reservedNodes != other.reservedNodes) return false

        return true
    }

    /**
     * Builder(this) carries over the same reservedNodes reference, so the copy shares that list
     * unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeReservedNodesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An optional marker returned from a prior request. Use this marker for pagination of results from this operation.
         * If this parameter is specified, the response includes only records beyond the marker, up to the value specified by
         * `MaxResults`.
         */
        public var nextToken: String? = null

        /**
         * Returns information about reserved nodes for this account, or about a specified reserved node.
         */
        public var reservedNodes: List<ReservedNode>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeReservedNodesResponse) : this() {
            this.nextToken = x.nextToken
            this.reservedNodes = x.reservedNodes
        }

        @PublishedApi
        internal fun build(): DescribeReservedNodesResponse = DescribeReservedNodesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
