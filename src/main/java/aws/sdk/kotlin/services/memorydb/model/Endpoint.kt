/*
 * Pairs an address with a port as an immutable value. Instances come from the companion invoke or
 * from copy, each of which runs a lambda on a Builder and then builds. Either field may stay null
 * because build does not check anything.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class Endpoint private constructor(builder: Builder) {
    val address: String? = builder.address
    val port: Int? = builder.port

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Endpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Endpoint(")
        append("address=$address,")
        append("port=$port")
        append(")")
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        // The port is added as its own Int value instead of through hashCode; with address null
        // and port 6379 the result is 31*0+6379 = 6379.
        result = 31 * result + (port ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Endpoint

        if (address != other.address) return false
        if (port != other.port) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Endpoint = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var address: String? = null
        var port: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: Endpoint) : this() {
            this.address = x.address
            this.port = x.port
        }

        @PublishedApi
        internal fun build(): Endpoint = Endpoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
