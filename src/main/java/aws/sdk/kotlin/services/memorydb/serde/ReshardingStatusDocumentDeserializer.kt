/*
 * Reads a JSON object into a ReshardingStatus by walking its fields until none remain, filling a
 * builder and then building it.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReshardingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReshardingStatusDocument(deserializer: Deserializer): ReshardingStatus {
    val builder = ReshardingStatus.Builder()
    val SLOTMIGRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SlotMigration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SLOTMIGRATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object is used up, which ends the loop. Keys
        // not in OBJ_DESCRIPTOR are skipped, so unknown fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so it consumes the
                // SlotMigration value at the current position.
                SLOTMIGRATION_DESCRIPTOR.index -> builder.slotMigration = deserializeSlotMigrationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
