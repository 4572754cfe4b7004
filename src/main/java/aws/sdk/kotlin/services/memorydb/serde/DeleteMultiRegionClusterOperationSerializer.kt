/*
 * Builds the HTTP request for DeleteMultiRegionCluster: a POST to the root path whose body is the
 * JSON produced by serializeDeleteMultiRegionClusterOperationBody. The URL does not name the
 * operation, so the path is "/" on every call.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteMultiRegionClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMultiRegionClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteMultiRegionClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMultiRegionClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDeleteMultiRegionClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing leaves any value already
        // on the builder in place.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
