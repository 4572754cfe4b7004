/*
 * Parses a JSON error body into a ShardsPerClusterQuotaExceededFault builder, copying message and
 * skipping unrecognised keys.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ShardsPerClusterQuotaExceededFault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeShardsPerClusterQuotaExceededFaultError(builder: ShardsPerClusterQuotaExceededFault.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The only key described is lower-case message. {"message":"too many shards","max":500} sets
    // message to too many shards and skips max.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // findNextFieldIndex returns null after the last key, which ends the loop. If
                // message appears more than once, the last occurrence is kept.
                null -> break
                else -> skipValue()
            }
        }
    }
}
