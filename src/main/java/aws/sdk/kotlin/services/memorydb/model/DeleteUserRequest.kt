/*
 * Holds one nullable userName as an immutable request built through a Builder. invoke starts from
 * an empty Builder and copy starts from an existing request.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteUserRequest private constructor(builder: Builder) {
    val userName: String? = builder.userName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserRequest(")
        append("userName=$userName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's hash, or 0 for null.
        var result = userName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Null or an object of any other class makes the result false before the cast.
        if (javaClass != other?.javaClass) return false

        other as DeleteUserRequest

        if (userName != other.userName) return false

        return true
    }

    /**
     * This request stays unchanged; the result is a new one with block's edits.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var userName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteUserRequest) : this() {
            this.userName = x.userName
        }

        @PublishedApi
        internal fun build(): DeleteUserRequest = DeleteUserRequest(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
