/*
 * Reads one Shard object from a caller-supplied Deserializer. It maps the Name, NumberOfNodes,
 * Slots and Status keys onto a builder and returns the built value.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Shard
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeShardDocument(deserializer: Deserializer): Shard {
    val builder = Shard.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // NumberOfNodes is the only numeric field and is read as an integer. Slots is read as a single
    // string, not a list.
    val NUMBEROFNODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfNodes"))
    val SLOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Slots"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(NUMBEROFNODES_DESCRIPTOR)
        field(SLOTS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"Name":"0001","NumberOfNodes":2,"Nodes":[]}, name becomes 0001 and
                // numberOfNodes becomes 2. Nodes is skipped because it has no descriptor.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NUMBEROFNODES_DESCRIPTOR.index -> builder.numberOfNodes = deserializeInt()
                SLOTS_DESCRIPTOR.index -> builder.slots = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop has exited at the end of the object, so every key present has already
    // been applied.
    builder.correctErrors()
    return builder.build()
}
