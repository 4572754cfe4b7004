/*
 * Turns the HTTP response of a parameter-group creation call into a response object. A failed call
 * is raised as an exception; otherwise the body is parsed into a builder that is then built.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the CreateParameterGroup operation response
 */
public class CreateParameterGroupOperationDeserializer : HttpDeserialize<CreateParameterGroupResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateParameterGroupResponse {
        val response = call.response
        // A non-success status throws from the error helper, so the steps below only run for
        // successful responses.
        if (!response.status.isSuccess()) throwCreateParameterGroupError(context, call)
        val builder = CreateParameterGroupResponse.Builder()
        val responsePayload = response.body.readAll()
        // With no body the builder keeps its defaults and is still built.
        if (responsePayload != null) deserializeCreateParameterGroupOperationBody(builder, responsePayload)
        builder.correctErrors()
        return builder.build()
    }
}
