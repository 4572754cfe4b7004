/*
 * Creates an InvalidCredentialsException from an error response, filling its message from the
 * payload through deserializeInvalidCredentialsExceptionError.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidCredentialsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidCredentialsExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidCredentialsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidCredentialsException {
        val builder = InvalidCredentialsException.Builder()
        // A missing payload yields an exception without a message; correctErrors runs on both
        // paths before build.
        if (payload != null) {
            deserializeInvalidCredentialsExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
