/*
 * Immutable value holding four optional strings, created through the companion invoke or through
 * copy; both fill a Builder and call build. Copy first loads the Builder from an existing
 * instance, so the block only changes the fields it sets. equals, hashCode and toString all cover
 * the same four fields in the same order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class ParameterGroup private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val description: String? = builder.description
    val family: String? = builder.family
    val name: String? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParameterGroup(")
        append("arn=$arn,")
        append("description=$description,")
        append("family=$family,")
        append("name=$name")
        append(")")
    }

    /**
     * Folds each field in with the factor 31, and a null field adds 0. With all four fields null
     * the result is 0.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Also rejects null, because null?.javaClass is null and never equals this class.
        if (javaClass != other?.javaClass) return false

        other as ParameterGroup

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (family != other.family) return false
        if (name != other.name) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ParameterGroup = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var description: String? = null
        var family: String? = null
        var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: ParameterGroup) : this() {
            this.arn = x.arn
            this.description = x.description
            this.family = x.family
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): ParameterGroup = ParameterGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
