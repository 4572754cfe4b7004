/*
 * Builds a ServiceLinkedRoleNotFoundFault from an error response body. The deserialize override
 * creates the builder and, when a payload is present, lets
 * deserializeServiceLinkedRoleNotFoundFaultError fill it from the JSON. It then calls
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ServiceLinkedRoleNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ServiceLinkedRoleNotFoundFaultDeserializer: HttpDeserializer.NonStreaming<ServiceLinkedRoleNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceLinkedRoleNotFoundFault {
        val builder = ServiceLinkedRoleNotFoundFault.Builder()
        // With a null payload no field is read, so the fault is built from an untouched builder.
        if (payload != null)
            deserializeServiceLinkedRoleNotFoundFaultError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Writes into the caller's builder instead of returning a value, so the caller decides when to
 * build.
 */
internal fun deserializeServiceLinkedRoleNotFoundFaultError(builder: ServiceLinkedRoleNotFoundFault.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the key "message" is mapped. Every other key falls to skipValue, and the loop ends when
    // findNextFieldIndex returns null.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
