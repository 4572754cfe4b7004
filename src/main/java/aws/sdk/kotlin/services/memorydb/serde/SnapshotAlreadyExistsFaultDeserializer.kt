/*
 * Turns an error response into a SnapshotAlreadyExistsFault. It creates a builder, lets
 * deserializeSnapshotAlreadyExistsFaultError fill it from the body when there is one, then runs
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SnapshotAlreadyExistsFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SnapshotAlreadyExistsFaultDeserializer : HttpDeserializer.NonStreaming<SnapshotAlreadyExistsFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SnapshotAlreadyExistsFault {
        val builder = SnapshotAlreadyExistsFault.Builder()
        // With a null payload the fault is built without a message.
        if (payload != null) {
            deserializeSnapshotAlreadyExistsFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
