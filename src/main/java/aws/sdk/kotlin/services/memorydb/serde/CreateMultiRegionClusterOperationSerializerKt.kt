/*
 * Builds the JSON request body for creating a multi-region cluster. Each field descriptor pairs a
 * request property with its JSON key and value kind, and the object descriptor groups them into
 * one struct. serializeStruct then writes only the properties that are non-null, so an unset
 * property is left out of the object instead of being written as null. Tags become a JSON array
 * whose elements are each written by serializeTagDocument. The serializer holds the output until
 * the struct is closed, and the bytes are taken only at the end.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateMultiRegionClusterOperationBody(context: ExecutionContext, input: CreateMultiRegionClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are built on every call; the same instances must be passed to field() below,
    // because they are what tie a value to its JSON key.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    val MULTIREGIONCLUSTERNAMESUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultiRegionClusterNameSuffix"))
    val MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MultiRegionParameterGroupName"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    // NumShards is written as a JSON number and TLSEnabled as a JSON boolean, not as strings,
    // because of their SerialKind.
    val NUMSHARDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumShards"))
    val TLSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TLSEnabled"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // Only descriptors registered here are part of the struct that serializeStruct opens.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(MULTIREGIONCLUSTERNAMESUFFIX_DESCRIPTOR)
        field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(NUMSHARDS_DESCRIPTOR)
        field(TLSENABLED_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let writes its key only when the property is set, in the order of these calls; for
        // example, a request with only engine and numShards = 2 set gives an object with just
        // "Engine" and "NumShards": 2.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.engine?.let { field(ENGINE_DESCRIPTOR, it) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.multiRegionClusterNameSuffix?.let { field(MULTIREGIONCLUSTERNAMESUFFIX_DESCRIPTOR, it) }
        input.multiRegionParameterGroupName?.let { field(MULTIREGIONPARAMETERGROUPNAME_DESCRIPTOR, it) }
        input.nodeType?.let { field(NODETYPE_DESCRIPTOR, it) }
        input.numShards?.let { field(NUMSHARDS_DESCRIPTOR, it) }
        input.tlsEnabled?.let { field(TLSENABLED_DESCRIPTOR, it) }
        // A tags list that is non-null but empty still writes "Tags": [], since listField opens
        // the array before the loop runs.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is wrapped so that serializeTagDocument writes it as a nested
                    // object inside the array, keeping the list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }

    // The struct block has closed by this point, so the bytes hold the complete JSON object.
    return serializer.toByteArray()
}
