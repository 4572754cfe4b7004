/*
 * Encodes a DeleteClusterRequest as the JSON request body with up to three string members:
 * ClusterName, FinalSnapshotName and MultiRegionClusterName. Each member is written only when its
 * property is non-null. With all three null, the body is an object with no members.
 */
@file:JvmName("DeleteClusterOperationSerializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A new JsonSerializer and new descriptors are made on each call, so no state is kept between
 * requests.
 */
internal fun serializeDeleteClusterOperationBody(context: ExecutionContext, input: DeleteClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterName"))
    val FINALSNAPSHOTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FinalSnapshotName"))
    val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("MultiRegionClusterName")
    )
    // The object descriptor lists all three fields, and each JsonSerialName gives the exact key
    // written into the JSON.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERNAME_DESCRIPTOR)
        field(FINALSNAPSHOTNAME_DESCRIPTOR)
        field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is left out and not written as a JSON null; for example, setting only
        // clusterName produces an object with just the ClusterName key.
        input.clusterName?.let { field(CLUSTERNAME_DESCRIPTOR, it) }
        input.finalSnapshotName?.let { field(FINALSNAPSHOTNAME_DESCRIPTOR, it) }
        input.multiRegionClusterName?.let { field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
