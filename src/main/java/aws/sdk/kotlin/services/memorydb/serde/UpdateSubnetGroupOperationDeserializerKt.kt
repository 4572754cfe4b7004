/*
 * Handles both outcomes of an UpdateSubnetGroup call. For a failed call it decodes the error code
 * and message, maps known codes to their specific exception deserializers, and throws the result
 * with the response metadata attached. For a successful call it parses the top-level JSON object
 * into the response builder, keeping only the SubnetGroup key and skipping any other key.
 */
@file:JvmName("UpdateSubnetGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupResponse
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

internal fun throwUpdateSubnetGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // reuse the response from the call but override the body with the one we just read.
    val wrappedResponse = call.response.withPayload(payload)
    // Each exception deserializer gets this copy, so it sees the same payload bytes that were used
    // to decode the error code.
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here becomes a MemoryDbException that holds the cause and has no error
    // details, and control never reaches the code mapping below.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The code must match a listed string exactly. For example, SubnetInUse is built by its own
    // deserializer, while any other code, or no code at all, gives a plain MemoryDbException with
    // the decoded message.
    val ex = when (errorDetails.code) {
        "SubnetNotAllowedFault" -> SubnetNotAllowedFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetQuotaExceededFault" -> SubnetQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidSubnet" -> InvalidSubnetDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetInUse" -> SubnetInUseDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> MemoryDbException(errorDetails.message)
    }

    // set any header/hrv/etc on the exception type itself
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Mutates the given builder; the caller is responsible for building the response afterwards.
 */
internal fun deserializeUpdateSubnetGroupOperationBody(builder: UpdateSubnetGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBNETGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubnetGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Iteration stops only on a null field index, which marks the end of the object; unknown
        // keys are consumed by skipValue so that parsing continues.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The SubnetGroup object is parsed from the shared deserializer, which moves past
                // the whole nested value before the next key is read.
                SUBNETGROUP_DESCRIPTOR.index -> builder.subnetGroup = deserializeSubnetGroupDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
