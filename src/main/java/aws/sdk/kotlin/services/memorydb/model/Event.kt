/*
 * Records one event as an immutable value made of a timestamp, a message, a source name and a
 * SourceType. Instances are created only through Builder, using the companion invoke for a fresh
 * builder or copy for a builder seeded from an existing event. Every field is optional and build
 * does not validate any of them.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class Event private constructor(builder: Builder) {
    val date: Instant? = builder.date
    val message: String? = builder.message
    val sourceName: String? = builder.sourceName
    val sourceType: SourceType? = builder.sourceType

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Event = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Event(")
        append("date=$date,")
        append("message=$message,")
        append("sourceName=$sourceName,")
        append("sourceType=$sourceType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = date?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (sourceName?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Uses the exact class check, so only another Event can be equal; after that, all four
        // fields must match, and a null field is equal only to null.
        if (javaClass != other?.javaClass) return false

        other as Event

        if (date != other.date) return false
        if (message != other.message) return false
        if (sourceName != other.sourceName) return false
        if (sourceType != other.sourceType) return false

        return true
    }

    /**
     * Seeds the builder from this event, runs the block, and builds a new Event; the receiver
     * stays the same.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Event = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var date: Instant? = null
        var message: String? = null
        var sourceName: String? = null
        var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Event) : this() {
            this.date = x.date
            this.message = x.message
            this.sourceName = x.sourceName
            this.sourceType = x.sourceType
        }

        @PublishedApi
        internal fun build(): Event = Event(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
