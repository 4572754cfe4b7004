/*
 * Turns an UpdateSubnetGroup HTTP response into an UpdateSubnetGroupResponse, and hands any
 * non-success status to throwUpdateSubnetGroupError, which always throws.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UpdateSubnetGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSubnetGroupOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSubnetGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSubnetGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateSubnetGroupError(context, call, payload)
        }

        val builder = UpdateSubnetGroupResponse.Builder()

        // A null payload leaves the builder untouched, and correctErrors runs before build in both
        // cases.
        if (payload != null) {
            deserializeUpdateSubnetGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
