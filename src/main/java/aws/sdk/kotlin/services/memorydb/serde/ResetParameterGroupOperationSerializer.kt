/*
 * Turns a ResetParameterGroupRequest into an HTTP POST to the root path, with the request encoded
 * as JSON in the body. serialize sets up the request, then passes the input to
 * serializeResetParameterGroupOperationBody. That function writes each non-null field under its
 * JSON name and returns the bytes that become the body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ResetParameterGroupOperationSerializer : HttpSerializer.NonStreaming<ResetParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: ResetParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeResetParameterGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing keeps any
        // Content-Type value already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeResetParameterGroupOperationBody(context: ExecutionContext, input: ResetParameterGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val ALLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AllParameters"))
    val PARAMETERGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ParameterGroupName"))
    val PARAMETERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParameterNames"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLPARAMETERS_DESCRIPTOR)
        field(PARAMETERGROUPNAME_DESCRIPTOR)
        field(PARAMETERNAMES_DESCRIPTOR)
    }
    // Null fields are left out of the object. For example, allParameters = true,
    // parameterGroupName = "pg" and parameterNames = null produce
    // {"AllParameters":true,"ParameterGroupName":"pg"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.allParameters?.let { field(ALLPARAMETERS_DESCRIPTOR, it) }
        input.parameterGroupName?.let { field(PARAMETERGROUPNAME_DESCRIPTOR, it) }
        // A list that is non-null but empty still writes ParameterNames as an empty JSON array.
        // Each element is written as a string, in list order.
        input.parameterNames?.let {
            listField(PARAMETERNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
