/*
 * Immutable record of eleven optional fields, among them a list of RecurringCharge values and an
 * Instant start time. It is built through a Builder that invoke fills from scratch and copy fills
 * from an existing instance. equals, hashCode and toString all visit the fields in declaration
 * order. Any added field must go into all three and into the Builder's copying constructor, or
 * copies and comparisons would silently drop it.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ReservedNode private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val duration: Int? = builder.duration
    val fixedPrice: Double? = builder.fixedPrice
    val nodeCount: Int? = builder.nodeCount
    val nodeType: String? = builder.nodeType
    val offeringType: String? = builder.offeringType
    /**
     * Compared and hashed as a List, so two nodes with the same charges in a different order are
     * not equal.
     */
    val recurringCharges: List<RecurringCharge>? = builder.recurringCharges
    val reservationId: String? = builder.reservationId
    val reservedNodesOfferingId: String? = builder.reservedNodesOfferingId
    val startTime: Instant? = builder.startTime
    val state: String? = builder.state

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ReservedNode = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ReservedNode(")
        append("arn=$arn,")
        append("duration=$duration,")
        append("fixedPrice=$fixedPrice,")
        append("nodeCount=$nodeCount,")
        append("nodeType=$nodeType,")
        append("offeringType=$offeringType,")
        append("recurringCharges=$recurringCharges,")
        append("reservationId=$reservationId,")
        append("reservedNodesOfferingId=$reservedNodesOfferingId,")
        append("startTime=$startTime,")
        append("state=$state")
        append(")")
    }

    /**
     * Int fields enter as their raw value and other fields through hashCode; each step multiplies
     * by 31, and a null adds 0. For example, with only duration set to 1 and nodeCount set to 2,
     * the running value goes 0, 1, 31, 963, then keeps multiplying by 31 through the seven
     * remaining null fields, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (duration ?: 0)
        result = 31 * result + (fixedPrice?.hashCode() ?: 0)
        result = 31 * result + (nodeCount ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (offeringType?.hashCode() ?: 0)
        result = 31 * result + (recurringCharges?.hashCode() ?: 0)
        result = 31 * result + (reservationId?.hashCode() ?: 0)
        result = 31 * result + (reservedNodesOfferingId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // A null or differently typed argument fails here, before the cast on the next step could
        // throw.
        if (javaClass != other?.javaClass) return false

        other as ReservedNode

        if (arn != other.arn) return false
        if (duration != other.duration) return false
        if (fixedPrice != other.fixedPrice) return false
        if (nodeCount != other.nodeCount) return false
        if (nodeType != other.nodeType) return false
        if (offeringType != other.offeringType) return false
        if (recurringCharges != other.recurringCharges) return false
        if (reservationId != other.reservationId) return false
        if (reservedNodesOfferingId != other.reservedNodesOfferingId) return false
        if (startTime != other.startTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * A block that changes only state keeps the other ten fields from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ReservedNode = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var duration: Int? = null
        var fixedPrice: Double? = null
        var nodeCount: Int? = null
        var nodeType: String? = null
        var offeringType: String? = null
        var recurringCharges: List<RecurringCharge>? = null
        var reservationId: String? = null
        var reservedNodesOfferingId: String? = null
        var startTime: Instant? = null
        var state: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ReservedNode) : this() {
            this.arn = x.arn
            this.duration = x.duration
            this.fixedPrice = x.fixedPrice
            this.nodeCount = x.nodeCount
            this.nodeType = x.nodeType
            this.offeringType = x.offeringType
            // Takes the same list reference, so the copy and the source share one list object.
            this.recurringCharges = x.recurringCharges
            this.reservationId = x.reservationId
            this.reservedNodesOfferingId = x.reservedNodesOfferingId
            this.startTime = x.startTime
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): ReservedNode = ReservedNode(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
