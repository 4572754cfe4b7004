/*
 * Turns an HTTP error response into a ParameterGroupAlreadyExistsFault. The payload, if any, is
 * parsed into a fresh builder, which is always corrected and built afterwards.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ParameterGroupAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupAlreadyExistsFault {
        val builder = ParameterGroupAlreadyExistsFault.Builder()
        // Without a payload the fault is still produced, with message left unset.
        if (payload != null) {
            deserializeParameterGroupAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
