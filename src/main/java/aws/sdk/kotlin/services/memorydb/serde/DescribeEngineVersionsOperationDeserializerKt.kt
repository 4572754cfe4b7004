/*
 * Turns a DescribeEngineVersions HTTP response into either a thrown exception or a filled response
 * builder. The error path first reads the payload as a generic REST JSON error to get its code,
 * which picks a typed exception deserializer or falls back to MemoryDbException; error metadata is
 * then attached before the throw. The body function reads the JSON object field by field into the
 * builder, building EngineVersions as a list and skipping unknown keys.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.sdk.kotlin.services.memorydb.model.EngineVersionInfo
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeEngineVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wraps the already-read payload bytes into a copied response, so the per-error deserializers
    // and the error metadata work from those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a MemoryDbException carrying the cause is
    // thrown, with metadata taken from the response alone because no error details exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code selects the deserializer; for example, code "InvalidParameterValueException"
    // yields that typed exception, while any code not listed yields a plain MemoryDbException with
    // the envelope's message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, typed or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeEngineVersionsOperationBody(builder: DescribeEngineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = aws.smithy.kotlin.runtime.serde.json.JsonDeserializer(payload)

    // Descriptors are built on each call; findNextFieldIndex reports which of these the next JSON
    // key matches through their index.
    val ENGINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EngineVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINEVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null (no more keys); unrecognised
        // keys are skipped so extra fields in the response do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENGINEVERSIONS_DESCRIPTOR.index -> builder.engineVersions =
                    deserializer.deserializeList(ENGINEVERSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<EngineVersionInfo>()
                        while (hasNextElement()) {
                            // A JSON null element throws DeserializationException instead of being
                            // added, so the list holds no nulls.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EngineVersions'.")
                            val el0 = deserializeEngineVersionInfoDocument(deserializer)
                            col0.add(el0)
                        }
                        // The block's result becomes builder.engineVersions; an empty JSON array
                        // gives an empty list, while an absent key leaves the property unset.
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
