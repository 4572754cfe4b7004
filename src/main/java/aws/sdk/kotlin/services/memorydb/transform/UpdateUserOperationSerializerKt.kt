/*
 * Writes an UpdateUserRequest as a JSON object with the keys AccessString, AuthenticationMode and
 * UserName, using field descriptors that map each property to its wire name and kind.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.UpdateUserRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateUserOperationBody(context: ExecutionContext, input: UpdateUserRequest): ByteArray {
    val serializer = JsonSerializer()

    val ACCESSSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessString"))
    val AUTHENTICATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AuthenticationMode"))

    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSSTRING_DESCRIPTOR)
        field(AUTHENTICATIONMODE_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null; for example, a request
        // with only userName set gives an object with just the UserName key.
        input.accessString?.let { field(ACCESSSTRING_DESCRIPTOR, it) }
        // AuthenticationMode is a nested struct, so serializeAuthenticationModeDocument writes its
        // members as an inner object.
        input.authenticationMode?.let { field(AUTHENTICATIONMODE_DESCRIPTOR, it, ::serializeAuthenticationModeDocument ) }
        input.userName?.let { field(USERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
