/*
 * Decodes the create-cluster response for both outcomes. throwCreateClusterError reads the error
 * code from the headers and body and picks a matching exception deserializer. It attaches error
 * metadata and throws; its Nothing return type means it never returns normally.
 * deserializeCreateClusterOperationBody walks the top-level JSON object of a success body. It
 * stores only the Cluster member and hands that nested object to deserializeClusterDocument.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateClusterResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response and call. The per-code
    // deserializers and the metadata step then all work from a response carrying that body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body or headers cannot be parsed, a generic MemoryDbException wrapping the
    // cause is thrown instead. Its metadata is set with null details because no code or message
    // was recovered.
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Matching is by exact string on the parsed code. For example, "ClusterAlreadyExistsFault"
    // selects that fault's deserializer, while an unrecognised or missing code falls to the
    // generic exception carrying only the parsed message.
    val e = when (details.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterQuotaForCustomerExceededFault" -> ClusterQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall, payload)
        "NodeQuotaForCustomerExceededFault" -> NodeQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ShardsPerClusterQuotaExceededFault" -> ShardsPerClusterQuotaExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidACLStateFault" -> InvalidAclStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ClusterAlreadyExistsFault" -> ClusterAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NodeQuotaForClusterExceededFault" -> NodeQuotaForClusterExceededFaultDeserializer().deserialize(context, wrappedCall, payload)
        "MultiRegionClusterNotFoundFault" -> MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidCredentialsException" -> InvalidCredentialsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidMultiRegionClusterStateFault" -> InvalidMultiRegionClusterStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientClusterCapacityFault" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(details.message)
    }
    // Metadata goes onto whichever exception was chosen, so service-specific and generic errors
    // carry the same response details.
    setAseErrorMetadata(e, wrappedResponse, details)
    throw e
}

internal fun deserializeCreateClusterOperationBody(builder: CreateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra members in the response do not break parsing. A repeated
        // Cluster key overwrites the earlier value.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
