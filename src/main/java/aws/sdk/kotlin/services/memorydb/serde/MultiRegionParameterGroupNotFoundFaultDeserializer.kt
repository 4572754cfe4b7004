/*
 * Turns the HTTP error response for a missing multi-Region parameter group into a
 * MultiRegionParameterGroupNotFoundFault, passing the JSON body to
 * deserializeMultiRegionParameterGroupNotFoundFaultError for parsing.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MultiRegionParameterGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class MultiRegionParameterGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<MultiRegionParameterGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): MultiRegionParameterGroupNotFoundFault {
        val builder = MultiRegionParameterGroupNotFoundFault.Builder()
        // With no payload the fault is still built, but it has no fields read from the body.
        if (payload != null) {
            deserializeMultiRegionParameterGroupNotFoundFaultError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
