/*
 * Turns an HTTP error response into an InvalidVpcNetworkStateFault. A non-null payload is parsed
 * into an empty builder first, and correctErrors and build always follow.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidVpcNetworkStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidVpcNetworkStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidVpcNetworkStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidVpcNetworkStateFault {
        val builder = InvalidVpcNetworkStateFault.Builder()
        // A missing body skips parsing, and the fault is still built, with no message.
        if (payload != null) {
            deserializeInvalidVpcNetworkStateFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
