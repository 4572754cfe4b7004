/*
 * Turns a CreateACL HTTP response into either a thrown MemoryDbException or values on a
 * CreateAclResponse builder. throwCreateAclError reads the error body once, wraps the response and
 * call around those bytes, and maps the parsed error code to a typed exception.
 * deserializeCreateACLOperationBody walks one JSON object and fills only its ACL field.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateAclResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateAclError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here so that withPayload can hand the same bytes to the error
    // deserializers called below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a generic MemoryDbException wrapping the cause is
    // thrown with null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes must match exactly; any other code, for example "ThrottlingException", becomes a plain
    // MemoryDbException holding the parsed message.
    val e: MemoryDbException = when (errorDetails.code) {
        "ACLAlreadyExistsFault" -> AclAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "ACLQuotaExceededFault" -> AclQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "DefaultUserRequired" -> DefaultUserRequiredDeserializer().deserialize(context, wrappedCall)
        "DuplicateUserNameFault" -> DuplicateUserNameFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        else -> MemoryDbException(errorDetails.message)
    }

    // Response and error details are attached before the throw, so the caught exception carries
    // them.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreateACLOperationBody(builder: CreateAclResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ACL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ACL"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended and stops the loop; unknown keys are
            // skipped, so extra fields do not fail parsing.
            when (findNextFieldIndex()) {
                ACL_DESCRIPTOR.index -> builder.acl = deserializeAclDocument(deserializer as Deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
