/*
 * Builds an InvalidParameterGroupStateFault from an HTTP error response. deserialize starts with
 * an empty builder and passes any payload to deserializeInvalidParameterGroupStateFaultError to
 * fill it in. It then finishes and builds the fault.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidParameterGroupStateFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidParameterGroupStateFaultDeserializer : HttpDeserializer.NonStreaming<InvalidParameterGroupStateFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterGroupStateFault {
        val builder = InvalidParameterGroupStateFault.Builder()
        // With a null payload no parsing happens, and the fault is built without a message.
        if (payload != null) {
            deserializeInvalidParameterGroupStateFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
