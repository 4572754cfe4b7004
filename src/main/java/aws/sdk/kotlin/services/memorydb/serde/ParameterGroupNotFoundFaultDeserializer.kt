/*
 * Builds a ParameterGroupNotFoundFault from an HTTP error response. A non-null payload is parsed
 * into the builder by deserializeParameterGroupNotFoundFaultError before correctErrors and build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ParameterGroupNotFoundFault {
        val builder = ParameterGroupNotFoundFault.Builder()
        // A null payload skips this call, so the fault is built without a message.
        if (payload != null) {
            deserializeParameterGroupNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
