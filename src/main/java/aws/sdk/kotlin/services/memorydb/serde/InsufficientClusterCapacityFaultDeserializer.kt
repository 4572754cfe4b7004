/*
 * Builds an InsufficientClusterCapacityFault from an error response. When there is a payload, its
 * message is read via deserializeInsufficientClusterCapacityFaultError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InsufficientClusterCapacityFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InsufficientClusterCapacityFaultDeserializer : HttpDeserializer.NonStreaming<InsufficientClusterCapacityFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InsufficientClusterCapacityFault {
        val builder = InsufficientClusterCapacityFault.Builder()
        // Without a payload the fault is built with no message; correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeInsufficientClusterCapacityFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
