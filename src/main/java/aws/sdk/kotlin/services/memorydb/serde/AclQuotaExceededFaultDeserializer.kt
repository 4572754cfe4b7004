/*
 * Builds an AclQuotaExceededFault from an HTTP error response body. When a payload is present,
 * deserializeAclQuotaExceededFaultError parses its JSON into the builder; with no payload, the
 * fault is built with no fields set.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AclQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<AclQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AclQuotaExceededFault {
        val builder = AclQuotaExceededFault.Builder()
        if (payload != null) {
            deserializeAclQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
