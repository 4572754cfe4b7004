/*
 * Immutable pair of an optional security group id and a status string. It is built from a Builder,
 * filled by the companion invoke from scratch or by copy from an existing instance. Equality and
 * hashing use both fields, id first.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class SecurityGroupMembership private constructor(builder: Builder) {
    val securityGroupId: String? = builder.securityGroupId
    val status: String? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SecurityGroupMembership = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityGroupMembership(")
        append("securityGroupId=$securityGroupId,")
        append("status=$status")
        append(")")
    }

    /**
     * Takes the id's hash times 31 plus the status's hash, with null counting as 0. With only
     * status set, the result equals that string's hash.
     */
    override fun hashCode(): Int {
        var result = securityGroupId?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecurityGroupMembership

        if (securityGroupId != other.securityGroupId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * A block that sets only status keeps securityGroupId from this instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SecurityGroupMembership = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var securityGroupId: String? = null
        var status: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SecurityGroupMembership) : this() {
            this.securityGroupId = x.securityGroupId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): SecurityGroupMembership = SecurityGroupMembership(this)

        // Returns this builder with both fields as set, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
