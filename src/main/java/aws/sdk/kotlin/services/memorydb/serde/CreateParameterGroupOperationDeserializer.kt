/*
 * Turns the HTTP result of a create-parameter-group call into a CreateParameterGroupResponse. A
 * non-success status goes to throwCreateParameterGroupError, which never returns. A successful
 * body is parsed into a builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateParameterGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateParameterGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateParameterGroupResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateParameterGroupError(context, call, payload)
        }
        val builder = CreateParameterGroupResponse.Builder()
        // A null payload yields a response with no fields filled from the body.
        if (payload != null) {
            deserializeCreateParameterGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
