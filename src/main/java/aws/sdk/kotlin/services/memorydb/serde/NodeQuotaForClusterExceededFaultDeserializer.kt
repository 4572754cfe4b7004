/*
 * Turns an HTTP error response into a NodeQuotaForClusterExceededFault. A non-null payload is
 * parsed into the builder, and then correctErrors and build run on every path.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForClusterExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class NodeQuotaForClusterExceededFaultDeserializer : HttpDeserializer.NonStreaming<NodeQuotaForClusterExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NodeQuotaForClusterExceededFault {
        val builder = NodeQuotaForClusterExceededFault.Builder()
        // When the payload is null, nothing is parsed and message stays unset on the built fault.
        if (payload != null) {
            deserializeNodeQuotaForClusterExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
