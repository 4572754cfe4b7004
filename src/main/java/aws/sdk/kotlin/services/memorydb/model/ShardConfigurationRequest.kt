/*
 * Wraps one optional shard count in an immutable value. It is built through a Builder, either from
 * scratch by invoke or from an existing instance by copy. Equality and hashing depend on that
 * count alone.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ShardConfigurationRequest private constructor(builder: Builder) {
    val shardCount: Int? = builder.shardCount

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ShardConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ShardConfigurationRequest(")
        append("shardCount=$shardCount")
        append(")")
    }

    /**
     * The shard count itself is the hash: shardCount 4 hashes to 4, and null and 0 both hash to 0,
     * though equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = shardCount ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShardConfigurationRequest

        if (shardCount != other.shardCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ShardConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var shardCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ShardConfigurationRequest) : this() {
            this.shardCount = x.shardCount
        }

        @PublishedApi
        internal fun build(): ShardConfigurationRequest = ShardConfigurationRequest(this)

        // Leaves shardCount as set, null included, and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
