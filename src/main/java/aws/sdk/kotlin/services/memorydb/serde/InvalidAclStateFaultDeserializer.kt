/*
 * Turns an error response into an InvalidAclStateFault, reading its message from the payload with
 * deserializeInvalidAclStateFaultError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidAclStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidAclStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidAclStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidAclStateFault {
        val builder = InvalidAclStateFault.Builder()
        // A null payload leaves message unset, yet the builder is still corrected and built.
        if (payload != null) {
            deserializeInvalidAclStateFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
