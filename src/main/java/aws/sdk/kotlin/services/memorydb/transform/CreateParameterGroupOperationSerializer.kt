/*
 * Builds the HTTP request for creating a parameter group: a POST to the root path whose body is
 * the request serialized to bytes.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes CreateParameterGroupRequest
 */
public class CreateParameterGroupOperationSerializer : HttpSerialize<CreateParameterGroupRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: CreateParameterGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        // The body bytes come from the body serializer, which is given the execution context.
        // setMissing adds the JSON 1.1 content type only when no Content-Type header is already
        // present.
        builder.body = ByteArrayContent(serializeCreateParameterGroupOperationBody(context, input)).also { builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        return builder
    }
}
