/*
 * Reads one EngineVersionInfo object from a deserializer the caller supplies. The Engine,
 * EnginePatchVersion, EngineVersion and ParameterGroupFamily keys map to string properties of a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.EngineVersionInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEngineVersionInfoDocument(deserializer: Deserializer): EngineVersionInfo {
    val builder = EngineVersionInfo.Builder()
    val ENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Engine"))
    val ENGINEPATCHVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EnginePatchVersion"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineVersion"))
    val PARAMETERGROUPFAMILY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupFamily"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINE_DESCRIPTOR)
        field(ENGINEPATCHVERSION_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(PARAMETERGROUPFAMILY_DESCRIPTOR)
    }

    // Key order in the JSON does not matter, since each key is matched to its descriptor index:
    // {"EngineVersion":"x","Engine":"y"} fills both properties. Unrecognised keys are skipped with
    // skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENGINE_DESCRIPTOR.index -> builder.engine = deserializeString()
                ENGINEPATCHVERSION_DESCRIPTOR.index -> builder.enginePatchVersion = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                PARAMETERGROUPFAMILY_DESCRIPTOR.index -> builder.parameterGroupFamily = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after every key is consumed and before build, for each object read
    // here.
    builder.correctErrors()
    return builder.build()
}
