/*
 * Holds one nullable subnetGroupName as an immutable request. A Builder set up in the caller's
 * lambda is passed by build() to the private constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteSubnetGroupRequest private constructor(builder: Builder) {
    val subnetGroupName: String? = builder.subnetGroupName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSubnetGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubnetGroupRequest(")
        append("subnetGroupName=$subnetGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is subnetGroupName's hash, or 0 when it is null.
        var result = subnetGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Rejects null and other classes, so the cast below always succeeds.
        if (javaClass != other?.javaClass) return false

        other as DeleteSubnetGroupRequest

        if (subnetGroupName != other.subnetGroupName) return false

        return true
    }

    /**
     * Returns a fresh request that carries this one's name plus block's changes.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSubnetGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var subnetGroupName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSubnetGroupRequest) : this() {
            this.subnetGroupName = x.subnetGroupName
        }

        @PublishedApi
        internal fun build(): DeleteSubnetGroupRequest = DeleteSubnetGroupRequest(this)

        // Returns this builder unaltered.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
