/*
 * Builds an InvalidMultiRegionClusterStateFault from an error response, using
 * deserializeInvalidMultiRegionClusterStateFaultError to read the message when a payload exists.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidMultiRegionClusterStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidMultiRegionClusterStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidMultiRegionClusterStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidMultiRegionClusterStateFault {
        val builder = InvalidMultiRegionClusterStateFault.Builder()
        // A null payload skips parsing, so the fault has no message; correctErrors and then build
        // run either way.
        if (payload != null) {
            deserializeInvalidMultiRegionClusterStateFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
