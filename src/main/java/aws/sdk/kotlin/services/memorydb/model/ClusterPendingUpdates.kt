/*
 * Groups two optional pending-update records, an AclsUpdateStatus and a ReshardingStatus, into an
 * immutable value built through a Builder. equals, hashCode and toString call the nested objects'
 * own methods.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ClusterPendingUpdates private constructor(builder: Builder) {
    val acls: AclsUpdateStatus? = builder.acls
    val resharding: ReshardingStatus? = builder.resharding

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterPendingUpdates = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ClusterPendingUpdates(")
        append("acls=$acls,")
        append("resharding=$resharding")
        append(")")
    }

    override fun hashCode(): Int {
        // An acls object whose aclToApply is null hashes to 0, the same as a null acls. Both cases
        // give 0 here, while equals still tells them apart.
        var result = acls?.hashCode() ?: 0
        result = 31 * result + (resharding?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClusterPendingUpdates

        if (acls != other.acls) return false
        if (resharding != other.resharding) return false

        return true
    }

    /**
     * The copy holds the same nested object references as the source.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ClusterPendingUpdates = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var acls: AclsUpdateStatus? = null
        var resharding: ReshardingStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ClusterPendingUpdates) : this() {
            this.acls = x.acls
            this.resharding = x.resharding
        }

        @PublishedApi
        internal fun build(): ClusterPendingUpdates = ClusterPendingUpdates(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
