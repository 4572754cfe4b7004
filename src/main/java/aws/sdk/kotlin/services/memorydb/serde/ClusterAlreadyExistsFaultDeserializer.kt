/*
 * Builds a ClusterAlreadyExistsFault from an error response. A present payload is parsed as JSON
 * into the Builder's message before correctErrors and build run, while a null payload skips
 * parsing and builds the Builder as created.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ClusterAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<ClusterAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClusterAlreadyExistsFault {
        val builder = ClusterAlreadyExistsFault.Builder()
        if (payload != null) {
            deserializeClusterAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
