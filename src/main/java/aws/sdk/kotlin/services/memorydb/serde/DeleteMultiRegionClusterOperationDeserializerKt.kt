/*
 * Turns a failed DeleteMultiRegionCluster HTTP response into a thrown exception, and a successful
 * JSON body into fields on the response builder. The error path puts the payload back on the call,
 * parses the error code and message, picks an exception type by code, attaches metadata and
 * throws. The body path walks the top-level JSON object and fills only its MultiRegionCluster
 * member.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteMultiRegionClusterResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Returns Nothing because every path ends in a throw. The typed deserializers get wrappedCall
 * rather than call, so they read a response whose body is the given payload.
 */
internal fun throwDeleteMultiRegionClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the code and message from the original headers and the payload. Any exception
        // raised here is replaced below by a generic MemoryDbException that keeps it as the cause
        // and carries no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // A code not listed here, such as "ThrottlingException", yields a plain MemoryDbException that
    // holds only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MultiRegionClusterNotFoundFault" -> MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidMultiRegionClusterStateFault" -> InvalidMultiRegionClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteMultiRegionClusterOperationBody(builder: DeleteMultiRegionClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MULTIREGIONCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MultiRegionCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MULTIREGIONCLUSTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear. For example,
        // {"Extra":1,"MultiRegionCluster":{...}} sets only multiRegionCluster.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MULTIREGIONCLUSTER_DESCRIPTOR.index -> builder.multiRegionCluster = deserializeMultiRegionClusterDocument(deserializer)
                null -> break@loop // end of struct
                else -> skipValue() // ignoring unknown key
            }
        }
    }
}
