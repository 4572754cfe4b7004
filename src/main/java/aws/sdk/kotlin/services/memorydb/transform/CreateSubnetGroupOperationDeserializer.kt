/*
 * Turns a CreateSubnetGroup HTTP response into a result or an exception. On failure,
 * throwCreateSubnetGroupError buffers the body, reads the error code and throws a matching typed
 * exception carrying AWS error metadata. On success, deserializeCreateSubnetGroupOperationBody
 * reads the JSON object and copies its SubnetGroup member into the response builder.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateSubnetGroupResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

private suspend fun throwCreateSubnetGroupError(
    context: ExecutionContext,
    call: HttpCall
): Nothing {
    // The body can only be read once, so it is buffered here. The wrapped response and call carry
    // these bytes so the per-code deserializers can parse the body again after the code has been
    // read.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed, a generic MemoryDbException wrapping the cause is thrown
    // instead, with metadata set from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // Each known error code has its own deserializer. Any other code, including an unrecognized
    // one, becomes a plain MemoryDbException with the parsed message.
    val ex = when (errorDetails.code) {
        "SubnetNotAllowedFault" -> SubnetNotAllowedFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "SubnetQuotaExceededFault" -> SubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SubnetGroupQuotaExceededFault" -> SubnetGroupQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "SubnetGroupAlreadyExistsFault" -> SubnetGroupAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata comes from the buffered response and the parsed details, so every thrown exception
    // carries the same error information.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeCreateSubnetGroupOperationBody(builder: CreateSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the SubnetGroup member is described here. Any other key in the object is not matched by
    // a descriptor.
    val SUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubnetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Unknown fields are skipped, so extra
        // keys don't cause a failure. If SubnetGroup is absent, builder.subnetGroup is never
        // assigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeSubnetGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
