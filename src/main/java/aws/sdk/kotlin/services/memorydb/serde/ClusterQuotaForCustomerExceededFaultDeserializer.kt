/*
 * Produces a ClusterQuotaForCustomerExceededFault from an error response. A non-null payload is
 * parsed as JSON into a new Builder, after which correctErrors and build run in that order; a null
 * payload goes straight to those two calls.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterQuotaForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ClusterQuotaForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<ClusterQuotaForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterQuotaForCustomerExceededFault {
        val builder = ClusterQuotaForCustomerExceededFault.Builder()
        if (payload != null) {
            deserializeClusterQuotaForCustomerExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
