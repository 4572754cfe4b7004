/*
 * Turns a MemoryDB CreateSnapshot HTTP response into a result. On failure,
 * throwCreateSnapshotError reads the whole body, parses the error code, and throws an exception
 * chosen by that code. On success, deserializeCreateSnapshotOperationBody reads the JSON body's
 * "Snapshot" member into the response builder. The error path buffers the body first because both
 * the error-code parse and the chosen exception deserializer need to read it.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is drained here so the bytes can be parsed twice: once below for the error
    // code, and again by the specific deserializer through callWithBody.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val callWithBody = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed at all, the cause is wrapped in a generic
        // MemoryDbException and thrown. It gets response metadata but no error details.
        val ex = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        ex.setAseErrorMetadata(wrappedResponse, null)
        throw ex
    }
    // Any code not listed, for example an unfamiliar fault name, falls back to a plain
    // MemoryDbException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody)
        "SnapshotAlreadyExistsFault" -> SnapshotAlreadyExistsFaultDeserializer().deserialize(context, callWithBody)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, callWithBody)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, callWithBody)
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, callWithBody)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody)
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, callWithBody)
        "SnapshotQuotaExceededFault" -> SnapshotQuotaExceededFaultDeserializer().deserialize(context, callWithBody)
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is attached after the branch, so the fallback exception gets it as well as the
    // typed ones.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreateSnapshotOperationBody(builder: CreateSnapshotResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SNAPSHOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Snapshot"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SNAPSHOT_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null at the end of the object. Only
    // "Snapshot" is mapped; any other field is skipped, and if "Snapshot" is absent,
    // builder.snapshot is left unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SNAPSHOT_DESCRIPTOR.index -> builder.snapshot = deserializeSnapshotDocument(deserializer)
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
    return
}
