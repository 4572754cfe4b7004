/*
 * Writes a ParameterNameValue as a JSON object with ParameterName and ParameterValue keys into a
 * Serializer that the caller supplies. It writes into that serializer rather than returning
 * anything.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterNameValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterNameValueDocument(serializer: Serializer, input: ParameterNameValue) {
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterName"))
    val PARAMETERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERNAME_DESCRIPTOR)
        field(PARAMETERVALUE_DESCRIPTOR)
    }
    // Null properties are left out rather than written. A name of p1 with a null value yields
    // {"ParameterName":"p1"}, and when both are null the object has no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written before the value, so when both are set ParameterName precedes
        // ParameterValue in the output.
        input.parameterName?.let { field(PARAMETERNAME_DESCRIPTOR, it) }
        input.parameterValue?.let { field(PARAMETERVALUE_DESCRIPTOR, it) }
    }
}
