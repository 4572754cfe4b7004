/*
 * Holds the immutable result of an ACL update, which is a single nullable acl value copied from a
 * Builder when the object is built. New instances come from the companion invoke or from copy.
 * Both run a DSL block on a Builder and then call build. The equals, hashCode and toString methods
 * depend on acl alone.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAclResponse private constructor(builder: Builder) {
    /**
     * The updated Access Control List
     */
    public val acl: Acl? = builder.acl

    public companion object {
        /**
         * Starts from an empty Builder, applies the caller's block, then builds, so acl stays null
         * unless the block sets it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.memorydb.model.UpdateAclResponse = aws.sdk.kotlin.services.memorydb.model.UpdateAclResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAclResponse(")
        append("acl=$acl")
        append(")")
    }

    /**
     * A null acl hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = acl.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAclResponse

        if (acl != other.acl) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's acl, so the block changes only what it sets, and the
     * default empty block yields an equal copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAclResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The updated Access Control List
         */
        public var acl: aws.sdk.kotlin.services.memorydb.model.Acl? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.memorydb.model.UpdateAclResponse) : this() {
            this.acl = x.acl
        }

        @PublishedApi
        internal fun build(): UpdateAclResponse = UpdateAclResponse(this)

        /**
         * The updated Access Control List
         */
        public fun acl(block: aws.sdk.kotlin.services.memorydb.model.Acl.Builder.() -> kotlin.Unit) {
            // Replaces any acl set earlier with one that the Acl companion builds from the nested
            // block.
            this.acl = awsSdkKotlinServicesMemorydbModelAclDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): UpdateAclResponse.Builder {
            // Returns the builder unchanged.
            return this
        }
    }
}
