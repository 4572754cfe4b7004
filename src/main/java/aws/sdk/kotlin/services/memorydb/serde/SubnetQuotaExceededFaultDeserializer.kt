/*
 * Builds a SubnetQuotaExceededFault from an error response.
 * deserializeSubnetQuotaExceededFaultError parses any body into the builder before correctErrors()
 * and build().
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SubnetQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<SubnetQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetQuotaExceededFault {
        val builder = SubnetQuotaExceededFault.Builder()
        // When the payload is null no message is read.
        if (payload != null) {
            deserializeSubnetQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
