package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the Snapshot companion object, so the snapshot DSL function below can reach its invoke
 * operator through a package-level name.
 */
internal val awsSdkKotlinServicesMemorydbModelSnapshotDslBuilderRef = Snapshot

class CopySnapshotResponse private constructor(builder: Builder) {
    /**
     * Represents a copy of an entire cluster as of the time when the snapshot was taken.
     */
    val snapshot: Snapshot? = builder.snapshot

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CopySnapshotResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CopySnapshotResponse(")
        append("snapshot=$snapshot")
        append(")")
    }

    override fun hashCode(): Int {
        var result = snapshot?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CopySnapshotResponse

        if (snapshot != other.snapshot) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CopySnapshotResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Represents a copy of an entire cluster as of the time when the snapshot was taken.
         */
        var snapshot: Snapshot? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CopySnapshotResponse) : this() {
            this.snapshot = x.snapshot
        }

        @PublishedApi
        internal fun build(): CopySnapshotResponse = CopySnapshotResponse(this)

        /**
         * Represents a copy of an entire cluster as of the time when the snapshot was taken.
         */
        fun snapshot(block: Snapshot.Builder.() -> kotlin.Unit) {
            // Replaces any snapshot set earlier with one built from the block alone. Fields of a
            // previous value are not merged.
            this.snapshot = awsSdkKotlinServicesMemorydbModelSnapshotDslBuilderRef.invoke(block)
        }

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
