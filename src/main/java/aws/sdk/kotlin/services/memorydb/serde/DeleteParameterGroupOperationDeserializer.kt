/*
 * Converts the HTTP result of DeleteParameterGroup into a DeleteParameterGroupResponse. A
 * non-success status goes to throwDeleteParameterGroupError, which always throws. Otherwise the
 * builder is filled from the payload when one exists, passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteParameterGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteParameterGroupError(context, call, payload)

        val builder = DeleteParameterGroupResponse.Builder()
        // With no payload, nothing is read into the builder before correctErrors runs, so
        // parameterGroup is never assigned here.
        if (payload != null) {
            deserializeDeleteParameterGroupOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
