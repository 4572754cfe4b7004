/*
 * Turns an HTTP error response into an InvalidSubnet, parsing the payload into its builder only
 * when the payload is non-null.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.InvalidSubnet
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class InvalidSubnetDeserializer : HttpDeserializer.NonStreaming<InvalidSubnet> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidSubnet {
        val builder = InvalidSubnet.Builder()
        if (payload != null) {
            deserializeInvalidSubnetError(builder, payload)
        }

        // Reached on both paths, so an absent body still yields a built InvalidSubnet.
        builder.correctErrors()
        return builder.build()
    }
}
