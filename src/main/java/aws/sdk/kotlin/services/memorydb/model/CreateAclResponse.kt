/*
 * Holds the single optional Acl returned after an access control list is created, as an immutable
 * value that is built through its nested Builder. The companion invoke applies a caller's block to
 * a fresh Builder and builds from it. copy seeds a Builder from an existing instance, applies
 * changes and builds a separate response, leaving the original as it was. toString, hashCode and
 * equals all depend on acl alone.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Refers to the Acl companion so that the builder's acl(block) can build a nested Acl through its
 * invoke operator.
 */
internal val awsSdkKotlinServicesMemorydbModelAclDslBuilderRef = Acl

class CreateAclResponse private constructor(builder: Builder) {
    /**
     * Represents an Access Control List.
     */
    val acl: Acl? = builder.acl

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAclResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAclResponse(")
        append("acl=$acl")
        append(")")
    }

    override fun hashCode(): Int {
        // A null acl hashes to 0, so two empty responses share a hash, which matches equals
        // treating them as equal.
        var result = acl?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateAclResponse

        if (acl != other.acl) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAclResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Represents an Access Control List.
         */
        var acl: Acl? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateAclResponse) : this() {
            this.acl = x.acl
        }

        @PublishedApi
        internal fun build(): CreateAclResponse = CreateAclResponse(this)

        /**
         * Represents an Access Control List.
         */
        fun acl(block: Acl.Builder.() -> kotlin.Unit) {
            // Replaces any earlier acl with a new one built from the block, rather than editing
            // the existing Acl.
            this.acl = awsSdkKotlinServicesMemorydbModelAclDslBuilderRef.invoke(block)
        }

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
