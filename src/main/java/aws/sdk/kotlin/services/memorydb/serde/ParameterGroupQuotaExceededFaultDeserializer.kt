/*
 * Turns an HTTP error response into a ParameterGroupQuotaExceededFault. It parses any payload into
 * an empty builder, then corrects and builds it on every path.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupQuotaExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ParameterGroupQuotaExceededFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupQuotaExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupQuotaExceededFault {
        val builder = ParameterGroupQuotaExceededFault.Builder()
        // A missing body means no parsing, and the built fault has no message.
        if (payload != null) {
            deserializeParameterGroupQuotaExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
