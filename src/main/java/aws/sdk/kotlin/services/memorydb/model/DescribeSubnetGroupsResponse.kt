/*
 * Carries a continuation token and a list of subnet groups as read-only values, made only through
 * the nested Builder: invoke applies the caller's block to an empty Builder and build passes it to
 * the private constructor, while copy starts from a Builder filled with this instance's values.
 * equals, hashCode and toString use both fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeSubnetGroupsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val subnetGroups: List<aws.sdk.kotlin.services.memorydb.model.SubnetGroup>? = builder.subnetGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeSubnetGroupsResponse(")
        append("nextToken=$nextToken,")
        append("subnetGroups=$subnetGroups")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list hash folds in each element's hash in order, so the same groups in another order
        // may hash differently.
        result = 31 * result + (subnetGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse

        if (nextToken != other.nextToken) return false
        // Lists are equal when they hold equal elements in the same order; null equals only null.
        if (subnetGroups != other.subnetGroups) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var subnetGroups: List<aws.sdk.kotlin.services.memorydb.model.SubnetGroup>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse) : this() {
            this.nextToken = x.nextToken
            // The list reference is carried over, not copied, so the new object shares it with the
            // old one.
            this.subnetGroups = x.subnetGroups
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse = DescribeSubnetGroupsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
