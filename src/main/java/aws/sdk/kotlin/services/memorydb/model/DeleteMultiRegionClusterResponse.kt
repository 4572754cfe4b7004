/*
 * Holds one nullable MultiRegionCluster as an immutable value built through a Builder. invoke
 * begins with the property null, while copy begins with this instance's value, and both finish
 * with build().
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteMultiRegionClusterResponse private constructor(builder: Builder) {
    val multiRegionCluster: MultiRegionCluster? = builder.multiRegionCluster

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMultiRegionClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMultiRegionClusterResponse(")
        append("multiRegionCluster=$multiRegionCluster")
        append(")")
    }

    override fun hashCode(): Int {
        // 0 stands for a missing multiRegionCluster; otherwise its own hash is used.
        var result = multiRegionCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Null and instances of other classes compare unequal before the cast.
        if (javaClass != other?.javaClass) return false

        other as DeleteMultiRegionClusterResponse

        if (multiRegionCluster != other.multiRegionCluster) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteMultiRegionClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var multiRegionCluster: MultiRegionCluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteMultiRegionClusterResponse) : this() {
            // The builder shares x's MultiRegionCluster reference.
            this.multiRegionCluster = x.multiRegionCluster
        }

        @PublishedApi
        internal fun build(): DeleteMultiRegionClusterResponse = DeleteMultiRegionClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
