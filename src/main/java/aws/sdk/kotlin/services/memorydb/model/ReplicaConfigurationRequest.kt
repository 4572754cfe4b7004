/*
 * Wraps one optional replica count in an immutable value, built through a Builder either from
 * scratch by invoke or from an existing instance by copy. Equality and hashing depend on that
 * count alone.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ReplicaConfigurationRequest private constructor(builder: Builder) {
    val replicaCount: Int? = builder.replicaCount

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ReplicaConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReplicaConfigurationRequest(")
        append("replicaCount=$replicaCount")
        append(")")
    }

    /**
     * The count is its own hash, with null mapping to 0. So replicaCount 0 and null share hash 0,
     * although equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = replicaCount ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReplicaConfigurationRequest

        if (replicaCount != other.replicaCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReplicaConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var replicaCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReplicaConfigurationRequest) : this() {
            this.replicaCount = x.replicaCount
        }

        @PublishedApi
        internal fun build(): ReplicaConfigurationRequest = ReplicaConfigurationRequest(this)

        // Leaves replicaCount as it is, null included, and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
