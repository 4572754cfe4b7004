/*
 * Immutable wrapper around one optional SlotMigration; equals, hashCode and toString pass straight
 * through to that value. It is created by invoke on a fresh Builder or by copy from an existing
 * instance.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ReshardingStatus private constructor(builder: Builder) {
    val slotMigration: SlotMigration? = builder.slotMigration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ReshardingStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReshardingStatus(")
        append("slotMigration=$slotMigration")
        append(")")
    }

    /**
     * Equals the SlotMigration's own hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = slotMigration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ReshardingStatus

        // Delegates to SlotMigration's equals, so two wrappers match only if those values do.
        if (slotMigration != other.slotMigration) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReshardingStatus = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var slotMigration: SlotMigration? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReshardingStatus) : this() {
            // Reuses the same SlotMigration object rather than building a new one.
            this.slotMigration = x.slotMigration
        }

        @PublishedApi
        internal fun build(): ReshardingStatus = ReshardingStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
