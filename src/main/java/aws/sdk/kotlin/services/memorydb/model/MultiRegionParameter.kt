/*
 * Describes one multi-region parameter as an immutable set of seven optional strings, including
 * its allowed values, data type and current value. Instances are made only through Builder, using
 * the companion invoke or copy, and build does not check any field. equals and hashCode use all
 * seven fields, so two parameters that differ only in description are not equal.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class MultiRegionParameter private constructor(builder: Builder) {
    val allowedValues: String? = builder.allowedValues
    val dataType: String? = builder.dataType
    val description: String? = builder.description
    val minimumEngineVersion: String? = builder.minimumEngineVersion
    val name: String? = builder.name
    val source: String? = builder.source
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): MultiRegionParameter = Builder().apply(block).build()
    }

    /**
     * Lists all seven fields in declaration order, and an unset field prints as null.
     */
    override fun toString(): String = buildString {
        append("MultiRegionParameter(")
        append("allowedValues=$allowedValues,")
        append("dataType=$dataType,")
        append("description=$description,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("name=$name,")
        append("source=$source,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds seven hashes with the factor 31 and counts a null as 0; with only value set and
        // everything else null, the result is value's hash, because all earlier steps stay at 0.
        var result = allowedValues?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, then compares the seven strings in turn, and returns
        // false at the first one that differs.
        if (javaClass != other?.javaClass) return false

        other as MultiRegionParameter

        if (allowedValues != other.allowedValues) return false
        if (dataType != other.dataType) return false
        if (description != other.description) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (name != other.name) return false
        if (source != other.source) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MultiRegionParameter = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var allowedValues: String? = null
        var dataType: String? = null
        var description: String? = null
        var minimumEngineVersion: String? = null
        var name: String? = null
        var source: String? = null
        var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MultiRegionParameter) : this() {
            this.allowedValues = x.allowedValues
            this.dataType = x.dataType
            this.description = x.description
            this.minimumEngineVersion = x.minimumEngineVersion
            this.name = x.name
            this.source = x.source
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): MultiRegionParameter = MultiRegionParameter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
