/*
 * Reads one JSON object into a MemoryDB Cluster model by matching each incoming key against a
 * fixed table of field descriptors and copying the value into a Cluster.Builder. Plain strings,
 * booleans and integers are read straight from the struct iterator. Enum-typed fields are read as
 * strings and converted through each enum's fromValue. The endpoint, pending-updates and
 * list-of-struct fields are handed to sibling document deserializers that share the same
 * underlying Deserializer, so they consume the nested JSON at the current position. Once the
 * object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AzStatus
import aws.sdk.kotlin.services.memorydb.model.Cluster
import aws.sdk.kotlin.services.memorydb.model.DataTieringStatus
import aws.sdk.kotlin.services.memorydb.model.IpDiscovery
import aws.sdk.kotlin.services.memorydb.model.NetworkType
import aws.sdk.kotlin.services.memorydb.model.SecurityGroupMembership
import aws.sdk.kotlin.services.memorydb.model.Shard
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns a Cluster with every recognised key that appeared in the input set on it; keys that
 * never appear leave the builder property untouched, and unknown keys are skipped rather than
 * rejected.
 */
internal fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    val builder = Cluster.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key, so the key text must match the
    // wire casing, for example "ACLName" and "TLSEnabled", or the value falls through to the skip
    // branch.
    val aclNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ACLName"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val autoMinorVersionUpgradeDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoMinorVersionUpgrade"))
    // Declared as Enum on the wire, but read below as a string and mapped with AzStatus.fromValue,
    // just like the other Enum descriptors.
    val availabilityModeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AvailabilityMode"))
    val clusterEndpointDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ClusterEndpoint"))
    val dataTieringDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataTiering"))
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val engineDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    val enginePatchVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnginePatchVersion"))
    val engineVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    val ipDiscoveryDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IpDiscovery"))
    val kmsKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val maintenanceWindowDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaintenanceWindow"))
    val multiRegionClusterNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultiRegionClusterName"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val networkTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("NetworkType"))
    val nodeTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    val numberOfShardsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfShards"))
    val parameterGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val parameterGroupStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupStatus"))
    val pendingUpdatesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PendingUpdates"))
    val securityGroupsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroups"))
    val shardsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Shards"))
    val snapshotRetentionLimitDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SnapshotRetentionLimit"))
    val snapshotWindowDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotWindow"))
    val snsTopicArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val snsTopicStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicStatus"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val subnetGroupNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))
    val tlsEnabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TLSEnabled"))
    // The when branches below match on each descriptor's index, so a descriptor that is declared
    // but not registered here could not be recognised by the iterator.
    val descriptor = SdkObjectDescriptor.build {
        field(aclNameDescriptor)
        field(arnDescriptor)
        field(autoMinorVersionUpgradeDescriptor)
        field(availabilityModeDescriptor)
        field(clusterEndpointDescriptor)
        field(dataTieringDescriptor)
        field(descriptionDescriptor)
        field(engineDescriptor)
        field(enginePatchVersionDescriptor)
        field(engineVersionDescriptor)
        field(ipDiscoveryDescriptor)
        field(kmsKeyIdDescriptor)
        field(maintenanceWindowDescriptor)
        field(multiRegionClusterNameDescriptor)
        field(nameDescriptor)
        field(networkTypeDescriptor)
        field(nodeTypeDescriptor)
        field(numberOfShardsDescriptor)
        field(parameterGroupNameDescriptor)
        field(parameterGroupStatusDescriptor)
        field(pendingUpdatesDescriptor)
        field(securityGroupsDescriptor)
        field(shardsDescriptor)
        field(snapshotRetentionLimitDescriptor)
        field(snapshotWindowDescriptor)
        field(snsTopicArnDescriptor)
        field(snsTopicStatusDescriptor)
        field(statusDescriptor)
        field(subnetGroupNameDescriptor)
        field(tlsEnabledDescriptor)
    }
    // The iterator walks the keys of the current JSON object one at a time; each branch must
    // consume exactly one value so the next findNextFieldIndex call starts at the following key.
    val fieldIterator = deserializer.deserializeStruct(descriptor)
    while(true) {
        // Traced example: {"Name":"c1","Shards":[],"Foo":1} sets name to "c1", sets shards to an
        // empty list, skips the unknown "Foo" value, and then gets null and leaves the loop.
        when (fieldIterator.findNextFieldIndex()) {
            aclNameDescriptor.index -> builder.aclName = fieldIterator.deserializeString()
            arnDescriptor.index -> builder.arn = fieldIterator.deserializeString()
            autoMinorVersionUpgradeDescriptor.index -> builder.autoMinorVersionUpgrade = fieldIterator.deserializeBoolean()
            // fromValue receives the raw string, so the enum type, not this function, decides what
            // an unrecognised value becomes.
            availabilityModeDescriptor.index -> builder.availabilityMode = AzStatus.fromValue(fieldIterator.deserializeString())
            // Passes the shared deserializer rather than the field iterator, so the nested object
            // is read in place and the outer iterator resumes after it.
            clusterEndpointDescriptor.index -> builder.clusterEndpoint = deserializeEndpointDocument(deserializer)
            dataTieringDescriptor.index -> builder.dataTiering = DataTieringStatus.fromValue(fieldIterator.deserializeString())
            descriptionDescriptor.index -> builder.description = fieldIterator.deserializeString()
            engineDescriptor.index -> builder.engine = fieldIterator.deserializeString()
            enginePatchVersionDescriptor.index -> builder.enginePatchVersion = fieldIterator.deserializeString()
            engineVersionDescriptor.index -> builder.engineVersion = fieldIterator.deserializeString()
            ipDiscoveryDescriptor.index -> builder.ipDiscovery = IpDiscovery.fromValue(fieldIterator.deserializeString())
            kmsKeyIdDescriptor.index -> builder.kmsKeyId = fieldIterator.deserializeString()
            maintenanceWindowDescriptor.index -> builder.maintenanceWindow = fieldIterator.deserializeString()
            multiRegionClusterNameDescriptor.index -> builder.multiRegionClusterName = fieldIterator.deserializeString()
            nameDescriptor.index -> builder.name = fieldIterator.deserializeString()
            networkTypeDescriptor.index -> builder.networkType = NetworkType.fromValue(fieldIterator.deserializeString())
            nodeTypeDescriptor.index -> builder.nodeType = fieldIterator.deserializeString()
            // Read as an Int; a JSON number outside the Int range depends on the runtime's
            // deserializeInt behaviour.
            numberOfShardsDescriptor.index -> builder.numberOfShards = fieldIterator.deserializeInt()
            parameterGroupNameDescriptor.index -> builder.parameterGroupName = fieldIterator.deserializeString()
            parameterGroupStatusDescriptor.index -> builder.parameterGroupStatus = fieldIterator.deserializeString()
            // Same nested-struct pattern as the endpoint: the helper consumes the whole
            // PendingUpdates object before control returns here.
            pendingUpdatesDescriptor.index -> builder.pendingUpdates = deserializeClusterPendingUpdatesDocument(deserializer)
            securityGroupsDescriptor.index -> {
                // A fresh list is built per occurrence, so if the key were repeated, the later
                // array would replace the earlier one instead of appending to it.
                val col0 = mutableListOf<SecurityGroupMembership>()
                deserializer.deserializeList(securityGroupsDescriptor) {
                    while (hasNextElement()) {
                        // A JSON null element is not allowed: it throws and aborts the whole
                        // Cluster, not just this list.
                        val el0 = if (nextHasValue()) {
                            deserializeSecurityGroupMembershipDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SecurityGroups'.")
                        }
                        col0.add(el0)
                    }
                }
                // Assigned only after the array is fully read; an empty JSON array gives an empty
                // list, while an absent key leaves securityGroups unset.
                builder.securityGroups = col0
            }
            // Mirrors the SecurityGroups branch, but each element is a Shard object read by
            // deserializeShardDocument.
            shardsDescriptor.index -> {
                val col0 = mutableListOf<Shard>()
                deserializer.deserializeList(shardsDescriptor) {
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeShardDocument(deserializer)
                        } else {
                            // As with security groups, a null shard entry fails the whole
                            // response.
                            throw DeserializationException("Invalid server response, missing required field from 'Shards'.")
                        }
                        col0.add(el0)
                    }
                }
                // The list always holds shards in the order they appear in the JSON array.
                builder.shards = col0
            }
            // Like NumberOfShards, read as an Int with no range check here, so zero or negative
            // values pass through unchanged.
            snapshotRetentionLimitDescriptor.index -> builder.snapshotRetentionLimit = fieldIterator.deserializeInt()
            snapshotWindowDescriptor.index -> builder.snapshotWindow = fieldIterator.deserializeString()
            snsTopicArnDescriptor.index -> builder.snsTopicArn = fieldIterator.deserializeString()
            snsTopicStatusDescriptor.index -> builder.snsTopicStatus = fieldIterator.deserializeString()
            statusDescriptor.index -> builder.status = fieldIterator.deserializeString()
            subnetGroupNameDescriptor.index -> builder.subnetGroupName = fieldIterator.deserializeString()
            tlsEnabledDescriptor.index -> builder.tlsEnabled = fieldIterator.deserializeBoolean()
            // Null means the object's closing brace was reached, which is the loop's only normal
            // exit; the else branch below skips keys that have no descriptor.
            null -> break
            else -> fieldIterator.skipValue()
        }
    }
    // Runs after every key has been read and before build, so it sees the final values the input
    // supplied.
    builder.correctErrors()
    // Returns the finished model; the builder is local to this call and is not reused.
    return builder.build()
}
