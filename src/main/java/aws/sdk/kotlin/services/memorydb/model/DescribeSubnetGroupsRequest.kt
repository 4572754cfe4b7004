/*
 * Holds three optional query fields as read-only values that can only be made through the nested
 * Builder: invoke runs the caller's block on a fresh Builder and calls build, whose private
 * constructor reads each field once. copy takes the same path from a Builder seeded with this
 * instance's values, so edits land in a new object. equals, hashCode and toString cover the same
 * three fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeSubnetGroupsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val subnetGroupName: String? = builder.subnetGroupName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeSubnetGroupsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("subnetGroupName=$subnetGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // maxResults serves as its own hash, so null and 0 hash alike; maxResults=5 with both
        // strings null gives 5, then 155, then 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, not just share a supertype.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (subnetGroupName != other.subnetGroupName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var subnetGroupName: String? = null

        // The public inline invoke and copy call this internal constructor from callers' code,
        // which needs @PublishedApi.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.subnetGroupName = x.subnetGroupName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest = DescribeSubnetGroupsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
