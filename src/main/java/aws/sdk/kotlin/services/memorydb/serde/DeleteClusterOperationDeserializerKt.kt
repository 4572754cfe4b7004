/*
 * Handles the two outcomes of a delete-cluster response. throwDeleteClusterError maps an error
 * body's code to a typed exception, or to a generic MemoryDbException, and attaches response
 * metadata before throwing. deserializeDeleteClusterOperationBody reads a success body's Cluster
 * member into the builder. Any other members are skipped.
 */
@file:JvmName("DeleteClusterOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDeleteClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-code deserializers below get the
    // body along with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and payload; any exception here is
        // rethrown below as a MemoryDbException.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The parse failure keeps the original exception as its cause, and the metadata is set
        // with null details because no code was read.
        val err = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Each listed code picks its own exception deserializer, and any other code, for example one
    // this client does not know, falls back to a plain MemoryDbException carrying only the parsed
    // message.
    val err = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }
    // Whichever branch made the exception, it gets the wrapped response and the parsed details as
    // metadata before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}
internal fun deserializeDeleteClusterOperationBody(builder: DeleteClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads the fields of the top-level object one at a time until findNextFieldIndex returns
        // null at the object's end.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested Cluster object is read by deserializeClusterDocument from the same
                // deserializer, which leaves it positioned after that value.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                // Members without a descriptor fall to the else branch and are skipped, so extra
                // fields in the response do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
