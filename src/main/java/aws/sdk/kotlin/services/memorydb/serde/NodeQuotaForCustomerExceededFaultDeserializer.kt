/*
 * Builds a NodeQuotaForCustomerExceededFault from an HTTP error response. Its payload is handed,
 * when present, to deserializeNodeQuotaForCustomerExceededFaultError before the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class NodeQuotaForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<NodeQuotaForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeQuotaForCustomerExceededFault {
        val builder = NodeQuotaForCustomerExceededFault.Builder()
        // A null payload bypasses parsing, so the resulting fault carries no message.
        if (payload != null) {
            deserializeNodeQuotaForCustomerExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
