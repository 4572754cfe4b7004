/*
 * Pairs two optional lists of user names, one to add and one to remove, as an immutable value
 * filled from a Builder. copy and the companion invoke both go through the Builder. equals,
 * hashCode and toString read the two lists in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class AclPendingChanges private constructor(builder: Builder) {
    val userNamesToAdd: List<String>? = builder.userNamesToAdd
    val userNamesToRemove: List<String>? = builder.userNamesToRemove

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AclPendingChanges = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AclPendingChanges(")
        append("userNamesToAdd=$userNamesToAdd,")
        append("userNamesToRemove=$userNamesToRemove")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: userNamesToAdd = listOf("a") hashes to 31 * 1 + 97 = 128. With
        // userNamesToRemove null, the result is 31 * 128 + 0 = 3968.
        var result = userNamesToAdd?.hashCode() ?: 0
        result = 31 * result + (userNamesToRemove?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AclPendingChanges

        // Lists compare element by element in order, so [a, b] and [b, a] are unequal; null and an
        // empty list also differ.
        if (userNamesToAdd != other.userNamesToAdd) return false
        if (userNamesToRemove != other.userNamesToRemove) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AclPendingChanges = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var userNamesToAdd: List<String>? = null
        var userNamesToRemove: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AclPendingChanges) : this() {
            this.userNamesToAdd = x.userNamesToAdd
            this.userNamesToRemove = x.userNamesToRemove
        }

        @PublishedApi
        internal fun build(): AclPendingChanges = AclPendingChanges(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
