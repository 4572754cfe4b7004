/*
 * Holds one nullable SubnetGroup as an immutable value. invoke starts a Builder with it null and
 * copy starts from this instance, and each applies the caller's block before build().
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteSubnetGroupResponse private constructor(builder: Builder) {
    val subnetGroup: SubnetGroup? = builder.subnetGroup

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSubnetGroupResponse(")
        append("subnetGroup=$subnetGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is 0 when subnetGroup is null, and otherwise the SubnetGroup's hash.
        var result = subnetGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteSubnetGroupResponse

        // Equality follows SubnetGroup's equals, and two responses that both hold null are equal.
        if (subnetGroup != other.subnetGroup) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var subnetGroup: SubnetGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteSubnetGroupResponse) : this() {
            // Takes the same SubnetGroup reference as x.
            this.subnetGroup = x.subnetGroup
        }

        @PublishedApi
        internal fun build(): DeleteSubnetGroupResponse = DeleteSubnetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
