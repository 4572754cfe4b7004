/*
 * Reads one MultiRegionCluster object from a Deserializer that the caller supplies. It matches ten
 * JSON keys to builder properties and returns the built value. Unlike the error readers here, it
 * does not create its own JsonDeserializer from bytes. That lets it read an object sitting inside
 * a larger response.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionCluster
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMultiRegionClusterDocument(deserializer: Deserializer): MultiRegionCluster {
    val builder = MultiRegionCluster.Builder()
    // Each descriptor pairs a capitalised JSON key, such as ARN or MultiRegionClusterName, with
    // the kind of value expected for it.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    val MULTIREGIONCLUSTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultiRegionClusterName"))
    val MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultiRegionParameterGroupName"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    // NumberOfShards is read as an integer and TLSEnabled as a boolean. Every other field here is
    // a string.
    val NUMBEROFSHARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfShards"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TLSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TLSEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(MULTIREGIONCLUSTERNAME_DESCRIPTOR)
        field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMBEROFSHARDS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TLSENABLED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass handles one key. For {"NumberOfShards":3,"TLSEnabled":true,"Tags":[]},
            // numberOfShards becomes 3, tlsEnabled becomes true, and Tags is skipped whole.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                MULTIREGIONCLUSTERNAME_DESCRIPTOR.index -> builder.multiRegionClusterName = deserializeString()
                MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR.index -> builder.multiRegionParameterGroupName = deserializeString()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                NUMBEROFSHARDS_DESCRIPTOR.index -> builder.numberOfShards = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString()
                TLSENABLED_DESCRIPTOR.index -> builder.tlsEnabled = deserializeBoolean()
                // The loop stops at the end of the object. Keys that never appear leave their
                // builder properties untouched by this function.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the same builder after the whole object has been consumed, whatever keys were
    // present.
    builder.correctErrors()
    return builder.build()
}
