/*
 * Turns CreateCluster HTTP responses into results. For failures, throwCreateClusterError reads the
 * body once, parses the REST JSON error code, and throws the matching modeled MemoryDB exception
 * or a generic one. For successes, deserializeCreateClusterOperationBody reads the JSON payload
 * and fills in the cluster on the response builder. The body is held as a byte array, so both the
 * error-code parse and the per-error deserializer can read it.
 */
package aws.sdk.kotlin.services.memorydb.transform

import aws.sdk.kotlin.services.memorydb.model.CreateClusterResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateClusterError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body uses up the stream, so the bytes are put back through withPayload for later
    // readers.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    // The copied call carries the buffered response, so each error deserializer below can read the
    // body again.
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that can't be parsed as error JSON still raises a MemoryDbException. It keeps the
    // parse failure as its cause and gets metadata from the raw response, but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        val err = MemoryDbException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes must match exactly. Any code not listed falls back to a plain MemoryDbException that
    // carries the parsed message.
    val ex: MemoryDbException = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall)
        "ClusterQuotaForCustomerExceededFault" -> ClusterQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall)
        "SubnetGroupNotFoundFault" -> SubnetGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "TagQuotaPerResourceExceeded" -> TagQuotaPerResourceExceededDeserializer().deserialize(context, wrappedCall)
        "NodeQuotaForCustomerExceededFault" -> NodeQuotaForCustomerExceededFaultDeserializer().deserialize(context, wrappedCall)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "ShardsPerClusterQuotaExceededFault" -> ShardsPerClusterQuotaExceededFaultDeserializer().deserialize(context, wrappedCall)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidACLStateFault" -> InvalidAclStateFaultDeserializer().deserialize(context, wrappedCall)
        "ClusterAlreadyExistsFault" -> ClusterAlreadyExistsFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall)
        "NodeQuotaForClusterExceededFault" -> NodeQuotaForClusterExceededFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidVPCNetworkStateFault" -> InvalidVpcNetworkStateFaultDeserializer().deserialize(context, wrappedCall)
        "InvalidCredentialsException" -> InvalidCredentialsExceptionDeserializer().deserialize(context, wrappedCall)
        "ACLNotFoundFault" -> AclNotFoundFaultDeserializer().deserialize(context, wrappedCall)
        "InsufficientClusterCapacityFault" -> InsufficientClusterCapacityFaultDeserializer().deserialize(context, wrappedCall)
        else -> MemoryDbException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, modeled or generic, gets
    // the same response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateClusterOperationBody(builder: CreateClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call, and "Cluster" is the only field recognized.
    val CLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Cluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next known field, or null at the end of
            // the object.
            when (findNextFieldIndex()) {
                // A payload without "Cluster" leaves builder.cluster unset. Any other keys fall to
                // skipValue, so they don't break deserialization.
                CLUSTER_DESCRIPTOR.index -> builder.cluster = deserializeClusterDocument(deserializer)

                null -> break@loop // no fields left
                else -> skipValue()
            }
        }
    }
}
