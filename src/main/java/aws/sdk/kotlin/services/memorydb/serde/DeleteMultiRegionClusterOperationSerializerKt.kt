/*
 * Writes a DeleteMultiRegionClusterRequest as a JSON object whose only possible member is
 * MultiRegionClusterName. The descriptors are rebuilt on each call, and the struct is ended before
 * toByteArray reads the output.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteMultiRegionClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteMultiRegionClusterOperationBody(context: ExecutionContext, input: DeleteMultiRegionClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultiRegionClusterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
    }

    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null name is left out rather than written as null, so the body becomes {}. A name of "c1"
    // gives {"MultiRegionClusterName":"c1"}.
    input.multiRegionClusterName?.let { field ->
        OBJ_0.field(MULTIREGIONCLUSTERNAME_DESCRIPTOR, field)
    }
    OBJ_0.endStruct()
    return serializer.toByteArray()
}
