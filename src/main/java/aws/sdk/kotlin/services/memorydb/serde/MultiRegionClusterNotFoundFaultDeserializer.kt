/*
 * Builds a MultiRegionClusterNotFoundFault from an HTTP error response. An empty builder is filled
 * from the payload by deserializeMultiRegionClusterNotFoundFaultError, then corrected and built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class MultiRegionClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<MultiRegionClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MultiRegionClusterNotFoundFault {
        val builder = MultiRegionClusterNotFoundFault.Builder()
        // Parsing is skipped for a null payload, so the fault comes back without a message.
        if (payload != null) {
            deserializeMultiRegionClusterNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
