/*
 * Wraps the optional Cluster returned after a cluster is created in an immutable value that is
 * built through its nested Builder. The companion invoke applies a caller's block to a new Builder
 * and builds from it. copy starts a Builder from this instance's cluster, applies the block and
 * builds a separate response. toString, hashCode and equals all use cluster alone, so two
 * responses holding equal clusters are interchangeable.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the Cluster companion so that cluster(block) can build the nested Cluster through its
 * invoke operator.
 */
internal val awsSdkKotlinServicesMemorydbModelClusterDslBuilderRef = Cluster

class CreateClusterResponse private constructor(builder: Builder) {
    /**
     * Contains all information about a cluster
     */
    val cluster: Cluster? = builder.cluster

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): Int {
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateClusterResponse

        // Equality of the cluster decides the result, so two responses whose cluster is null
        // compare equal.
        if (cluster != other.cluster) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Contains all information about a cluster
         */
        var cluster: Cluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateClusterResponse) : this() {
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): CreateClusterResponse = CreateClusterResponse(this)

        /**
         * Contains all information about a cluster
         */
        fun cluster(block: Cluster.Builder.() -> kotlin.Unit) {
            // Replaces any earlier cluster with a new one built from the block, rather than
            // editing the Cluster already set.
            this.cluster = awsSdkKotlinServicesMemorydbModelClusterDslBuilderRef.invoke(block)
        }

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
