/*
 * Holds a single nullable ParameterGroup as an immutable value built through a Builder. invoke
 * starts from an empty Builder and copy starts from this instance's value. Both then run the
 * caller's block and call build().
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateParameterGroupResponse private constructor(builder: Builder) {
    val parameterGroup: ParameterGroup? = builder.parameterGroup

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateParameterGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateParameterGroupResponse(")
        append("parameterGroup=$parameterGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single property, the hash is that property's hash, or 0 when parameterGroup is
        // null.
        var result = parameterGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateParameterGroupResponse

        // Equality is delegated to ParameterGroup's equals, and two responses with a null
        // parameterGroup are equal.
        if (parameterGroup != other.parameterGroup) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateParameterGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var parameterGroup: ParameterGroup? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateParameterGroupResponse) : this() {
            // Copies the reference to x's parameterGroup into the builder.
            this.parameterGroup = x.parameterGroup
        }

        @PublishedApi
        internal fun build(): CreateParameterGroupResponse = CreateParameterGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
