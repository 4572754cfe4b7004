/*
 * Holds optional filters, a page size, a continuation token and a user name as read-only values,
 * created only through the nested Builder. invoke applies the caller's block to an empty Builder
 * and build hands it to the private constructor; copy does the same from a Builder seeded with
 * this instance, leaving the original untouched. equals and hashCode agree on all four fields, and
 * toString prints them in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUsersRequest private constructor(builder: Builder) {
    public val filters: List<aws.sdk.kotlin.services.memorydb.model.Filter>? = builder.filters
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val userName: String? = builder.userName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeUsersRequest(")
        append("filters=$filters,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filters?.hashCode() ?: 0
        // A non-null maxResults adds itself directly; filters=null and maxResults=10 give 0, then
        // 31*0+10 = 10, before the two strings are mixed in.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest

        if (filters != other.filters) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (userName != other.userName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<aws.sdk.kotlin.services.memorydb.model.Filter>? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var userName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest) : this() {
            // filters is shared by reference with the source instance rather than rebuilt.
            this.filters = x.filters
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.memorydb.model.DescribeUsersRequest = DescribeUsersRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
