/*
 * Holds one nullable aclName as an immutable request value. Callers set it in a Builder lambda
 * through invoke or copy, and build() passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAclRequest private constructor(builder: Builder) {
    val aclName: String? = builder.aclName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAclRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAclRequest(")
        append("aclName=$aclName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is aclName's hash, or 0 when it is null.
        var result = aclName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Returns false early for null or for an object of any other class, before the cast below.
        if (javaClass != other?.javaClass) return false

        other as DeleteAclRequest

        if (aclName != other.aclName) return false

        return true
    }

    /**
     * Leaves this request unchanged and returns a new one with block's edits applied; an empty
     * block gives an equal copy.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAclRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var aclName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteAclRequest) : this() {
            this.aclName = x.aclName
        }

        @PublishedApi
        internal fun build(): DeleteAclRequest = DeleteAclRequest(this)

        // Returns this builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
