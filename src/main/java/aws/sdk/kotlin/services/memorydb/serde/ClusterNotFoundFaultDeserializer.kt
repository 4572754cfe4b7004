/*
 * Creates a ClusterNotFoundFault from an error response by parsing a non-null payload into a fresh
 * Builder, then calling correctErrors and build; a null payload skips the parse.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ClusterNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<ClusterNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterNotFoundFault {
        val builder = ClusterNotFoundFault.Builder()
        if (payload != null) {
            deserializeClusterNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
