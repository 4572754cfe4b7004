/*
 * Produces a SubnetGroupNotFoundFault for an error response. When a body arrives,
 * deserializeSubnetGroupNotFoundFaultError fills the builder first, and then correctErrors() and
 * build() finish it.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SubnetGroupNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupNotFoundFault {
        val builder = SubnetGroupNotFoundFault.Builder()
        // No payload means the fault carries no message.
        if (payload != null) {
            deserializeSubnetGroupNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
