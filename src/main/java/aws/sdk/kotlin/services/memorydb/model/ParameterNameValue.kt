/*
 * Pairs an optional parameter name with an optional value as an immutable object. The only way to
 * create or alter one is through a Builder, filled from scratch by the companion invoke or from an
 * existing instance by copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ParameterNameValue private constructor(builder: Builder) {
    val parameterName: String? = builder.parameterName
    val parameterValue: String? = builder.parameterValue

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterNameValue = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterNameValue(")
        append("parameterName=$parameterName,")
        append("parameterValue=$parameterValue")
        append(")")
    }

    /**
     * Takes the name's hash times 31 plus the value's hash, with nulls counting as 0. If only
     * parameterValue is set, the result is just that string's hash.
     */
    override fun hashCode(): Int {
        var result = parameterName?.hashCode() ?: 0
        result = 31 * result + (parameterValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ParameterNameValue

        if (parameterName != other.parameterName) return false
        if (parameterValue != other.parameterValue) return false

        return true
    }

    /**
     * With the default empty block, copy returns an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterNameValue = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var parameterName: String? = null
        var parameterValue: String? = null

        @PublishedApi
        internal constructor()
        // Seeds the builder from an instance, so copy keeps every field the block leaves alone.
        @PublishedApi
        internal constructor(x: ParameterNameValue) : this() {
            this.parameterName = x.parameterName
            this.parameterValue = x.parameterValue
        }

        @PublishedApi
        internal fun build(): ParameterNameValue = ParameterNameValue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
