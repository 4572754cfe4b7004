/*
 * Writes each tag of a cluster-creation request into a list serializer, passing every element to
 * the tag document serializer.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class CreateClusterTagsSerializer(private val input: CreateClusterRequest) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // tags must be non-null by this point, because the !! throws when they are null.
        for (el0 in input.tags!!) {
            listField.serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
        }
    }
}
