/*
 * Turns an error response into an AclNotFoundFault. The payload, when there is one, is parsed into
 * a new Builder, then correctErrors and build finish the fault; with a null payload the Builder is
 * built untouched.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclNotFoundFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AclNotFoundFaultDeserializer : HttpDeserializer.NonStreaming<AclNotFoundFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AclNotFoundFault {
        val builder = AclNotFoundFault.Builder()
        if (payload != null) {
            deserializeAclNotFoundFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
