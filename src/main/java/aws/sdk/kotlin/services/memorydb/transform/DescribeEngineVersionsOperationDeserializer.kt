package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeEngineVersionsOperationDeserializer : HttpDeserialize<DescribeEngineVersionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeEngineVersionsResponse {
        val response = call.response
        // Any non-success status throws here, so the code below only ever parses a success body.
        if (!response.status.isSuccess()) throwDescribeEngineVersionsError(context, call)
        val builder = DescribeEngineVersionsResponse.Builder()
        // A null body skips parsing and leaves every builder field unset rather than failing.
        response.body.readAll()?.let { payload ->
            deserializeDescribeEngineVersionsOperationBody(builder, payload)
        }
        return builder.apply { correctErrors() }.build()
    }
}
