/*
 * Builds a SubnetGroupInUseFault from an error response. A body that is present goes to
 * deserializeSubnetGroupInUseFaultError, which fills the builder before correctErrors() and
 * build().
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.SubnetGroupInUseFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SubnetGroupInUseFaultDeserializer : HttpDeserializer.NonStreaming<SubnetGroupInUseFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): SubnetGroupInUseFault {
        val builder = SubnetGroupInUseFault.Builder()
        // A null payload yields a fault with no message set.
        if (payload != null) {
            deserializeSubnetGroupInUseFaultError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
