/*
 * Turns a completed HTTP call into a CreateClusterResponse. A non-success status is passed to
 * throwCreateClusterError, which never returns. Otherwise any JSON body fills a response builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateClusterResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateClusterError(context, call, payload)
        val builder = CreateClusterResponse.Builder()
        // With no payload the response is built with no fields set, not treated as an error.
        if (payload != null) {
            deserializeCreateClusterOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
