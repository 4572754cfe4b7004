/*
 * Holds the input for creating a parameter group as an immutable value. A Builder is filled in a
 * lambda, then build() passes it to the private constructor, which reads the four properties once.
 * equals, hashCode, toString and the copying Builder constructor each list all four properties, so
 * they must change together.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateParameterGroupRequest private constructor(builder: Builder) {
    val description: String? = builder.description
    val family: String? = builder.family
    val parameterGroupName: String? = builder.parameterGroupName
    val tags: List<Tag>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateParameterGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateParameterGroupRequest(")
        append("description=$description,")
        append("family=$family,")
        append("parameterGroupName=$parameterGroupName,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Combines the properties in order as 31 * result + hash, with 0 for null. If only family is
     * set, result is 0 after description, equals family's hash after family, and ends as 961 times
     * that hash after the two null steps.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (family?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Null and instances of any other class compare unequal before the cast.
        if (javaClass != other?.javaClass) return false

        other as CreateParameterGroupRequest

        if (description != other.description) return false
        if (family != other.family) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builds a new request from this one's values plus the edits in block; this instance is not
     * changed.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateParameterGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var description: String? = null
        var family: String? = null
        var parameterGroupName: String? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateParameterGroupRequest) : this() {
            this.description = x.description
            this.family = x.family
            this.parameterGroupName = x.parameterGroupName
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateParameterGroupRequest = CreateParameterGroupRequest(this)

        // Hands back the same builder with no property altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
