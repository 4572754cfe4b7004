/*
 * Builds the HTTP request for deleting a subnet group: a POST to the root path whose JSON body
 * holds only the subnet group name. serialize creates the request shell, gets the body bytes from
 * serializeDeleteSubnetGroupOperationBody, then sets the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupRequest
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

class DeleteSubnetGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteSubnetGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSubnetGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDeleteSubnetGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type a caller already set, and no header is added when the
        // body is empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteSubnetGroupOperationBody(context: ExecutionContext, input: DeleteSubnetGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    val SUBNETGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBNETGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out, so the body becomes an object with no members rather than
        // holding a null value.
        input.subnetGroupName?.also { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
