/*
 * Turns the HTTP response of a delete-multi-region-cluster call into a
 * DeleteMultiRegionClusterResponse. Error statuses go to throwDeleteMultiRegionClusterError, and
 * success bodies are parsed into a builder, then built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteMultiRegionClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteMultiRegionClusterOperationDeserializer :
    HttpDeserializer.NonStreaming<DeleteMultiRegionClusterResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteMultiRegionClusterResponse {
        val response = call.response
        // A non-success status leaves through the throw helper, so the builder is made only for
        // successful responses.
        if (!response.status.isSuccess()) throwDeleteMultiRegionClusterError(context, call, payload)
        val builder = DeleteMultiRegionClusterResponse.Builder()
        // With no payload, parsing is skipped, and the response is built from the builder's
        // default values.
        if (payload != null) {
            deserializeDeleteMultiRegionClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
