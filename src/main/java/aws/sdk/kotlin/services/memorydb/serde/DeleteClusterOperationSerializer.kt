/*
 * Builds the HTTP request for deleting a cluster. It is a POST to the root path, and its JSON body
 * comes from serializeDeleteClusterOperationBody. The awsJson 1.1 content type is set only when
 * that body is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val serializedJson = serializeDeleteClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedJson)
        // setMissing leaves any Content-Type the builder already holds; otherwise the JSON 1.1
        // media type is added.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
