/*
 * Reads a JSON object into an Authentication value, taking "PasswordCount" as an integer and
 * "Type" as an enum and skipping any other members. The deserializer comes from the caller, so
 * this reads one nested object inside a larger response.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Authentication
import aws.sdk.kotlin.services.memorydb.model.AuthenticationType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuthenticationDocument(deserializer: Deserializer): Authentication {
    val builder = Authentication.Builder()
    val PASSWORDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PasswordCount"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORDCOUNT_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PASSWORDCOUNT_DESCRIPTOR.index -> builder.passwordCount = deserializeInt()
                // The type string is converted as soon as the member is read, so how
                // AuthenticationType.fromValue treats an unfamiliar string decides whether the
                // whole read fails.
                TYPE_DESCRIPTOR.index -> builder.type = AuthenticationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
