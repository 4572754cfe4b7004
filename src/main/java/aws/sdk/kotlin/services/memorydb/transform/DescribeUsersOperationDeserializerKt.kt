/*
 * Handles the two outcomes of a DescribeUsers response: a failed response becomes a typed thrown
 * error, and a successful JSON body is read into the response builder. The error path reads the
 * body once and wraps it back into a copied call, so the per-error deserializers can read it
 * again. The success path walks the JSON fields by descriptor index.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.User
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

internal suspend fun throwDescribeUsersError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll consumes the body, so the payload is re-attached to a copy of the response. Both the
    // code-specific deserializers and the error metadata use this copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic exception carries the parse failure as
        // its cause and gets null error details.
        throw MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // A missing code becomes the empty string and so falls to the generic branch. For example, the
    // code "UserNotFoundFault" selects its own deserializer, while any unlisted code yields a
    // MemoryDbException with the server's message.
    throw when (errorDetails.code ?: "") {
        "InvalidParameterCombinationException" -> {
            run {
                val deserializer = InvalidParameterCombinationExceptionDeserializer()
                deserializer.deserialize(context, wrappedCall)
            }
        }
        "UserNotFoundFault" -> {
            run {
                val deserializer = UserNotFoundFaultDeserializer()
                deserializer.deserialize(context, wrappedCall)
            }
        }
        else -> MemoryDbException(errorDetails.message)
    }.also { it.setAseErrorMetadata(wrappedResponse, errorDetails as AwsErrorDetails) }
}

internal fun deserializeDescribeUsersOperationBody(builder: DescribeUsersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Users"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }

    // Fields may arrive in any order. Unknown names are skipped, and a null index marks the end of
    // the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                USERS_DESCRIPTOR.index -> builder.users = buildList<User> {
                    deserializer.deserializeList(USERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries in Users are consumed but not added, so [u1, null, u2]
                            // yields a two-item list.
                            if (nextHasValue()) {
                                val el0 = deserializeUserDocument(deserializer)
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                null -> break@loop // end of object
                else -> skipValue()
            }
        }
    }
}
