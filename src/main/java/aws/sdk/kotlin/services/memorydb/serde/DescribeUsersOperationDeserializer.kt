/*
 * Turns a DescribeUsers HTTP call into a DescribeUsersResponse: a non-success status goes to
 * throwDescribeUsersError, which always throws, and otherwise any payload is parsed into a builder
 * before it is built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeUsersOperationDeserializer: HttpDeserializer.NonStreaming<DescribeUsersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeUsersResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeUsersError(context, call, payload)
        }

        val builder = DescribeUsersResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run on it.
        if (payload != null) {
            deserializeDescribeUsersOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
