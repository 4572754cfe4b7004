/*
 * Turns an UpdateParameterGroup HTTP reply into a response. A non-success status is first handed
 * to throwUpdateParameterGroupError. Otherwise any body is read into the builder by
 * deserializeUpdateParameterGroupOperationBody before correctErrors() and build().
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateParameterGroupResponse {
        // The status check comes before any builder exists; ErrorResponseTest expects a 400 with
        // code InvalidParameterGroupStateFault to surface as that fault.
        if (!call.response.status.isSuccess()) {
            throwUpdateParameterGroupError(context, call, payload)
        }

        val builder = UpdateParameterGroupResponse.Builder()

        if (payload != null) {
            deserializeUpdateParameterGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
