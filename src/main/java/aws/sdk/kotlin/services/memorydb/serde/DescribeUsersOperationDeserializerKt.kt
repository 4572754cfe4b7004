/*
 * Handles both outcomes of a DescribeUsers response. throwDescribeUsersError reads the error code
 * and message, maps "InvalidParameterCombinationException" and "UserNotFoundFault" to their typed
 * deserializers and any other code to a plain MemoryDbException, then attaches metadata and
 * throws. deserializeDescribeUsersOperationBody reads the success JSON, filling nextToken and
 * users on the builder and skipping unknown keys.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.User
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwDescribeUsersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewrapping the response with the payload lets the typed deserializers and
    // setAseErrorMetadata work from the same bytes already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error turns into a MemoryDbException holding the cause
    // and is thrown before any code matching.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val exception = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // A null code falls through as "Unknown" to the generic branch; for example
    // "UserNotFoundFault" gets its typed exception, while "Throttling" gets MemoryDbException with
    // the parsed message.
    val exception = when (errorDetails.code ?: "Unknown") {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeUsersOperationBody(builder: DescribeUsersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR= SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val USERS_DESCRIPTOR= SdkFieldDescriptor(SerialKind.List, JsonSerialName("Users"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }

    // The loop ends only when findNextFieldIndex returns null at the end of the object; keys other
    // than NextToken and Users are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                USERS_DESCRIPTOR.index -> builder.users = deserializer.deserializeList(USERS_DESCRIPTOR) {
                    val col0 = mutableListOf<User>()
                    while (hasNextElement()) {
                        // A null element in Users aborts the whole parse with a
                        // DeserializationException instead of producing a null User.
                        val el0 = if (nextHasValue()) {
                            deserializeUserDocument(deserializer) } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Users'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
