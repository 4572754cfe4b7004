/*
 * Turns a failed UpdateParameterGroup HTTP response into a thrown exception, and reads the JSON
 * body of a successful one into a response builder. The error path decodes the error code and
 * message from the headers and payload. It then picks an exception deserializer for that code, or
 * falls back to a general MemoryDbException, and attaches response metadata before throwing. The
 * body path walks the top-level JSON object key by key, fills only the parameter group and skips
 * every other key.
 */
@file:JvmName("UpdateParameterGroupOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupResponse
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

internal fun throwUpdateParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // reuse the response from the call but override the body with the one we just read.
    val wrappedResponse = call.response.withPayload(payload)
    // The exception deserializers below receive this copy, so they read the payload passed in here
    // rather than the body held by the original call.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If no code or message can be extracted, a generic MemoryDbException that wraps the cause
        // is thrown with response metadata but no error details, and the code dispatch below is
        // never reached.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Matching is by exact code string. For example, a code of ParameterGroupNotFoundFault builds
    // that fault from the payload, while an unlisted or null code yields a MemoryDbException that
    // carries only the decoded message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        
        else -> MemoryDbException(errorDetails.message)
    }

    // set any header/hrv/etc on the exception type itself
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder in place and returns nothing; the caller builds the response afterwards.
 */
internal fun deserializeUpdateParameterGroupOperationBody(builder: UpdateParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call, and this field's index in OBJ_DESCRIPTOR is what
    // findNextFieldIndex reports when it meets the ParameterGroup key.
    val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParameterGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; any
        // unrecognised key is passed over with skipValue instead of raising an error.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, which advances past it
                // before the next key lookup.
                PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
