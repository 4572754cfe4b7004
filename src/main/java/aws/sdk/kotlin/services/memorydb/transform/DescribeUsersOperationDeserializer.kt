/*
 * Turns a DescribeUsers HTTP response into a DescribeUsersResponse. Non-success statuses go to
 * throwDescribeUsersError, which always throws, so control never returns here. A success body is
 * read whole and passed to deserializeDescribeUsersOperationBody, which fills a builder that is
 * built last.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.DescribeUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeUsersOperationDeserializer : HttpDeserialize<DescribeUsersResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeUsersResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeUsersError(context, call)
        }

        val builder = DescribeUsersResponse.Builder()
        // An absent body (readAll returning null) skips parsing, so both builder fields stay
        // unset.
        response.body.readAll()?.let { deserializeDescribeUsersOperationBody(builder, it) }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
