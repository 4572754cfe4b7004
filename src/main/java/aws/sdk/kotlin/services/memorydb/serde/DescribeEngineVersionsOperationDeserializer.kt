/*
 * Turns a completed HTTP call for the describe-engine-versions operation into a response object. A
 * non-success status goes to the error routine; otherwise the optional JSON payload fills a
 * builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEngineVersionsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEngineVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEngineVersionsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeEngineVersionsError(context, call, payload)
        val builder = DescribeEngineVersionsResponse.Builder()
        // A null payload skips parsing, so the built response keeps the builder's defaults for
        // every field.
        payload?.let { payload ->
            deserializeDescribeEngineVersionsOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
