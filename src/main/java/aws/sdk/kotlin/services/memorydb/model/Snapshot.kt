/*
 * Carries four optional strings describing a snapshot as an immutable value. Outside code gets
 * instances only through the companion invoke or copy, each of which runs a lambda on a Builder
 * and then calls build. The private constructor then copies the four builder fields once.
 * toString, hashCode and equals all walk the fields in the same order: arn, name, source, status.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class Snapshot private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val name: String? = builder.name
    val source: String? = builder.source
    val status: String? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Snapshot = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Snapshot(")
        append("arn=$arn,")
        append("name=$name,")
        append("source=$source,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // null, so an instance whose fields are all null hashes to 0 and swapping two field values
        // usually changes the result.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Snapshot

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (source != other.source) return false
        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Snapshot = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var name: String? = null
        var source: String? = null
        var status: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Snapshot) : this() {
            this.arn = x.arn
            this.name = x.name
            this.source = x.source
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Snapshot = Snapshot(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
