/*
 * Turns the HTTP response of a delete-cluster call into a DeleteClusterResponse. Error statuses
 * are handed to throwDeleteClusterError, while success bodies are parsed into a builder and then
 * built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteClusterResponse {
        val response = call.response
        // throwDeleteClusterError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwDeleteClusterError(context, call, payload)
        val builder = DeleteClusterResponse.Builder()
        // A null payload skips parsing, and every builder field keeps its default.
        if (payload != null) {
            deserializeDeleteClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
