/*
 * Describes a cluster as an immutable snapshot of thirty optional values, from names and versions
 * through endpoint, shards and security groups to snapshot and notification settings. A mutable
 * Builder collects the values, and build passes it to the private constructor, which reads each
 * field once. copy goes back through a Builder seeded from an existing instance. The vals,
 * toString, hashCode, equals, the Builder vars and the copying constructor all list the fields in
 * one order, so adding or removing a field means changing all six places.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class Cluster private constructor(builder: Builder) {
    val aclName: String? = builder.aclName
    val arn: String? = builder.arn
    val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade
    /**
     * Typed as the sealed AzStatus, whose fromValue keeps an unrecognised string in SdkUnknown
     * instead of rejecting it.
     */
    val availabilityMode: AzStatus? = builder.availabilityMode
    val clusterEndpoint: Endpoint? = builder.clusterEndpoint
    val dataTiering: DataTieringStatus? = builder.dataTiering
    val description: String? = builder.description
    val engine: String? = builder.engine
    val enginePatchVersion: String? = builder.enginePatchVersion
    val engineVersion: String? = builder.engineVersion
    val ipDiscovery: IpDiscovery? = builder.ipDiscovery
    val kmsKeyId: String? = builder.kmsKeyId
    val maintenanceWindow: String? = builder.maintenanceWindow
    val multiRegionClusterName: String? = builder.multiRegionClusterName
    val name: String? = builder.name
    val networkType: NetworkType? = builder.networkType
    val nodeType: String? = builder.nodeType
    /**
     * numberOfShards and snapshotRetentionLimit are the only Int fields. hashCode adds their
     * values directly, which gives the same number an Int's hashCode would.
     */
    val numberOfShards: Int? = builder.numberOfShards
    val parameterGroupName: String? = builder.parameterGroupName
    val parameterGroupStatus: String? = builder.parameterGroupStatus
    val pendingUpdates: ClusterPendingUpdates? = builder.pendingUpdates
    /**
     * securityGroups and shards hold the list reference the Builder had when build ran; no copy is
     * taken.
     */
    val securityGroups: List<SecurityGroupMembership>? = builder.securityGroups
    val shards: List<Shard>? = builder.shards
    val snapshotRetentionLimit: Int? = builder.snapshotRetentionLimit
    val snapshotWindow: String? = builder.snapshotWindow
    val snsTopicArn: String? = builder.snsTopicArn
    val snsTopicStatus: String? = builder.snsTopicStatus
    val status: String? = builder.status
    val subnetGroupName: String? = builder.subnetGroupName
    /**
     * tlsEnabled has three states (true, false and null), and equals treats false and null as
     * different.
     */
    val tlsEnabled: Boolean? = builder.tlsEnabled

    companion object {
        /**
         * Lets callers write Cluster { name = "c1" }. A fresh Builder runs the block, and build
         * turns it into an instance, leaving every unset field null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): Cluster = Builder().apply(block).build()
    }

    /**
     * Produces one line such as Cluster(aclName=null,arn=null,...,tlsEnabled=true), with no spaces
     * after commas. Nested values print through their own toString, and every field appears,
     * including kmsKeyId and arn.
     */
    override fun toString(): String = buildString {
        append("Cluster(")
        append("aclName=$aclName,")
        append("arn=$arn,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("availabilityMode=$availabilityMode,")
        append("clusterEndpoint=$clusterEndpoint,")
        append("dataTiering=$dataTiering,")
        append("description=$description,")
        append("engine=$engine,")
        append("enginePatchVersion=$enginePatchVersion,")
        append("engineVersion=$engineVersion,")
        append("ipDiscovery=$ipDiscovery,")
        append("kmsKeyId=$kmsKeyId,")
        append("maintenanceWindow=$maintenanceWindow,")
        append("multiRegionClusterName=$multiRegionClusterName,")
        append("name=$name,")
        append("networkType=$networkType,")
        append("nodeType=$nodeType,")
        append("numberOfShards=$numberOfShards,")
        append("parameterGroupName=$parameterGroupName,")
        append("parameterGroupStatus=$parameterGroupStatus,")
        append("pendingUpdates=$pendingUpdates,")
        append("securityGroups=$securityGroups,")
        append("shards=$shards,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow,")
        append("snsTopicArn=$snsTopicArn,")
        append("snsTopicStatus=$snsTopicStatus,")
        append("status=$status,")
        append("subnetGroupName=$subnetGroupName,")
        append("tlsEnabled=$tlsEnabled")
        append(")")
    }

    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, or 0 for null;
     * Int overflow wraps silently. With only tlsEnabled = true, every earlier step stays 0, and
     * the last gives 31 * 0 + 1231 = 1231, the hash of true.
     */
    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (availabilityMode?.hashCode() ?: 0)
        result = 31 * result + (clusterEndpoint?.hashCode() ?: 0)
        result = 31 * result + (dataTiering?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (enginePatchVersion?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (ipDiscovery?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (multiRegionClusterName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (networkType?.hashCode() ?: 0)
        result = 31 * result + (nodeType?.hashCode() ?: 0)
        result = 31 * result + (numberOfShards ?: 0)
        result = 31 * result + (parameterGroupName?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupStatus?.hashCode() ?: 0)
        result = 31 * result + (pendingUpdates?.hashCode() ?: 0)
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (shards?.hashCode() ?: 0)
        result = 31 * result + (snapshotRetentionLimit ?: 0)
        result = 31 * result + (snapshotWindow?.hashCode() ?: 0)
        result = 31 * result + (snsTopicArn?.hashCode() ?: 0)
        result = 31 * result + (snsTopicStatus?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (subnetGroupName?.hashCode() ?: 0)
        result = 31 * result + (tlsEnabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires an exact class match through javaClass. It then compares fields in declaration
     * order with == and returns false at the first difference.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Cluster

        if (aclName != other.aclName) return false
        if (arn != other.arn) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        // The named AzStatus cases are objects compared by identity. Two SdkUnknown values are
        // equal when their strings match, because SdkUnknown is a data class.
        if (availabilityMode != other.availabilityMode) return false
        if (clusterEndpoint != other.clusterEndpoint) return false
        if (dataTiering != other.dataTiering) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (enginePatchVersion != other.enginePatchVersion) return false
        if (engineVersion != other.engineVersion) return false
        if (ipDiscovery != other.ipDiscovery) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (maintenanceWindow != other.maintenanceWindow) return false
        if (multiRegionClusterName != other.multiRegionClusterName) return false
        if (name != other.name) return false
        if (networkType != other.networkType) return false
        if (nodeType != other.nodeType) return false
        if (numberOfShards != other.numberOfShards) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (parameterGroupStatus != other.parameterGroupStatus) return false
        if (pendingUpdates != other.pendingUpdates) return false
        // Lists are equal only when they hold equal elements in the same order.
        if (securityGroups != other.securityGroups) return false
        if (shards != other.shards) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (snsTopicStatus != other.snsTopicStatus) return false
        if (status != other.status) return false
        if (subnetGroupName != other.subnetGroupName) return false
        if (tlsEnabled != other.tlsEnabled) return false

        return true
    }

    /**
     * A call such as cluster.copy { status = "x" } keeps the other 29 values from this instance.
     * With no block, it returns a new instance equal to this one.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): Cluster = Builder(this).apply(block).build()

    /**
     * A mutable staging area whose vars all start null. It supplies no defaults, and build
     * performs no checks, so any field left unset is null on the result.
     */
    @SdkDsl
    class Builder {
        var aclName: String? = null
        var arn: String? = null
        var autoMinorVersionUpgrade: Boolean? = null
        var availabilityMode: AzStatus? = null
        var clusterEndpoint: Endpoint? = null
        var dataTiering: DataTieringStatus? = null
        var description: String? = null
        var engine: String? = null
        var enginePatchVersion: String? = null
        var engineVersion: String? = null
        var ipDiscovery: IpDiscovery? = null
        var kmsKeyId: String? = null
        var maintenanceWindow: String? = null
        var multiRegionClusterName: String? = null
        var name: String? = null
        var networkType: NetworkType? = null
        var nodeType: String? = null
        var numberOfShards: Int? = null
        var parameterGroupName: String? = null
        var parameterGroupStatus: String? = null
        var pendingUpdates: ClusterPendingUpdates? = null
        var securityGroups: List<SecurityGroupMembership>? = null
        var shards: List<Shard>? = null
        var snapshotRetentionLimit: Int? = null
        var snapshotWindow: String? = null
        var snsTopicArn: String? = null
        var snsTopicStatus: String? = null
        var status: String? = null
        var subnetGroupName: String? = null
        var tlsEnabled: Boolean? = null

        // Internal but @PublishedApi, because the public inline copy expands into callers' code,
        // which may only reach public or @PublishedApi members.
        @PublishedApi
        internal constructor()
        // Seeds every builder field from an existing Cluster by plain assignment, so nested
        // objects and lists are shared with the source, not duplicated.
        @PublishedApi
        internal constructor(x: Cluster) : this() {
            this.aclName = x.aclName
            this.arn = x.arn
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.availabilityMode = x.availabilityMode
            this.clusterEndpoint = x.clusterEndpoint
            this.dataTiering = x.dataTiering
            this.description = x.description
            this.engine = x.engine
            this.enginePatchVersion = x.enginePatchVersion
            this.engineVersion = x.engineVersion
            this.ipDiscovery = x.ipDiscovery
            this.kmsKeyId = x.kmsKeyId
            this.maintenanceWindow = x.maintenanceWindow
            this.multiRegionClusterName = x.multiRegionClusterName
            this.name = x.name
            this.networkType = x.networkType
            this.nodeType = x.nodeType
            this.numberOfShards = x.numberOfShards
            this.parameterGroupName = x.parameterGroupName
            this.parameterGroupStatus = x.parameterGroupStatus
            this.pendingUpdates = x.pendingUpdates
            this.securityGroups = x.securityGroups
            this.shards = x.shards
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
            this.snsTopicArn = x.snsTopicArn
            this.snsTopicStatus = x.snsTopicStatus
            this.status = x.status
            this.subnetGroupName = x.subnetGroupName
            this.tlsEnabled = x.tlsEnabled
        }

        // Hands the builder to the private constructor, which reads each var once. Reassigning
        // builder vars afterwards does not change the built Cluster.
        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        // Returns the same builder with nothing altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
