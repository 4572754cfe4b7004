/*
 * Holds one nullable parameterGroupName as an immutable request value. Callers set it inside a
 * Builder lambda passed to invoke or copy, and build() hands the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads the builder once, so later changes to that builder do not reach
 * this request.
 */
class DeleteParameterGroupRequest private constructor(builder: Builder) {
    val parameterGroupName: String? = builder.parameterGroupName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteParameterGroupRequest(")
        append("parameterGroupName=$parameterGroupName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's hash, or 0 if it is unset.
        var result = parameterGroupName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteParameterGroupRequest

        if (parameterGroupName != other.parameterGroupName) return false

        return true
    }

    /**
     * An empty block yields a new request equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var parameterGroupName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteParameterGroupRequest) : this() {
            this.parameterGroupName = x.parameterGroupName
        }

        @PublishedApi
        internal fun build(): DeleteParameterGroupRequest = DeleteParameterGroupRequest(this)

        // Returns this builder with no change.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
