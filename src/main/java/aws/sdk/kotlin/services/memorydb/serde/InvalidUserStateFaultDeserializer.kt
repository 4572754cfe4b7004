/*
 * Builds an InvalidUserStateFault from an HTTP error response. The payload, when present, is
 * parsed by deserializeInvalidUserStateFaultError into the same builder that is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidUserStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidUserStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidUserStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidUserStateFault {
        val builder = InvalidUserStateFault.Builder()
        // Skipping this branch on a null payload leaves message unset rather than failing.
        if (payload != null) {
            deserializeInvalidUserStateFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
