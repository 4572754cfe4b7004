/*
 * Produces a ReservedNodeQuotaExceededFault from an HTTP error response, handing body parsing to
 * deserializeReservedNodeQuotaExceededFaultError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ReservedNodeQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ReservedNodeQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ReservedNodeQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ReservedNodeQuotaExceededFault {
        val builder = ReservedNodeQuotaExceededFault.Builder()

        // A missing body leaves the message unset, but a fault is still returned after
        // correctErrors.
        if (payload != null) {
            deserializeReservedNodeQuotaExceededFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
