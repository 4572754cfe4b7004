/*
 * Wraps the optional subnet group returned by an update call in an immutable object created
 * through a Builder, either fresh from the companion invoke or seeded from an existing response by
 * copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateSubnetGroupResponse private constructor(builder: Builder) {
    val subnetGroup: SubnetGroup? = builder.subnetGroup

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSubnetGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSubnetGroupResponse(")
        append("subnetGroup=$subnetGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash equals the SubnetGroup's own four-field hash, or 0 when it is null.
        var result = subnetGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateSubnetGroupResponse

        // Delegates to SubnetGroup.equals, so two responses match when their groups agree on arn,
        // description, name and vpcId, or when both groups are null.
        if (subnetGroup != other.subnetGroup) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateSubnetGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var subnetGroup: SubnetGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateSubnetGroupResponse) : this() {
            this.subnetGroup = x.subnetGroup
        }

        @PublishedApi
        internal fun build(): UpdateSubnetGroupResponse = UpdateSubnetGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
