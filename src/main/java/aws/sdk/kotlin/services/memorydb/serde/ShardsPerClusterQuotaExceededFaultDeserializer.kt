/*
 * Builds a ShardsPerClusterQuotaExceededFault from an HTTP error response. A non-null payload is
 * parsed into an empty builder by deserializeShardsPerClusterQuotaExceededFaultError, and
 * correctErrors and build follow on every path.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ShardsPerClusterQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ShardsPerClusterQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ShardsPerClusterQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ShardsPerClusterQuotaExceededFault {
        val builder = ShardsPerClusterQuotaExceededFault.Builder()
        // With a null payload the fault is built with no message rather than failing.
        if (payload != null) {
            deserializeShardsPerClusterQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
