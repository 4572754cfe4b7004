package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Constructed only through Builder, and each property is read once at construction. Reassigning
 * builder fields afterward does not change an existing instance.
 */
public class UpdateClusterRequest private constructor(builder: Builder) {
    /**
     * The name of the Access Control List to associate with the cluster.
     */
    public val aclName: String? = builder.aclName

    /**
     * The name of the cluster to update.
     */
    public val clusterName: String? = builder.clusterName

    /**
     * The description of the cluster to update.
     */
    public val description: String? = builder.description

    /**
     * The engine to be run on the nodes.
     */
    public val engine: String? = builder.engine

    /**
     * The upgraded version of the engine to be run on the nodes.
     */
    public val engineVersion: String? = builder.engineVersion

    /**
     * The settings for Ip address type used by the cluster.
     */
    public val ipDiscovery: IpDiscovery? = builder.ipDiscovery

    /**
     * Specifies the weekly time range during which maintenance on the cluster is performed. It is specified as a range
     * in the format ddd:hh24:mi-ddd:hh24:mi (24H Clock UTC).
     * Example: `sun:23:00-mon:01:30`
     */
    public val maintenanceWindow: String? = builder.maintenanceWindow

    /**
     * A valid node type that you want to scale this cluster up or down to.
     */
    public val nodeType: String? = builder.nodeType

    /**
     * The name of the parameter group to update.
     */
    public val parameterGroupName: String? = builder.parameterGroupName

    /**
     * Sets the number of replicas for scaling replica.
     */
    public val replicaConfiguration: ReplicaConfigurationRequest? = builder.replicaConfiguration

    /**
     * The SecurityGroupIds to update.
     */
    public val securityGroupIds: List<String>? = builder.securityGroupIds

    /**
     * Sets the number of shards in a cluster.
     */
    public val shardConfiguration: ShardConfigurationRequest? = builder.shardConfiguration

    /**
     * The number of days for which MemoryDB retains automatic cluster snapshots before deleting them.
     */
    public val snapshotRetentionLimit: Int? = builder.snapshotRetentionLimit

    /**
     * The daily time range (in UTC) during which MemoryDB begins taking a daily snapshot of your cluster. Example:
     * 05:00-09:00
     */
    public val snapshotWindow: String? = builder.snapshotWindow

    /**
     * The SNS topic ARN to update.
     */
    public val snsTopicArn: String? = builder.snsTopicArn

    /**
     * The status of the Amazon SNS notification topic to update.
     */
    public val snsTopicStatus: String? = builder.snsTopicStatus

    public companion object {
        /**
         * Properties the block leaves unset stay null. build performs no checks, so a request
         * without clusterName is still constructed.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.memorydb.model.UpdateClusterRequest = aws.sdk.kotlin.services.memorydb.model.UpdateClusterRequest.Builder().apply(block).build()
    }

    /**
     * Lists every property, including unset ones, which print as "null". The final entry carries
     * no trailing comma.
     */
    override fun toString(): String = buildString {
        append("UpdateClusterRequest(")
        append("aclName=$aclName,")
        append("clusterName=$clusterName,")
        append("description=$description,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("ipDiscovery=$ipDiscovery,")
        append("maintenanceWindow=$maintenanceWindow,")
        append("nodeType=$nodeType,")
        append("parameterGroupName=$parameterGroupName,")
        append("replicaConfiguration=$replicaConfiguration,")
        append("securityGroupIds=$securityGroupIds,")
        append("shardConfiguration=$shardConfiguration,")
        append("snapshotRetentionLimit=$snapshotRetentionLimit,")
        append("snapshotWindow=$snapshotWindow,")
        append("snsTopicArn=$snsTopicArn,")
        append("snsTopicStatus=$snsTopicStatus")
        append(")")
    }

    /**
     * Folds every property in declaration order with multiplier 31, wrapping on Int overflow. A
     * null property adds 0. This must cover the same properties as equals so that equal requests
     * hash alike. Example: with only snsTopicStatus set to "a", every earlier term is 0 and the
     * result is 97.
     */
    override fun hashCode(): Int {
        var result = aclName.hashCode()
        result = 31 * result + (clusterName.hashCode())
        result = 31 * result + (description.hashCode())
        result = 31 * result + (engine.hashCode())
        result = 31 * result + (engineVersion.hashCode())
        result = 31 * result + (ipDiscovery.hashCode())
        result = 31 * result + (maintenanceWindow.hashCode())
        result = 31 * result + (nodeType.hashCode())
        result = 31 * result + (parameterGroupName.hashCode())
        result = 31 * result + (replicaConfiguration.hashCode())
        result = 31 * result + (securityGroupIds.hashCode())
        result = 31 * result + (shardConfiguration.hashCode())
        result = 31 * result + (snapshotRetentionLimit.hashCode())
        result = 31 * result + (snapshotWindow.hashCode())
        result = 31 * result + (snsTopicArn.hashCode())
        result = 31 * result + (snsTopicStatus.hashCode())
        return result
    }

    /**
     * Two requests are equal only when all sixteen properties match. securityGroupIds compares
     * element by element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as UpdateClusterRequest

        if (aclName != other.aclName) return false
        if (clusterName != other.clusterName) return false
        if (description != other.description) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (ipDiscovery != other.ipDiscovery) return false
        if (maintenanceWindow != other.maintenanceWindow) return false
        if (nodeType != other.nodeType) return false
        if (parameterGroupName != other.parameterGroupName) return false
        if (replicaConfiguration != other.replicaConfiguration) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (shardConfiguration != other.shardConfiguration) return false
        if (snapshotRetentionLimit != other.snapshotRetentionLimit) return false
        if (snapshotWindow != other.snapshotWindow) return false
        if (snsTopicArn != other.snsTopicArn) return false
        if (snsTopicStatus != other.snsTopicStatus) return false

        return true
    }

    /**
     * With the default empty block the result equals this request. The block overrides only the
     * fields it assigns, and this instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the Access Control List to associate with the cluster.
         */
        public var aclName: kotlin.String? = null

        /**
         * The name of the cluster to update.
         */
        public var clusterName: kotlin.String? = null

        /**
         * The description of the cluster to update.
         */
        public var description: kotlin.String? = null

        /**
         * The engine to be run on the nodes.
         */
        public var engine: kotlin.String? = null

        /**
         * The upgraded version of the engine to be run on the nodes.
         */
        public var engineVersion: kotlin.String? = null

        /**
         * The settings for Ip address type used by the cluster.
         */
        public var ipDiscovery: aws.sdk.kotlin.services.memorydb.model.IpDiscovery? = null

        /**
         * Specifies the weekly time range during which maintenance on the cluster is performed. It is specified as a range
         * in the format ddd:hh24:mi-ddd:hh24:mi (24H Clock UTC).
         * Example: `sun:23:00-mon:01:30`
         */
        public var maintenanceWindow: kotlin.String? = null

        /**
         * A valid node type that you want to scale this cluster up or down to.
         */
        public var nodeType: kotlin.String? = null

        /**
         * The name of the parameter group to update.
         */
        public var parameterGroupName: kotlin.String? = null

        /**
         * Sets the number of replicas for scaling replica.
         */
        public var replicaConfiguration: aws.sdk.kotlin.services.memorydb.model.ReplicaConfigurationRequest? = null

        /**
         * The SecurityGroupIds to update.
         */
        public var securityGroupIds: List<kotlin.String>? = null

        /**
         * Sets the number of shards in a cluster.
         */
        public var shardConfiguration: aws.sdk.kotlin.services.memorydb.model.ShardConfigurationRequest? = null

        /**
         * The number of days for which MemoryDB retains automatic cluster snapshots before deleting them.
         */
        public var snapshotRetentionLimit: kotlin.Int? = null

        /**
         * The daily time range (in UTC) during which MemoryDB begins taking a daily snapshot of your cluster. Example:
         * 05:00-09:00
         */
        public var snapshotWindow: kotlin.String? = null

        /**
         * The SNS topic ARN to update.
         */
        public var snsTopicArn: kotlin.String? = null

        /**
         * The status of the Amazon SNS notification topic to update.
         */
        public var snsTopicStatus: kotlin.String? = null

        // @PublishedApi is needed because the public inline copy is compiled into caller code,
        // where internal constructors are otherwise out of reach.
        @PublishedApi
        internal constructor()

        // Copies each property by plain assignment, so securityGroupIds and the nested
        // configurations are the same references held by x, not new copies. copy starts from this.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.memorydb.model.UpdateClusterRequest) : this() {
            this.aclName = x.aclName
            this.clusterName = x.clusterName
            this.description = x.description
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.ipDiscovery = x.ipDiscovery
            this.maintenanceWindow = x.maintenanceWindow
            this.nodeType = x.nodeType
            this.parameterGroupName = x.parameterGroupName
            this.replicaConfiguration = x.replicaConfiguration
            this.securityGroupIds = x.securityGroupIds
            this.shardConfiguration = x.shardConfiguration
            this.snapshotRetentionLimit = x.snapshotRetentionLimit
            this.snapshotWindow = x.snapshotWindow
            this.snsTopicArn = x.snsTopicArn
            this.snsTopicStatus = x.snsTopicStatus
        }

        @PublishedApi
        internal fun build(): UpdateClusterRequest = UpdateClusterRequest(this)

        /**
         * Sets the number of replicas for scaling replica.
         */
        public fun replicaConfiguration(block: aws.sdk.kotlin.services.memorydb.model.ReplicaConfigurationRequest.Builder.() -> kotlin.Unit) {
            // Replaces any earlier replicaConfiguration with a new value built from the block
            // alone. Previously set nested fields are not merged.
            this.replicaConfiguration = awsSdkKotlinServicesMemorydbModelReplicaConfigurationRequestDslBuilderRef.invoke(block)
        }

        /**
         * Sets the number of shards in a cluster.
         */
        public fun shardConfiguration(block: aws.sdk.kotlin.services.memorydb.model.ShardConfigurationRequest.Builder.() -> kotlin.Unit) {
            // Same rule as replicaConfiguration: the block's result replaces any earlier
            // shardConfiguration entirely.
            this.shardConfiguration = awsSdkKotlinServicesMemorydbModelShardConfigurationRequestDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged. No property receives a fallback value here, so nulls pass
        // through as set.
        internal fun correctErrors(): UpdateClusterRequest.Builder {
            return this
        }
    }
}
