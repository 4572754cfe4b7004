/*
 * Holds the input for creating a multi-Region cluster as an immutable value built through a
 * mutable Builder. Callers fill a Builder in a lambda passed to invoke or copy, and build() then
 * hands that builder to the private constructor, which reads each property once. Later changes to
 * that builder do not reach the built object. equals, hashCode, toString and the copying Builder
 * constructor each cover the same nine properties, so a property added here must be added to all
 * four.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so instances come only from Builder.build(), which is reached
 * through invoke or copy.
 */
class CreateMultiRegionClusterRequest private constructor(builder: Builder) {
    val description: String? = builder.description
    val engine: String? = builder.engine
    val engineVersion: String? = builder.engineVersion
    val multiRegionClusterNameSuffix: String? = builder.multiRegionClusterNameSuffix
    val multiRegionParameterGroupName: String? = builder.multiRegionParameterGroupName
    val nodeType: String? = builder.nodeType
    val numShards: Int? = builder.numShards
    val tlsEnabled: Boolean? = builder.tlsEnabled
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * Lets callers write CreateMultiRegionClusterRequest { nodeType = ... }: a fresh Builder
         * with every property null runs the block, then build() freezes it. Any property the block
         * leaves unset stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMultiRegionClusterRequest = Builder().apply(block).build()
    }

    /**
     * Unset properties print as null, and the tags list prints through its own toString.
     */
    override fun toString(): String = buildString {
        append("CreateMultiRegionClusterRequest(")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("multiRegionClusterNameSuffix=$multiRegionClusterNameSuffix,")
        append("multiRegionParameterGroupName=$multiRegionParameterGroupName,")
        append("nodeType=$nodeType,")
        append("numShards=$numShards,")
        append("tlsEnabled=$tlsEnabled,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the properties in declaration order as 31 * result + hash, using 0 for any null, and
     * lets Int overflow wrap silently. For example, with only numShards = 3 set, result stays 0
     * through nodeType, becomes 3 at numShards, 93 after tlsEnabled and 2883 after tags.
     */
    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterNameSuffix?.hashCode() ?: 0)
        result = 31 * result + (multiRegionParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        // numShards is already an Int, so its value is used directly instead of calling hashCode.
        result = 31 * result + (numShards ?: 0)
        result = 31 * result + (tlsEnabled?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Returns false for null, since other?.javaClass is then null, and for an object of any
        // other class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as CreateMultiRegionClusterRequest

        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (multiRegionClusterNameSuffix != other.multiRegionClusterNameSuffix) return false
        if (multiRegionParameterGroupName != other.multiRegionParameterGroupName) return false
        if (nodeType != other.nodeType) return false
        if (numShards != other.numShards) return false
        if (tlsEnabled != other.tlsEnabled) return false
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMultiRegionClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var description: String? = null
        var engine: String? = null
        var engineVersion: String? = null
        var multiRegionClusterNameSuffix: String? = null
        var multiRegionParameterGroupName: String? = null
        var nodeType: String? = null
        var numShards: Int? = null
        var tlsEnabled: Boolean? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateMultiRegionClusterRequest) : this() {
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.multiRegionClusterNameSuffix = x.multiRegionClusterNameSuffix
            this.multiRegionParameterGroupName = x.multiRegionParameterGroupName
            this.nodeType = x.nodeType
            this.numShards = x.numShards
            this.tlsEnabled = x.tlsEnabled
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateMultiRegionClusterRequest = CreateMultiRegionClusterRequest(this)

        // Returns the builder without changing any property.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
