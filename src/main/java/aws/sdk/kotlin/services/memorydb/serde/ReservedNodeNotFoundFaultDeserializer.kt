/*
 * Produces a ReservedNodeNotFoundFault from an HTTP error response, handing body parsing to
 * deserializeReservedNodeNotFoundFaultError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodeNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedNodeNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeNotFoundFault {
        val builder = ReservedNodeNotFoundFault.Builder()

        // With no body, the fault is still built, just without a message; correctErrors runs in
        // both cases before build.
        if (payload != null) {
            deserializeReservedNodeNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
