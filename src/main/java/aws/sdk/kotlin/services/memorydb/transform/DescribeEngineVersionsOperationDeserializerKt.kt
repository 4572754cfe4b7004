/*
 * Handles the JSON side of the describe-engine-versions response. The error routine buffers the
 * whole body and reads an error code from the headers and payload. It maps that code to one of
 * three modeled exceptions or to a generic service exception, and always throws with error
 * metadata attached. The body routine walks the top-level JSON object once, copying the
 * engine-version list and the NextToken string into a builder supplied by the caller.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.sdk.kotlin.services.memorydb.model.EngineVersionInfo
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Declared to return Nothing: every path ends in a throw, so callers can treat the call as
 * terminating.
 */
internal suspend fun throwDescribeEngineVersionsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is buffered once and re-attached to a copied call, so the per-code deserializers
    // below can read the same bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still yields a MemoryDbException, keeping the parse
        // failure as its cause and attaching metadata with no error details.
        throw MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // Known codes pick a dedicated deserializer; for example, "ServiceLinkedRoleNotFoundFault"
    // builds that fault from wrappedCall. Any other code falls back to MemoryDbException with the
    // parsed message.
    throw when(errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        else -> MemoryDbException(errorDetails.message)
    }.apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeDescribeEngineVersionsOperationBody(builder: DescribeEngineVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Keys are matched by these JSON names. findNextFieldIndex reports which descriptor a key
    // belongs to and returns null at the end of the object; for any other key, skipValue discards
    // the value.
    val ENGINEVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EngineVersions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINEVERSIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ENGINEVERSIONS_DESCRIPTOR.index -> builder.engineVersions =
                    deserializer.deserializeList(ENGINEVERSIONS_DESCRIPTOR) {
                        // Null entries are dropped, so [{…}, null, {…}] yields a two-element list,
                        // and an empty JSON array yields an empty list.
                        val col0 = mutableListOf<EngineVersionInfo>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeEngineVersionInfoDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
