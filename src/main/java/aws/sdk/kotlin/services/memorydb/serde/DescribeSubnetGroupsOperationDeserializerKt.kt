/*
 * Turns a DescribeSubnetGroups HTTP response into either a thrown exception or a filled response
 * builder. throwDescribeSubnetGroupsError reads an error code and message from the headers and
 * payload, picks a typed fault deserializer by code, attaches error metadata and throws, so it
 * never returns. deserializeDescribeSubnetGroupsOperationBody walks the JSON object key by key,
 * copying NextToken and the SubnetGroups list into the builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.SubnetGroup
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeSubnetGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response and call carry the payload bytes that were already read, so the fault
    // deserializers and the error metadata see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, a generic MemoryDbException wrapping the parse
    // failure is thrown, with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val exception = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // A missing code becomes "Unknown", which matches no branch; for example a body without a code
    // yields MemoryDbException(errorDetails.message), while "SubnetGroupNotFoundFault" gets its
    // own typed exception.
    val exception = when (errorDetails.code ?: "Unknown") {
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeSubnetGroupsOperationBody(builder: DescribeSubnetGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR= SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val SUBNETGROUPS_DESCRIPTOR= SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetGroups"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUBNETGROUPS_DESCRIPTOR)
    }

    // findNextFieldIndex gives a registered descriptor's index, null once the object ends (which
    // breaks the loop), or another value for an unknown key, which skipValue discards.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SUBNETGROUPS_DESCRIPTOR.index -> builder.subnetGroups = deserializer.deserializeList(SUBNETGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<SubnetGroup>()
                    while (hasNextElement()) {
                        // A JSON null inside SubnetGroups throws instead of being added, so the
                        // built list never holds null entries.
                        val el0 = if (nextHasValue()) {
                            deserializeSubnetGroupDocument(deserializer) } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SubnetGroups'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
