/*
 * Wraps a single optional string, aclToApply, as an immutable value. It is created through a
 * Builder block or derived from an existing instance with copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class AclsUpdateStatus private constructor(builder: Builder) {
    val aclToApply: String? = builder.aclToApply

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AclsUpdateStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AclsUpdateStatus(")
        append("aclToApply=$aclToApply")
        append(")")
    }

    override fun hashCode(): Int {
        // With one field, the hash is that string's hash, or 0 when it is null, so every instance
        // with no aclToApply hashes to 0.
        var result = aclToApply?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AclsUpdateStatus

        if (aclToApply != other.aclToApply) return false

        return true
    }

    /**
     * Calling copy() with no block returns a new instance equal to this one, not the same object.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): AclsUpdateStatus = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var aclToApply: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: AclsUpdateStatus) : this() {
            this.aclToApply = x.aclToApply
        }

        @PublishedApi
        internal fun build(): AclsUpdateStatus = AclsUpdateStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
