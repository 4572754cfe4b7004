/*
 * Parses a JSON error body into a MultiRegionParameterGroupNotFoundFault builder and reads only
 * its message key. The caller supplies the builder, then corrects and builds it afterwards.
 */
@file:JvmName("MultiRegionParameterGroupNotFoundFaultDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMultiRegionParameterGroupNotFoundFaultError(builder: MultiRegionParameterGroupNotFoundFault.Builder, payload: ByteArray) {
    // A new JsonDeserializer wraps the raw payload bytes, so the whole body must already be in
    // memory. The function returns nothing and writes its results into the given builder.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
