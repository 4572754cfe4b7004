/*
 * Turns the HTTP reply of a user delete call into either a DeleteUserResponse or a thrown
 * exception. deserialize sends any non-success status to throwDeleteUserError, which parses an
 * error code and message and maps the code to an exception type. A success reply has its JSON body
 * read into a response builder by deserializeDeleteUserOperationBody before the response is built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteUserResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteUserOperationDeserializer : HttpDeserializer.NonStreaming<DeleteUserResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteUserResponse {
        // Because throwDeleteUserError always throws, the lines below run only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDeleteUserError(context, call, payload)
        val builder = DeleteUserResponse.Builder()
        // With no payload the builder stays empty and the response carries no user.
        if (payload != null) deserializeDeleteUserOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteUserError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload lets the specific fault deserializers reparse the
    // body from the bytes already held here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as an error at all becomes a MemoryDbException wrapping the
        // cause, with metadata set from the response alone.
        throw MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only these three codes get dedicated exception types; an unlisted code yields a plain
    // MemoryDbException with the returned message.
    val ex = when (errorDetails.code) {
        "UserNotFoundFault" ->
            UserNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidUserStateFault" ->
            InvalidUserStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" ->
            InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    // Metadata is set after the type is chosen, so dedicated and fallback exceptions carry the
    // same error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDeleteUserOperationBody(builder: DeleteUserResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped instead of failing, so a body such as
        // {"User":{...},"Extra":true} still yields the user; the loop ends when findNextFieldIndex
        // returns null.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                USER_DESCRIPTOR.index -> builder.user = deserializeUserDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
