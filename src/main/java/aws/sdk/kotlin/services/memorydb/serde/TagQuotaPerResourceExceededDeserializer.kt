/*
 * Produces a TagQuotaPerResourceExceeded error for a response. A body that is present is read into
 * the builder by deserializeTagQuotaPerResourceExceededError, then correctErrors() and build()
 * finish it.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.TagQuotaPerResourceExceeded
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TagQuotaPerResourceExceededDeserializer : HttpDeserializer.NonStreaming<TagQuotaPerResourceExceeded> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagQuotaPerResourceExceeded {
        val builder = TagQuotaPerResourceExceeded.Builder()
        // With no payload the error is built with no message.
        if (payload != null) {
            deserializeTagQuotaPerResourceExceededError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
