/*
 * Drives operation deserializers with error bodies and a 400 status and checks which
 * MemoryDbException results. assertFaults runs a table of wire codes per operation and checks the
 * exact class, message and errorCode for each. The last two tests cover a code the operation
 * doesn't map, where a header supplies the code and the result is a plain MemoryDbException. They
 * also cover a body that isn't JSON, which still yields an exception with a cause and the request
 * id.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.ClusterAlreadyExistsFault
import aws.sdk.kotlin.services.memorydb.model.ClusterNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.ClusterQuotaForCustomerExceededFault
import aws.sdk.kotlin.services.memorydb.model.InsufficientClusterCapacityFault
import aws.sdk.kotlin.services.memorydb.model.InvalidAclStateFault
import aws.sdk.kotlin.services.memorydb.model.InvalidClusterStateFault
import aws.sdk.kotlin.services.memorydb.model.InvalidCredentialsException
import aws.sdk.kotlin.services.memorydb.model.InvalidMultiRegionClusterStateFault
import aws.sdk.kotlin.services.memorydb.model.InvalidParameterCombinationException
import aws.sdk.kotlin.services.memorydb.model.InvalidParameterGroupStateFault
import aws.sdk.kotlin.services.memorydb.model.InvalidParameterValueException
import aws.sdk.kotlin.services.memorydb.model.InvalidSubnet
import aws.sdk.kotlin.services.memorydb.model.InvalidUserStateFault
import aws.sdk.kotlin.services.memorydb.model.InvalidVpcNetworkStateFault
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.MultiRegionClusterNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForClusterExceededFault
import aws.sdk.kotlin.services.memorydb.model.NodeQuotaForCustomerExceededFault
import aws.sdk.kotlin.services.memorydb.model.ParameterGroupAlreadyExistsFault
import aws.sdk.kotlin.services.memorydb.model.ParameterGroupNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.ParameterGroupQuotaExceededFault
import aws.sdk.kotlin.services.memorydb.model.ServiceLinkedRoleNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.ShardsPerClusterQuotaExceededFault
import aws.sdk.kotlin.services.memorydb.model.SnapshotAlreadyExistsFault
import aws.sdk.kotlin.services.memorydb.model.SubnetGroupInUseFault
import aws.sdk.kotlin.services.memorydb.model.SubnetGroupNotFoundFault
import aws.sdk.kotlin.services.memorydb.model.SubnetInUse
import aws.sdk.kotlin.services.memorydb.model.SubnetNotAllowedFault
import aws.sdk.kotlin.services.memorydb.model.SubnetQuotaExceededFault
import aws.sdk.kotlin.services.memorydb.model.TagQuotaPerResourceExceeded
import aws.sdk.kotlin.services.memorydb.model.UserNotFoundFault
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ErrorResponseTest {
    /**
     * Sends the body with status 400 and any extra headers through respond and returns the thrown
     * MemoryDbException. assertFailsWith fails the test if nothing is thrown or if the exception
     * is not a MemoryDbException.
     */
    private fun fail(deserializer: HttpDeserializer.NonStreaming<*>, body: String, vararg headers: Pair<String, String>): MemoryDbException =
        assertFailsWith<MemoryDbException> { deserializer.respond(body, 400, *headers) }

    /** Each code the operation maps gives its fault, carrying the body's message. */
    private fun assertFaults(deserializer: HttpDeserializer.NonStreaming<*>, vararg faults: Pair<String, KClass<out MemoryDbException>>) {
        // Each pair gets its own response, so one call covers every code an operation maps; an
        // empty table would check nothing.
        for ((code, fault) in faults) {
            // For "SubnetInUse" the body is {"__type":"SubnetInUse","message":"about
            // SubnetInUse"}, so here the code comes from the body's __type field and no header is
            // sent.
            val e = fail(deserializer, """{"__type":"$code","message":"about $code"}""")
            // Comparing KClass values demands the exact class, so a plain MemoryDbException or a
            // different subclass fails. The code is passed as the assertion message, which names
            // the failing entry.
            assertEquals(fault, e::class, code)
            assertEquals("about $code", e.message)
            // errorCode must equal the wire code exactly as sent, keeping the service's spelling.
            assertEquals(code, e.errorCode)
        }
    }

    /**
     * The wire codes InvalidACLStateFault, InvalidVPCNetworkStateFault and ACLNotFoundFault are
     * all capitals, while the Kotlin classes use Acl and Vpc. The table therefore pairs each
     * spelling with its class explicitly rather than relying on matching names.
     */
    @Test
    fun createClusterMapsEveryListedCode() = assertFaults(
        CreateClusterOperationDeserializer(),
        "InvalidParameterCombinationException" to InvalidParameterCombinationException::class,
        "ClusterQuotaForCustomerExceededFault" to ClusterQuotaForCustomerExceededFault::class,
        "SubnetGroupNotFoundFault" to SubnetGroupNotFoundFault::class,
        "TagQuotaPerResourceExceeded" to TagQuotaPerResourceExceeded::class,
        "NodeQuotaForCustomerExceededFault" to NodeQuotaForCustomerExceededFault::class,
        "ParameterGroupNotFoundFault" to ParameterGroupNotFoundFault::class,
        "ShardsPerClusterQuotaExceededFault" to ShardsPerClusterQuotaExceededFault::class,
        "ServiceLinkedRoleNotFoundFault" to ServiceLinkedRoleNotFoundFault::class,
        "InvalidACLStateFault" to InvalidAclStateFault::class,
        "ClusterAlreadyExistsFault" to ClusterAlreadyExistsFault::class,
        "InvalidParameterValueException" to InvalidParameterValueException::class,
        "NodeQuotaForClusterExceededFault" to NodeQuotaForClusterExceededFault::class,
        "MultiRegionClusterNotFoundFault" to MultiRegionClusterNotFoundFault::class,
        "InvalidVPCNetworkStateFault" to InvalidVpcNetworkStateFault::class,
        "InvalidCredentialsException" to InvalidCredentialsException::class,
        "InvalidMultiRegionClusterStateFault" to InvalidMultiRegionClusterStateFault::class,
        "ACLNotFoundFault" to AclNotFoundFault::class,
        "InsufficientClusterCapacityFault" to InsufficientClusterCapacityFault::class,
    )

    /**
     * CreateParameterGroup's three codes, each expected to map to the fault class of the same
     * name.
     */
    @Test
    fun createParameterGroupFaults() = assertFaults(
        CreateParameterGroupOperationDeserializer(),
        "ParameterGroupAlreadyExistsFault" to ParameterGroupAlreadyExistsFault::class,
        "ParameterGroupQuotaExceededFault" to ParameterGroupQuotaExceededFault::class,
        "InvalidParameterGroupStateFault" to InvalidParameterGroupStateFault::class,
    )

    /**
     * DeleteCluster's table pairs SnapshotAlreadyExistsFault with the cluster state and lookup
     * faults.
     */
    @Test
    fun deleteClusterFaults() = assertFaults(
        DeleteClusterOperationDeserializer(),
        "SnapshotAlreadyExistsFault" to SnapshotAlreadyExistsFault::class,
        "InvalidClusterStateFault" to InvalidClusterStateFault::class,
        "ClusterNotFoundFault" to ClusterNotFoundFault::class,
    )

    /**
     * Both multi-region cluster codes must map on DeleteMultiRegionCluster as well as on
     * CreateCluster.
     */
    @Test
    fun deleteMultiRegionClusterFaults() = assertFaults(
        DeleteMultiRegionClusterOperationDeserializer(),
        "MultiRegionClusterNotFoundFault" to MultiRegionClusterNotFoundFault::class,
        "InvalidMultiRegionClusterStateFault" to InvalidMultiRegionClusterStateFault::class,
    )

    /**
     * Two parameter group operations with one code each; InvalidParameterGroupStateFault also
     * appears in CreateParameterGroup's table.
     */
    @Test
    fun parameterGroupFaults() {
        assertFaults(DeleteParameterGroupOperationDeserializer(), "ParameterGroupNotFoundFault" to ParameterGroupNotFoundFault::class)
        assertFaults(UpdateParameterGroupOperationDeserializer(), "InvalidParameterGroupStateFault" to InvalidParameterGroupStateFault::class)
    }

    /**
     * UpdateSubnetGroup is checked for four codes, including InvalidSubnet and SubnetInUse, whose
     * names lack the Fault suffix.
     */
    @Test
    fun subnetGroupFaults() {
        assertFaults(DeleteSubnetGroupOperationDeserializer(), "SubnetGroupInUseFault" to SubnetGroupInUseFault::class)
        assertFaults(DescribeSubnetGroupsOperationDeserializer(), "SubnetGroupNotFoundFault" to SubnetGroupNotFoundFault::class)
        assertFaults(
            UpdateSubnetGroupOperationDeserializer(),
            "SubnetNotAllowedFault" to SubnetNotAllowedFault::class,
            "SubnetQuotaExceededFault" to SubnetQuotaExceededFault::class,
            "InvalidSubnet" to InvalidSubnet::class,
            "SubnetInUse" to SubnetInUse::class,
        )
    }

    /**
     * One user code each for DeleteUser and DescribeUsers.
     */
    @Test
    fun userFaults() {
        assertFaults(DeleteUserOperationDeserializer(), "InvalidUserStateFault" to InvalidUserStateFault::class)
        assertFaults(DescribeUsersOperationDeserializer(), "UserNotFoundFault" to UserNotFoundFault::class)
    }

    /**
     * The describe operations map the generic parameter exceptions, one code each.
     */
    @Test
    fun describeFaults() {
        assertFaults(DescribeEngineVersionsOperationDeserializer(), "InvalidParameterValueException" to InvalidParameterValueException::class)
        assertFaults(DescribeEventsOperationDeserializer(), "InvalidParameterCombinationException" to InvalidParameterCombinationException::class)
    }

    /**
     * The body has no __type, so the code can only come from the X-Amzn-ErrorType header.
     * ThrottlingException maps to no fault class, so the result is MemoryDbException itself, still
     * carrying the message, the request id from X-Amzn-RequestId and the 400 status.
     */
    @Test
    fun anUnknownCodeGivesAPlainMemoryDbExceptionWithTheMessageAndMetadata() {
        val e = fail(DeleteUserOperationDeserializer(), """{"message":"slow down"}""", "X-Amzn-ErrorType" to "ThrottlingException", "X-Amzn-RequestId" to "req-1")
        assertEquals(MemoryDbException::class, e::class)
        assertEquals("slow down", e.message)
        assertEquals("ThrottlingException", e.errorCode)
        assertEquals("slow down", e.errorMessage)
        assertEquals("req-1", e.requestId)
        // protocolResponse is nullable, hence the safe calls; a missing response would give null
        // and fail the comparison with 400.
        assertEquals(400, e.protocolResponse?.status?.value)
    }

    /**
     * An HTML body cannot be parsed as JSON. The exception must still carry the fixed
     * parse-failure message, a non-null cause and the request id taken from the header.
     */
    @Test
    fun aBodyThatIsNotJsonFailsToParseWithItsCause() {
        val e = fail(CreateClusterOperationDeserializer(), "<html>Bad Gateway</html>", "X-Amzn-RequestId" to "req-2")
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertNotNull(e.cause)
        assertEquals("req-2", e.requestId)
    }
}
