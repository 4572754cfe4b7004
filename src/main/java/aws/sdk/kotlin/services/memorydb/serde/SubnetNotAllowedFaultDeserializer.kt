/*
 * Turns an error response into a SubnetNotAllowedFault. If the body is present it is parsed into
 * the builder by deserializeSubnetNotAllowedFaultError, and the builder then goes through
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetNotAllowedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SubnetNotAllowedFaultDeserializer : HttpDeserializer.NonStreaming<SubnetNotAllowedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetNotAllowedFault {
        val builder = SubnetNotAllowedFault.Builder()
        // A missing payload builds the fault with no message.
        if (payload != null) {
            deserializeSubnetNotAllowedFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
