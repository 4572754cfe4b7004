/*
 * An exception type with a single message field, set inside the lambda passed to the companion
 * invoke and fixed once build runs.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class InvalidUserStateFault private constructor(builder: Builder) : MemoryDbException() {
    /**
     * Since MemoryDbException gets no constructor arguments, this override supplies the message,
     * which is null when unset.
     */
    override val message: String? = builder.message

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidUserStateFault = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidUserStateFault = InvalidUserStateFault(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
