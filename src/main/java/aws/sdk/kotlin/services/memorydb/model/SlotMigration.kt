/*
 * Holds one optional progress percentage as an immutable value made only through its Builder. The
 * companion invoke fills a fresh Builder inside the caller's lambda, and build passes that Builder
 * to the private constructor, which reads the field once into a read-only property. Equality and
 * hashing look at that single value alone, so two instances whose percentages are equal, or both
 * null, compare equal and hash alike.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class SlotMigration private constructor(builder: Builder) {
    val progressPercentage: Double? = builder.progressPercentage

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SlotMigration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SlotMigration(")
        append("progressPercentage=$progressPercentage")
        append(")")
    }

    override fun hashCode(): Int {
        var result = progressPercentage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SlotMigration

        if (progressPercentage != other.progressPercentage) return false

        return true
    }

    /**
     * Seeding the Builder from this instance means a block that sets nothing yields a new object
     * equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SlotMigration = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var progressPercentage: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SlotMigration) : this() {
            this.progressPercentage = x.progressPercentage
        }

        @PublishedApi
        internal fun build(): SlotMigration = SlotMigration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
