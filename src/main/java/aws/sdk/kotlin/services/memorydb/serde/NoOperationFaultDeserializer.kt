/*
 * Builds a NoOperationFault from an HTTP error response, parsing the body through
 * deserializeNoOperationFaultError when a payload is present.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.NoOperationFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoOperationFaultDeserializer : HttpDeserializer.NonStreaming<NoOperationFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoOperationFault {
        val builder = NoOperationFault.Builder()
        if (payload != null) {
            deserializeNoOperationFaultError(builder, payload)
        }
        // correctErrors runs whether or not a payload was parsed, and always just before build.
        builder.correctErrors()
        return builder.build()
    }
}
