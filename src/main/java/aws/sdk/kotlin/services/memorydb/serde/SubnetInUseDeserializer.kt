/*
 * Creates a SubnetInUse error from a response. A body that is present is parsed into the builder
 * by deserializeSubnetInUseError, then correctErrors() and build() run.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetInUse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SubnetInUseDeserializer : HttpDeserializer.NonStreaming<SubnetInUse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetInUse {
        val builder = SubnetInUse.Builder()
        // Without a payload the message stays unset.
        if (payload != null) {
            deserializeSubnetInUseError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
