/*
 * Immutable record of a shard's optional name, node count, slots string and status. It is built
 * through a Builder, filled by the companion invoke or seeded by copy from an existing instance.
 * The toString, equals and hashCode methods all read the four fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class Shard private constructor(builder: Builder) {
    val name: String? = builder.name
    val numberOfNodes: Int? = builder.numberOfNodes
    /**
     * Held as an opaque string; nothing here parses it.
     */
    val slots: String? = builder.slots
    val status: String? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Shard = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Shard(")
        append("name=$name,")
        append("numberOfNodes=$numberOfNodes,")
        append("slots=$slots,")
        append("status=$status")
        append(")")
    }

    /**
     * Combines name, numberOfNodes as its raw Int, slots and status, using factor 31 with null as
     * 0. With only numberOfNodes set to 3, the steps give 0, 3, 93, 2883.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (numberOfNodes ?: 0)
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Shard

        if (name != other.name) return false
        if (numberOfNodes != other.numberOfNodes) return false
        if (slots != other.slots) return false
        if (status != other.status) return false

        return true
    }

    /**
     * A block that sets only status keeps name, numberOfNodes and slots from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Shard = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var name: String? = null
        var numberOfNodes: Int? = null
        var slots: String? = null
        var status: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Shard) : this() {
            this.name = x.name
            this.numberOfNodes = x.numberOfNodes
            this.slots = x.slots
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): Shard = Shard(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
