/*
 * Carries a continuation token and a list of users as read-only values, made only through the
 * nested Builder, whose build passes it to the private constructor; invoke starts from an empty
 * Builder and copy from one filled with this instance's values. equals, hashCode and toString all
 * use both fields.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeUsersResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val users: List<aws.sdk.kotlin.services.memorydb.model.User>? = builder.users

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeUsersResponse(")
        append("nextToken=$nextToken,")
        append("users=$users")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the token's hash, or 0 when null, then folds in the list as 31*result plus
        // its hash; with both fields null the result is 0.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals this one because the runtime classes must be identical.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse

        if (nextToken != other.nextToken) return false
        if (users != other.users) return false

        return true
    }

    /**
     * With the default empty block the copy equals this but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null
        public var users: List<aws.sdk.kotlin.services.memorydb.model.User>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse) : this() {
            this.nextToken = x.nextToken
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse = DescribeUsersResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
