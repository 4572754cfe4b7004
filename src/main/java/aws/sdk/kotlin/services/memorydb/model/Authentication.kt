/*
 * Holds a password count and an AuthenticationType as an immutable value built from a Builder.
 * equals, hashCode and toString use both fields, and copy starts a Builder from the current
 * values.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class Authentication private constructor(builder: Builder) {
    val passwordCount: Int? = builder.passwordCount
    val type: AuthenticationType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Authentication = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Authentication(")
        append("passwordCount=$passwordCount,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // The Int count enters the hash as its own value. For passwordCount = 2 and type = null,
        // the result is 31 * 2 + 0 = 62.
        var result = passwordCount ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Authentication

        if (passwordCount != other.passwordCount) return false
        // The Iam, NoPassword and Password cases are singleton objects compared by identity, while
        // SdkUnknown compares by its wrapped string.
        if (type != other.type) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Authentication = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var passwordCount: Int? = null
        var type: AuthenticationType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Authentication) : this() {
            this.passwordCount = x.passwordCount
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): Authentication = Authentication(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
