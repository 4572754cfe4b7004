/*
 * Holds the inputs for updating a parameter group, a group name and a list of name-value entries,
 * both optional, as an immutable object. It is built through a Builder by the companion invoke or
 * by copy. toString, hashCode and equals cover both fields, name first.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateParameterGroupRequest private constructor(builder: Builder) {
    val parameterGroupName: String? = builder.parameterGroupName
    /**
     * The Builder's list reference is stored as given, so equality and hashing rely on that list's
     * own element-by-element equals and hashCode. A null list and an empty list are not equal.
     */
    val parameterNameValues: List<ParameterNameValue>? = builder.parameterNameValues

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateParameterGroupRequest(")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterNameValues=$parameterNameValues")
        append(")")
    }

    override fun hashCode(): Int {
        var result = parameterGroupName?.hashCode() ?: 0
        result = 31 * result + (parameterNameValues?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateParameterGroupRequest

        if (parameterGroupName != other.parameterGroupName) return false
        if (parameterNameValues != other.parameterNameValues) return false

        return true
    }

    /**
     * copy hands the same list reference to the new Builder, so unless the block replaces it, both
     * instances share one list.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var parameterGroupName: String? = null
        var parameterNameValues: List<ParameterNameValue>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateParameterGroupRequest) : this() {
            this.parameterGroupName = x.parameterGroupName
            this.parameterNameValues = x.parameterNameValues
        }

        @PublishedApi
        internal fun build(): UpdateParameterGroupRequest = UpdateParameterGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
