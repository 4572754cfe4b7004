/*
 * Converts the HTTP call for describing subnet groups into a DescribeSubnetGroupsResponse.
 * Non-success statuses go to throwDescribeSubnetGroupsError; otherwise a builder is filled from
 * the body.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeSubnetGroupsOperationDeserializer: HttpDeserializer.NonStreaming<DescribeSubnetGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSubnetGroupsResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeSubnetGroupsError(context, call, payload)
        }

        val builder = DescribeSubnetGroupsResponse.Builder()
        // A null payload skips parsing, so the response is built from builder defaults;
        // correctErrors still runs before build.
        if (payload != null) {
            deserializeDescribeSubnetGroupsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
