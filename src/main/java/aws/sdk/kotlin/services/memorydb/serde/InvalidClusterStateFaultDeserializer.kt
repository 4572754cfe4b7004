/*
 * Produces an InvalidClusterStateFault from an error response. When a payload is present, body
 * parsing goes to deserializeInvalidClusterStateFaultError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidClusterStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidClusterStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidClusterStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidClusterStateFault {
        val builder = InvalidClusterStateFault.Builder()
        // With no payload the fault carries no message, yet correctErrors and build still run.
        if (payload != null) {
            deserializeInvalidClusterStateFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
