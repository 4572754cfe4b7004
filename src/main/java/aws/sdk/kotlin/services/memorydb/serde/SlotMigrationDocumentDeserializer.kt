/*
 * Reads one JSON object into a SlotMigration. A Double field descriptor carries the wire key
 * ProgressPercentage and is registered in the object descriptor. The struct loop copies a matching
 * value onto the builder, skips every other key, and ends when no key remains. The builder is then
 * finished with correctErrors() and build().
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SlotMigration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSlotMigrationDocument(deserializer: Deserializer): SlotMigration {
    val builder = SlotMigration.Builder()
    val PROGRESSPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ProgressPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROGRESSPERCENTAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A value such as 37.5 lands on progressPercentage; if the key is absent, the
                // builder gets no assignment for it.
                PROGRESSPERCENTAGE_DESCRIPTOR.index -> builder.progressPercentage = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
