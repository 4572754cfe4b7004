/*
 * Builds the CreateSnapshot HTTP request: a POST to the root path with a JSON body from
 * serializeCreateSnapshotOperationBody and an awsJson1.1 content type.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSnapshotOperationSerializer : HttpSerialize<CreateSnapshotRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSnapshotRequest):HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeCreateSnapshotOperationBody(context, input))
        // setMissing keeps any Content-Type already present on the builder and adds the JSON type
        // only when none was set.
        if (builder.body !is HttpBody.Empty) {
        builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
