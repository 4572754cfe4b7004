/*
 * Holds three nullable names as an immutable value made through a Builder. Callers fill the
 * Builder in a lambda via invoke, or start from an existing request via copy, and build() then
 * hands the builder to the private constructor. All three properties appear in equals, hashCode,
 * toString and the copying Builder constructor, which must stay in step.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteClusterRequest private constructor(builder: Builder) {
    val clusterName: String? = builder.clusterName
    val finalSnapshotName: String? = builder.finalSnapshotName
    val multiRegionClusterName: String? = builder.multiRegionClusterName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteClusterRequest(")
        append("clusterName=$clusterName,")
        append("finalSnapshotName=$finalSnapshotName,")
        append("multiRegionClusterName=$multiRegionClusterName")
        append(")")
    }

    /**
     * Folds the three properties in order with 31 as the multiplier and 0 for null. With only
     * multiRegionClusterName set, the result is exactly that name's hash, since the two earlier
     * steps leave 0.
     */
    override fun hashCode(): Int {
        var result = clusterName?.hashCode() ?: 0
        result = 31 * result + (finalSnapshotName?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of other classes here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as DeleteClusterRequest

        if (clusterName != other.clusterName) return false
        if (finalSnapshotName != other.finalSnapshotName) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false

        return true
    }

    /**
     * Returns a new request built from this one's three names with block's edits applied; this
     * request is not modified.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var clusterName: String? = null
        var finalSnapshotName: String? = null
        var multiRegionClusterName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteClusterRequest) : this() {
            this.clusterName = x.clusterName
            this.finalSnapshotName = x.finalSnapshotName
            this.multiRegionClusterName = x.multiRegionClusterName
        }

        @PublishedApi
        internal fun build(): DeleteClusterRequest = DeleteClusterRequest(this)

        internal fun correctErrors(): Builder {
            // Gives back the same builder without touching any property.
            return this
        }
    }

}
