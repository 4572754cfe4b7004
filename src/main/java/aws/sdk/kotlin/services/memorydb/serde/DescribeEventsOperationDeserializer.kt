/*
 * Converts a DescribeEvents HTTP call into a DescribeEventsResponse: a non-success status is
 * handed to throwDescribeEventsError, while a successful one fills a builder from the body when a
 * payload was read.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEventsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEventsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeEventsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeEventsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeEventsError(context, call, payload)
        }
        val builder = DescribeEventsResponse.Builder()
        // A null payload leaves every builder field at its default before correctErrors and build
        // run.
        if (payload != null) {
            deserializeDescribeEventsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
