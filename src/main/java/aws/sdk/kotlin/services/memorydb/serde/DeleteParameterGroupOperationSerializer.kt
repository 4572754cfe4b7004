/*
 * Builds the DeleteParameterGroup HTTP request: a POST to "/" carrying the JSON from
 * serializeDeleteParameterGroupOperationBody. It matches the DeleteMultiRegionCluster serializer
 * except for the request type and the body function.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteParameterGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteParameterGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializeDeleteParameterGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type already on the builder untouched, and an Empty body
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty)
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
