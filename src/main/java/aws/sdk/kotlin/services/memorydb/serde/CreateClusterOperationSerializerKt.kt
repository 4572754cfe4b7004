/*
 * Turns a CreateClusterRequest into the JSON body bytes for the create-cluster call. Each field
 * descriptor pairs a JSON key with a serial kind. All of them are registered in OBJ_DESCRIPTOR and
 * then written in one serializeStruct pass over the request's properties. Only non-null properties
 * produce keys, and tag elements are handed to serializeTagDocument.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A new JsonSerializer is created on every call, so nothing carries over between requests, and the
 * returned array holds one complete JSON object.
 */
internal fun serializeCreateClusterOperationBody(context: ExecutionContext, input: CreateClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    // Key strings are the wire names and must match the service's spelling exactly, which differs
    // from the Kotlin property casing: aclName is written as ACLName and tlsEnabled as TLSEnabled.
    val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ACLName"))
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoMinorVersionUpgrade"))
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val DATATIERING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DataTiering"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyId"))
    val MAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaintenanceWindow"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    // Integer-kind fields such as NumShards, NumReplicasPerShard, Port and SnapshotRetentionLimit
    // are written as JSON numbers, not strings.
    val NUMREPLICASPERSHARD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumReplicasPerShard"))
    val NUMSHARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumShards"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    // List-kind descriptors are written with listField below rather than field.
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val SNAPSHOTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SnapshotArns"))
    val SNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotName"))
    val SNAPSHOTRETENTIONLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SnapshotRetentionLimit"))
    val SNAPSHOTWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnapshotWindow"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SnsTopicArn"))
    val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))
    val TLSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TLSEnabled"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The struct descriptor handed to serializeStruct registers all 22 field descriptors declared
    // above.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACLNAME_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(CLUSTERNAME_DESCRIPTOR)
        field(DATATIERING_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(MAINTENANCEWINDOW_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMREPLICASPERSHARD_DESCRIPTOR)
        field(NUMSHARDS_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SNAPSHOTARNS_DESCRIPTOR)
        field(SNAPSHOTNAME_DESCRIPTOR)
        field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR)
        field(SNAPSHOTWINDOW_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SUBNETGROUPNAME_DESCRIPTOR)
        field(TLSENABLED_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Keys are written in the order of these calls. Each ?.let skips a null property entirely, so
    // an unset optional sends no key rather than a JSON null; a request with only clusterName and
    // nodeType set yields an object with just those two keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
        input.autoMinorVersionUpgrade?.let { field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR, it) }
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.dataTiering?.let { field(DATATIERING_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.maintenanceWindow?.let { field(MAINTENANCEWINDOW_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
        input.numReplicasPerShard?.let { field(NUMREPLICASPERSHARD_DESCRIPTOR, it) }
        input.numShards?.let { field(NUMSHARDS_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        // Only null is checked, so an empty list still writes SecurityGroupIds as an empty array;
        // each id is written as a JSON string in list order.
        if (input.securityGroupIds != null) {
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                for (el0 in input.securityGroupIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.snapshotArns != null) {
            listField(SNAPSHOTARNS_DESCRIPTOR) {
                for (el0 in input.snapshotArns) {
                    serializeString(el0)
                }
            }
        }
        input.snapshotName?.let { field(SNAPSHOTNAME_DESCRIPTOR, it) }
        input.snapshotRetentionLimit?.let { field(SNAPSHOTRETENTIONLIMIT_DESCRIPTOR, it) }
        input.snapshotWindow?.let { field(SNAPSHOTWINDOW_DESCRIPTOR, it) }
        input.snsTopicArn?.let { field(SNSTOPICARN_DESCRIPTOR, it) }
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
        input.tlsEnabled?.let { field(TLSENABLED_DESCRIPTOR, it) }
        // Tag elements are objects, not strings: asSdkSerializable wraps each one with
        // serializeTagDocument so it is emitted as a nested JSON object inside the array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // Called after serializeStruct has closed the outer object, so the bytes form one whole JSON
    // document.
    return serializer.toByteArray()
}
