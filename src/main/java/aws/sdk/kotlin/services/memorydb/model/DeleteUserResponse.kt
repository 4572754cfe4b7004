/*
 * Holds one nullable User as an immutable value built through a Builder, which invoke or copy
 * prepares and build() freezes.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteUserResponse private constructor(builder: Builder) {
    val user: User? = builder.user

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUserResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteUserResponse(")
        append("user=$user")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 0 when user is null, and otherwise User's hash.
        var result = user?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteUserResponse

        // Relies on User's equals, so two responses that both hold null are equal.
        if (user != other.user) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteUserResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var user: User? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteUserResponse) : this() {
            // The builder takes x's User reference.
            this.user = x.user
        }

        @PublishedApi
        internal fun build(): DeleteUserResponse = DeleteUserResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
