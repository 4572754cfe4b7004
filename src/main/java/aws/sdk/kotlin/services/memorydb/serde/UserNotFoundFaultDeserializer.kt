/*
 * Creates a UserNotFoundFault from an error response. A body that is present is parsed into the
 * builder by deserializeUserNotFoundFaultError, then correctErrors() and build() run.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.UserNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UserNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<UserNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UserNotFoundFault {
        val builder = UserNotFoundFault.Builder()
        // No payload leaves the message unset.
        if (payload != null) {
            deserializeUserNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
