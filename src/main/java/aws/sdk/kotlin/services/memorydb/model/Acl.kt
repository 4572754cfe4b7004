/*
 * Holds an immutable snapshot of four values (name, pendingChanges, status and userNames) taken
 * from a mutable Builder when build runs. Instances come from the companion invoke with a builder
 * block, or from copy, which seeds a Builder with the current values before applying the block.
 * equals, hashCode and toString read the four fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class Acl private constructor(builder: Builder) {
    val name: String? = builder.name
    val pendingChanges: AclPendingChanges? = builder.pendingChanges
    val status: String? = builder.status
    /**
     * Keeps the list reference the Builder held; no copy of the list is taken.
     */
    val userNames: List<String>? = builder.userNames

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Acl = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Acl(")
        append("name=$name,")
        append("pendingChanges=$pendingChanges,")
        append("status=$status,")
        append("userNames=$userNames")
        append(")")
    }

    /**
     * Each step computes 31 * result + h, using 0 for a null field. For example, with only
     * userNames = emptyList() set, the result is 1, because an empty list hashes to 1.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (pendingChanges?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (userNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Acl

        if (name != other.name) return false
        if (pendingChanges != other.pendingChanges) return false
        if (status != other.status) return false
        if (userNames != other.userNames) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Acl = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var name: String? = null
        var pendingChanges: AclPendingChanges? = null
        var status: String? = null
        var userNames: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Acl) : this() {
            this.name = x.name
            this.pendingChanges = x.pendingChanges
            this.status = x.status
            this.userNames = x.userNames
        }

        @PublishedApi
        internal fun build(): Acl = Acl(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
