/*
 * Carries the twenty-two optional inputs of a cluster-creation request as an immutable value,
 * filled through a Builder block, as main does with clusterName, nodeType and tags. The Builder
 * holds all state until build, the private constructor reads it once, and copy round-trips through
 * a new Builder. toString, hashCode and equals walk the fields in declaration order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateClusterRequest private constructor(builder: Builder) {
    val aclName: String? = builder.aclName
    val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade
    /**
     * clusterName and nodeType are the two String fields that main fills from its first two
     * arguments.
     */
    val clusterName: String? = builder.clusterName
    val dataTiering: Boolean? = builder.dataTiering
    val description: String? = builder.description
    val engineVersion: String? = builder.engineVersion
    val kmsKeyId: String? = builder.kmsKeyId
    val maintenanceWindow: String? = builder.maintenanceWindow
    val nodeType: String? = builder.nodeType
    /**
     * numReplicasPerShard, numShards, port and snapshotRetentionLimit are Int? with no range check
     * here, so zero or negative values are stored as given.
     */
    val numReplicasPerShard: Int? = builder.numReplicasPerShard
    val numShards: Int? = builder.numShards
    val parameterGroupName: String? = builder.parameterGroupName
    val port: Int? = builder.port
    val securityGroupIds: List<String>? = builder.securityGroupIds
    val snapshotArns: List<String>? = builder.snapshotArns
    val snapshotName: String? = builder.snapshotName
    val snapshotRetentionLimit: Int? = builder.snapshotRetentionLimit
    val snapshotWindow: String? = builder.snapshotWindow
    val snsTopicArn: String? = builder.snsTopicArn
    val subnetGroupName: String? = builder.subnetGroupName
    val tlsEnabled: Boolean? = builder.tlsEnabled
    /**
     * Keeps the list reference from the Builder; main passes a one-element listOf(Tag { ... }).
     */
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * Creates a request from a block such as { clusterName = "c1"; nodeType = "n1" }, leaving
         * the other twenty fields null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateClusterRequest = Builder().apply(block).build()
    }

    /**
     * Prints all twenty-two fields in declaration order, separated by commas with no spaces. Null
     * fields print as null.
     */
    override fun toString(): String = buildString {
        append("CreateClusterRequest(")
        append("aclName=$aclName,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("clusterName=$clusterName,")
        append("dataTiering=$dataTiering,")
        append("description=$description,")
        append("engineVersion=$engineVersion,")
        append("kmsKeyId=$kmsKeyId,")
        append("maintenanceWindow=$maintenanceWindow,")
        append("nodeType=$nodeType,")
        append("numReplicasPerShard=$numReplicasPerShard,")
        append("numShards=$numShards,")
        append("parameterGroupName=$parameterGroupName,")
        append("port=$port,")
        append("securityGroupIds=$securityGroupIds,")
        append("snapshotArns=$snapshotArns,")
        append("snapshotName=$snapshotName,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow,")
        append("snsTopicArn=$snsTopicArn,")
        append("subnetGroupName=$subnetGroupName,")
        append("tlsEnabled=$tlsEnabled,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds each field into result with 31 * result + hash, using 0 for null and the raw value for
     * Int fields. With only tlsEnabled = true, the tlsEnabled step gives 1231, and the final tags
     * step gives 31 * 1231 + 0 = 38161.
     */
    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (clusterName?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (numReplicasPerShard ?: 0)
        result = 31 * result + (numShards ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (port ?: 0)
        result = 31 * result + (securityGroupIds?.hashCode() ?: 0)
        result = 31 * result + (snapshotArns?.hashCode() ?: 0)
        result = 31 * result + (snapshotName?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (tlsEnabled?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same runtime class, then checks fields one by one with ==, stopping at
     * the first mismatch. Lists match only when they hold equal elements in the same order.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateClusterRequest

        if (aclName != other.aclName) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (clusterName != other.clusterName) return false
        if (dataTiering != other.dataTiering) return false
        if (description != other.description) return false
        if (engineVersion != other.engineVersion) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (maintenanceWindow != other.maintenanceWindow) return false
        if (nodeType != other.nodeType) return false
        if (numReplicasPerShard != other.numReplicasPerShard) return false
        if (numShards != other.numShards) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (port != other.port) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (snapshotArns != other.snapshotArns) return false
        if (snapshotName != other.snapshotName) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (tlsEnabled != other.tlsEnabled) return false
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateClusterRequest = Builder(this).apply(block).build()

    /**
     * All vars start null and build validates nothing, so any field the caller leaves unset stays
     * null on the request.
     */
    @SdkDsl
    class Builder {
        var aclName: String? = null
        // Boolean? fields such as autoMinorVersionUpgrade, dataTiering and tlsEnabled have three
        // states, and equals treats false and null as different.
        var autoMinorVersionUpgrade: Boolean? = null
        var clusterName: String? = null
        var dataTiering: Boolean? = null
        var description: String? = null
        var engineVersion: String? = null
        var kmsKeyId: String? = null
        var maintenanceWindow: String? = null
        var nodeType: String? = null
        var numReplicasPerShard: Int? = null
        var numShards: Int? = null
        var parameterGroupName: String? = null
        var port: Int? = null
        var securityGroupIds: List<String>? = null
        var snapshotArns: List<String>? = null
        var snapshotName: String? = null
        var snapshotRetentionLimit: Int? = null
        var snapshotWindow: String? = null
        var snsTopicArn: String? = null
        var subnetGroupName: String? = null
        var tlsEnabled: Boolean? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        // Copies each field of an existing request by assignment, so lists such as
        // securityGroupIds and tags are shared with the source.
        @PublishedApi
        internal constructor(x: CreateClusterRequest) : this() {
            this.aclName = x.aclName
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.clusterName = x.clusterName
            this.dataTiering = x.dataTiering
            this.description = x.description
            this.engineVersion = x.engineVersion
            this.kmsKeyId = x.kmsKeyId
            this.maintenanceWindow = x.maintenanceWindow
            this.nodeType = x.nodeType
            this.numReplicasPerShard = x.numReplicasPerShard
            this.numShards = x.numShards
            this.parameterGroupName = x.parameterGroupName
            this.port = x.port
            this.securityGroupIds = x.securityGroupIds
            this.snapshotArns = x.snapshotArns
            this.snapshotName = x.snapshotName
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
            this.snsTopicArn = x.snsTopicArn
            this.subnetGroupName = x.subnetGroupName
            this.tlsEnabled = x.tlsEnabled
            this.tags = x.tags
        }

        // Passes this builder to the private constructor. Reassigning builder vars later leaves
        // the built request unchanged.
        @PublishedApi
        internal fun build(): CreateClusterRequest = CreateClusterRequest(this)

        // Returns this builder as it is, without changing any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
