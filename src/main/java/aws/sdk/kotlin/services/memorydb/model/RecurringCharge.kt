/*
 * Immutable record of a charge amount and a frequency string, both optional. It is built from a
 * Builder, filled by the companion invoke or by copy. The toString, equals and hashCode methods
 * cover the amount first, then the frequency.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class RecurringCharge private constructor(builder: Builder) {
    val recurringChargeAmount: Double? = builder.recurringChargeAmount
    val recurringChargeFrequency: String? = builder.recurringChargeFrequency

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): RecurringCharge = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RecurringCharge(")
        append("recurringChargeAmount=$recurringChargeAmount,")
        append("recurringChargeFrequency=$recurringChargeFrequency")
        append(")")
    }

    /**
     * Uses Double.hashCode for the amount, then multiplies by 31 and adds the frequency's hash.
     * Either null counts as 0, so a charge with neither field set hashes to 0.
     */
    override fun hashCode(): Int {
        var result = recurringChargeAmount?.hashCode() ?: 0
        result = 31 * result + (recurringChargeFrequency?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RecurringCharge

        if (recurringChargeAmount != other.recurringChargeAmount) return false
        if (recurringChargeFrequency != other.recurringChargeFrequency) return false

        return true
    }

    /**
     * Returns a new instance. If the block sets only recurringChargeFrequency, the amount carries
     * over from this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): RecurringCharge = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        // Nullable, so build accepts a builder in which the amount was never set.
        var recurringChargeAmount: Double? = null
        var recurringChargeFrequency: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RecurringCharge) : this() {
            this.recurringChargeAmount = x.recurringChargeAmount
            this.recurringChargeFrequency = x.recurringChargeFrequency
        }

        @PublishedApi
        internal fun build(): RecurringCharge = RecurringCharge(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
