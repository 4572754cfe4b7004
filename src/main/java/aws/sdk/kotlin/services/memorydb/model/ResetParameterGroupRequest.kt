/*
 * Request value naming a parameter group and choosing what to reset, through either the
 * allParameters flag or a list of parameter names. Build checks neither field against the other
 * and accepts any mix of nulls. Instances come from a Builder filled by invoke or by copy.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResetParameterGroupRequest private constructor(builder: Builder) {
    val allParameters: Boolean? = builder.allParameters
    val parameterGroupName: String? = builder.parameterGroupName
    val parameterNames: List<String>? = builder.parameterNames

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ResetParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResetParameterGroupRequest(")
        append("allParameters=$allParameters,")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterNames=$parameterNames")
        append(")")
    }

    /**
     * Hashes the Boolean first, then the name and the list, each step using factor 31 with null as
     * 0. The list hash depends on the order of its elements.
     */
    override fun hashCode(): Int {
        var result = allParameters?.hashCode() ?: 0
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (parameterNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResetParameterGroupRequest

        if (allParameters != other.allParameters) return false
        if (parameterGroupName != other.parameterGroupName) return false
        // Uses list equality, so the same names in the same order match even when held in
        // different list objects.
        if (parameterNames != other.parameterNames) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResetParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var allParameters: Boolean? = null
        var parameterGroupName: String? = null
        var parameterNames: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ResetParameterGroupRequest) : this() {
            this.allParameters = x.allParameters
            this.parameterGroupName = x.parameterGroupName
            // Assigns the source list itself, so copy shares it rather than duplicating it.
            this.parameterNames = x.parameterNames
        }

        @PublishedApi
        internal fun build(): ResetParameterGroupRequest = ResetParameterGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
