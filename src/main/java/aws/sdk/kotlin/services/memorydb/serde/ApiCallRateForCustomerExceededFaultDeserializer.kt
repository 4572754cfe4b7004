/*
 * Turns the body of an HTTP error response into an ApiCallRateForCustomerExceededFault. A non-null
 * payload is passed to deserializeApiCallRateForCustomerExceededFaultError to fill the builder,
 * and a null payload skips parsing. In both cases correctErrors runs before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ApiCallRateForCustomerExceededFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ApiCallRateForCustomerExceededFaultDeserializer : HttpDeserializer.NonStreaming<ApiCallRateForCustomerExceededFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ApiCallRateForCustomerExceededFault {
        val builder = ApiCallRateForCustomerExceededFault.Builder()
        if (payload != null) {
            deserializeApiCallRateForCustomerExceededFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
