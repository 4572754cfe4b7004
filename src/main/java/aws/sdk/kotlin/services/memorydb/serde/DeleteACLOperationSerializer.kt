/*
 * Builds the HTTP request for deleting an ACL. It is a POST to the root path, and its JSON body
 * comes from serializeDeleteACLOperationBody. The awsJson 1.1 content type is set on the request
 * only when a body is present.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteACLOperationSerializer : HttpSerializer.NonStreaming<DeleteAclRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAclRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedJson = serializeDeleteACLOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedJson)
        // setMissing adds the Content-Type only if the request has none yet, so a header already
        // set is kept; no header is added when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
