/*
 * Holds one nullable Cluster as an immutable value. invoke starts an empty Builder and copy starts
 * one seeded from this instance; each runs the caller's block and then build().
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteClusterResponse private constructor(builder: Builder) {
    val cluster: Cluster? = builder.cluster

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteClusterResponse(")
        append("cluster=$cluster")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the cluster's hash, or 0 when cluster is null.
        var result = cluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteClusterResponse

        // Compares through Cluster's equals, so two responses that both hold null are equal.
        if (cluster != other.cluster) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteClusterResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var cluster: Cluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteClusterResponse) : this() {
            // Stores the same Cluster reference as x.
            this.cluster = x.cluster
        }

        @PublishedApi
        internal fun build(): DeleteClusterResponse = DeleteClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
