/*
 * Encodes an UpdateParameterGroupRequest as one JSON object with optional ParameterGroupName and
 * ParameterNameValues keys, and returns the encoded bytes for the request body.
 */
@file:JvmName("UpdateParameterGroupOperationSerializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateParameterGroupOperationBody(context: ExecutionContext, input: UpdateParameterGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val PARAMETERNAMEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterNameValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERNAMEVALUES_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so a request that has
        // only a name yields an object containing just ParameterGroupName.
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        // Elements are written in list order through serializeParameterNameValueDocument, and an
        // empty but non-null list still produces an empty ParameterNameValues array.
        input.parameterNameValues?.let { list ->
            listField(PARAMETERNAMEVALUES_DESCRIPTOR) {
                for (el0 in list) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeParameterNameValueDocument))
                }
            }
        }
    }
    
    
    return serializer.toByteArray()
}
