/*
 * Runs the generated MemoryDB request serializers on models built by hand and checks the HTTP
 * request each one fills in. assertRequest holds every operation to the same envelope, a POST to
 * path "/" with the awsJson 1.1 content type, and then compares the body as an exact string.
 * Because the match is exact, the expected bodies fix both which keys appear and their order. Keys
 * come in byte order of their JSON names, not in the order the builder sets them, and members left
 * unset must be absent.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateAclRequest
import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.sdk.kotlin.services.memorydb.model.CreateMultiRegionClusterRequest
import aws.sdk.kotlin.services.memorydb.model.CreateParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteClusterRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteMultiRegionClusterRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteSubnetGroupRequest
import aws.sdk.kotlin.services.memorydb.model.DeleteUserRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsRequest
import aws.sdk.kotlin.services.memorydb.model.DescribeSubnetGroupsRequest
import aws.sdk.kotlin.services.memorydb.model.ParameterNameValue
import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupRequest
import aws.sdk.kotlin.services.memorydb.model.Tag
import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.test.Test
import kotlin.test.assertEquals

class OperationSerializerTest {
    /**
     * This tag has both a key and a value, so each body that embeds it shows the full object
     * {"Key":"env","Value":"test"}.
     */
    private val tag = Tag { key = "env"; value = "test" }

    /** Serializes [input] and checks the parts every awsJson1_1 request shares, then its body. */
    private fun <T> assertRequest(serializer: HttpSerializer.NonStreaming<T>, input: T, expectedBody: String) {
        // ExecutionContext has no members here, so a fresh one per call carries nothing the
        // serializer could depend on.
        val request = serializer.serialize(ExecutionContext(), input)
        assertEquals(HttpMethod.POST, request.method)
        // Every operation shares the path "/", so the path alone does not tell operations apart.
        assertEquals("/", request.url.path.encoded)
        assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
        // readAll gives null for an empty body, so a serializer that wrote no bytes fails this
        // check even when "{}" is expected. The bytes are decoded as UTF-8 before the comparison.
        assertEquals(expectedBody, request.body.readAll()?.decodeToString())
    }

    /**
     * UserNames is written as a JSON string array that keeps the list's order.
     */
    @Test
    fun createAcl() = assertRequest(
        CreateACLOperationSerializer(),
        CreateAclRequest { aclName = "acl1"; tags = listOf(tag); userNames = listOf("u1", "u2") },
        """{"ACLName":"acl1","Tags":[{"Key":"env","Value":"test"}],"UserNames":["u1","u2"]}""",
    )

    /**
     * tlsEnabled = false and the empty securityGroupIds are still written, as false and [],
     * because they are set; only unset members are dropped. The Tag that has only a key writes
     * just "Key". Here TLSEnabled sorts before Tags because 'L' precedes 'a' in byte order.
     */
    @Test
    fun createClusterWritesOnlySetMembers() = assertRequest(
        CreateClusterOperationSerializer(),
        CreateClusterRequest {
            clusterName = "c1"
            nodeType = "db.t4g.small"
            numShards = 2
            tlsEnabled = false
            securityGroupIds = emptyList()
            tags = listOf(Tag { key = "k" })
        },
        """{"ClusterName":"c1","NodeType":"db.t4g.small","NumShards":2,"SecurityGroupIds":[],"TLSEnabled":false,"Tags":[{"Key":"k"}]}""",
    )

    @Test
    fun createMultiRegionCluster() = assertRequest(
        CreateMultiRegionClusterOperationSerializer(),
        CreateMultiRegionClusterRequest { multiRegionClusterNameSuffix = "mr"; nodeType = "db.r7g.xlarge"; numShards = 3; tags = listOf(tag) },
        """{"MultiRegionClusterNameSuffix":"mr","NodeType":"db.r7g.xlarge","NumShards":3,"Tags":[{"Key":"env","Value":"test"}]}""",
    )

    /**
     * The builder sets parameterGroupName first, yet the body must start with Description, so key
     * order comes from the names and not from assignment order.
     */
    @Test
    fun createParameterGroup() = assertRequest(
        CreateParameterGroupOperationSerializer(),
        CreateParameterGroupRequest { parameterGroupName = "pg1"; family = "memorydb_redis7"; description = "d"; tags = listOf(tag) },
        """{"Description":"d","Family":"memorydb_redis7","ParameterGroupName":"pg1","Tags":[{"Key":"env","Value":"test"}]}""",
    )

    @Test
    fun deleteAcl() = assertRequest(DeleteACLOperationSerializer(), DeleteAclRequest { aclName = "acl1" }, """{"ACLName":"acl1"}""")

    @Test
    fun deleteCluster() = assertRequest(
        DeleteClusterOperationSerializer(),
        DeleteClusterRequest { clusterName = "c1"; finalSnapshotName = "final" },
        """{"ClusterName":"c1","FinalSnapshotName":"final"}""",
    )

    /**
     * Even when no member is set, the serializer must write an empty object rather than leave the
     * body empty.
     */
    @Test
    fun deleteMultiRegionClusterWithNoNameIsAnEmptyObject() =
        assertRequest(DeleteMultiRegionClusterOperationSerializer(), DeleteMultiRegionClusterRequest {}, "{}")

    @Test
    fun deleteParameterGroup() = assertRequest(
        DeleteParameterGroupOperationSerializer(),
        DeleteParameterGroupRequest { parameterGroupName = "pg1" },
        """{"ParameterGroupName":"pg1"}""",
    )

    @Test
    fun deleteSubnetGroup() = assertRequest(
        DeleteSubnetGroupOperationSerializer(),
        DeleteSubnetGroupRequest { subnetGroupName = "sg1" },
        """{"SubnetGroupName":"sg1"}""",
    )

    @Test
    fun deleteUser() = assertRequest(DeleteUserOperationSerializer(), DeleteUserRequest { userName = "u1" }, """{"UserName":"u1"}""")

    /**
     * DefaultOnly and MaxResults must be written as a JSON boolean and a JSON number, not as
     * strings.
     */
    @Test
    fun describeEngineVersions() = assertRequest(
        DescribeEngineVersionsOperationSerializer(),
        DescribeEngineVersionsRequest { defaultOnly = true; engine = "redis"; maxResults = 20 },
        """{"DefaultOnly":true,"Engine":"redis","MaxResults":20}""",
    )

    @Test
    fun describeSubnetGroups() = assertRequest(
        DescribeSubnetGroupsOperationSerializer(),
        DescribeSubnetGroupsRequest { maxResults = 5; nextToken = "t1" },
        """{"MaxResults":5,"NextToken":"t1"}""",
    )

    /**
     * allParameters = false is written because it is set, and ParameterNames keeps its list order.
     */
    @Test
    fun resetParameterGroup() = assertRequest(
        ResetParameterGroupOperationSerializer(),
        ResetParameterGroupRequest { allParameters = false; parameterGroupName = "pg1"; parameterNames = listOf("maxmemory-policy", "timeout") },
        """{"AllParameters":false,"ParameterGroupName":"pg1","ParameterNames":["maxmemory-policy","timeout"]}""",
    )

    @Test
    fun updateParameterGroup() = assertRequest(
        UpdateParameterGroupOperationSerializer(),
        UpdateParameterGroupRequest {
            parameterGroupName = "pg1"
            // The second entry has no value, so its object must hold only ParameterName, with no
            // ParameterValue key and no null.
            parameterNameValues = listOf(ParameterNameValue { parameterName = "timeout"; parameterValue = "30" }, ParameterNameValue { parameterName = "acl-pubsub-default" })
        },
        """{"ParameterGroupName":"pg1","ParameterNameValues":[{"ParameterName":"timeout","ParameterValue":"30"},{"ParameterName":"acl-pubsub-default"}]}""",
    )
}
