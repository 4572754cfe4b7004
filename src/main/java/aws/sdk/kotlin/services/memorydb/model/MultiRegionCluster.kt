/*
 * Describes one multi-region cluster as an immutable value with ten optional fields. It is built
 * only through Builder: the companion invoke starts from an empty builder, and copy starts from
 * one already filled with this instance's fields. Both then apply the caller's lambda and call
 * build, which passes the builder to the private constructor, where each field is read once.
 * equals, hashCode and toString all walk the same ten fields in the same order, so a field added
 * to one of them has to be added to the others and to the copy constructor.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class MultiRegionCluster private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val description: String? = builder.description
    val engine: String? = builder.engine
    val engineVersion: String? = builder.engineVersion
    val multiRegionClusterName: String? = builder.multiRegionClusterName
    val multiRegionParameterGroupName: String? = builder.multiRegionParameterGroupName
    val nodeType: String? = builder.nodeType
    val numberOfShards: Int? = builder.numberOfShards
    val status: String? = builder.status
    /**
     * This is a nullable Boolean, so it has three states: true, false, and null for unset. equals
     * treats null and false as different values.
     */
    val tlsEnabled: Boolean? = builder.tlsEnabled

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): MultiRegionCluster = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, nulls included, for example
     * MultiRegionCluster(arn=null,...,tlsEnabled=null).
     */
    override fun toString(): String = buildString {
        append("MultiRegionCluster(")
        append("arn=$arn,")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("multiRegionParameterGroupName=$multiRegionParameterGroupName,")
        append("nodeType=$nodeType,")
        append("numberOfShards=$numberOfShards,")
        append("status=$status,")
        append("tlsEnabled=$tlsEnabled")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (multiRegionParameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        // numberOfShards is added as its raw Int value; if it is 2 and every earlier field is
        // null, the running result goes from 0 to 31*0+2 = 2, and the next two steps multiply it
        // by 31 again.
        result = 31 * result + (numberOfShards ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tlsEnabled?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Only another MultiRegionCluster with exactly the same runtime class passes; the fields
        // are then compared one by one, and the first difference returns false.
        if (javaClass != other?.javaClass) return false

        other as MultiRegionCluster

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (multiRegionParameterGroupName != other.multiRegionParameterGroupName) return false
        if (nodeType != other.nodeType) return false
        if (numberOfShards != other.numberOfShards) return false
        if (status != other.status) return false
        if (tlsEnabled != other.tlsEnabled) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MultiRegionCluster = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var description: String? = null
        var engine: String? = null
        var engineVersion: String? = null
        var multiRegionClusterName: String? = null
        var multiRegionParameterGroupName: String? = null
        var nodeType: String? = null
        var numberOfShards: Int? = null
        var status: String? = null
        var tlsEnabled: Boolean? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MultiRegionCluster) : this() {
            this.arn = x.arn
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.multiRegionClusterName = x.multiRegionClusterName
            this.multiRegionParameterGroupName = x.multiRegionParameterGroupName
            this.nodeType = x.nodeType
            this.numberOfShards = x.numberOfShards
            this.status = x.status
            this.tlsEnabled = x.tlsEnabled
        }

        @PublishedApi
        internal fun build(): MultiRegionCluster = MultiRegionCluster(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
