/*
 * Turns the HTTP reply to an UpdateUser call into an UpdateUserResponse. Non-success statuses go
 * to throwUpdateUserError, which never returns. On success the whole body is read and parsed into
 * a builder, which is then built.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.UpdateUserResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateUserOperationDeserializer : HttpDeserialize<UpdateUserResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateUserResponse {
        val response = call.response

        if (!response.status.isSuccess()) throwUpdateUserError(context, call)

        val builder = UpdateUserResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so the builder's fields keep their defaults.
        if (payload != null) {
            deserializeUpdateUserOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
