/*
 * Wraps a list of events and a token as an immutable value built through Builder. The companion
 * invoke starts from an empty builder, and copy starts from one already holding this instance's
 * fields. Both apply the caller's lambda and then build, and build does not check any field.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeEventsResponse private constructor(builder: Builder) {
    val events: List<Event>? = builder.events
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEventsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEventsResponse(")
        append("events=$events,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = events?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only another DescribeEventsResponse can be equal; the
        // events lists are then compared element by element, in order.
        if (javaClass != other?.javaClass) return false

        other as DescribeEventsResponse

        if (events != other.events) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The builder starts with this instance's fields, so any field the block leaves alone keeps
     * its value; the original instance is not changed.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEventsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var events: List<Event>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeEventsResponse) : this() {
            this.events = x.events
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeEventsResponse = DescribeEventsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
