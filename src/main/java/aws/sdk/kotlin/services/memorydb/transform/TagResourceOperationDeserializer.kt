/*
 * Turns the raw HTTP response of the MemoryDB TagResource call into either a thrown exception or a
 * filled response builder. On failure, throwTagResourceError reads the whole body once and parses
 * out an error code. It maps that code to a specific fault deserializer, or falls back to a
 * generic MemoryDbException, and always throws. On success, deserializeTagResourceOperationBody
 * walks the JSON object and copies the "TagList" array into the builder, with each element decoded
 * by deserializeTagDocument.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.Tag
import aws.sdk.kotlin.services.memorydb.model.TagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwTagResourceError(context: ExecutionContext, call: HttpCall): Nothing  {
    // The body stream can be read only once, so it is buffered here and then reused for parsing
    // and by the specific deserializers.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The specific deserializers get a copy of the call whose response carries the buffered
    // payload, so they can read the body again.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // If the error body cannot be parsed, a generic MemoryDbException is thrown with response
        // metadata but null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // re-throw with specific error context for ASE
        val e =
            MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // The parsed code picks the exception type; for example "ClusterNotFoundFault" goes to
    // ClusterNotFoundFaultDeserializer, while any unlisted code yields a plain MemoryDbException
    // carrying only the message.
    val e: MemoryDbException = when (errorDetails.code) {
        "UserNotFoundFault" -> UserNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidClusterStateFault" -> InvalidClusterStateFaultDeserializer().deserialize(context, wrappedCall)
        "ClusterNotFoundFault" -> ClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "SnapshotNotFoundFault" -> SnapshotNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidARNFault" -> InvalidArnFaultDeserializer().deserialize(context, wrappedCall)
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is attached to both specific and fallback exceptions before they are thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeTagResourceOperationBody(builder: TagResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TagListDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TagListDesc)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, and any field other than TagList is
            // skipped.
            when(findNextFieldIndex()) {
                TagListDesc.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TagListDesc) {
                        while (hasNextElement()) {
                            // A null element is consumed and dropped, so [tagA, null, tagB] yields
                            // two tags.
                            val el0 = if (nextHasValue()) {
                                deserializeTagDocument(deserializer)
                            } else {
                                // null list members are skipped
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // tagList is assigned whenever the field is present, including as an empty
                    // list for [].
                    builder.tagList = col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
