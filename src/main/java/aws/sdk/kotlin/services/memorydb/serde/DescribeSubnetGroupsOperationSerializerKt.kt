/*
 * Encodes a DescribeSubnetGroupsRequest as a JSON object with its MaxResults, NextToken and
 * SubnetGroupName values and returns the bytes.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeSubnetGroupsOperationBody(context: ExecutionContext, input: DescribeSubnetGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR= SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR= SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SUBNETGROUPNAME_DESCRIPTOR= SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetGroupName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUBNETGROUPNAME_DESCRIPTOR)
    }

    // Null inputs are left out rather than written as JSON null; for example a request with only
    // maxResults = 20 produces an object with the single key MaxResults.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.subnetGroupName?.let { field(SUBNETGROUPNAME_DESCRIPTOR, it) }
    }

    // The bytes are read only after serializeStruct has finished the object, so the output holds
    // the complete structure.
    return serializer.toByteArray()
}
