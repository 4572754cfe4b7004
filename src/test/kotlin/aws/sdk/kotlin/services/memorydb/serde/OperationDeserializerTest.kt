/*
 * Drives the generated MemoryDB operation deserializers with awsJson response bodies and compares
 * the decoded outputs with models built by hand. Each test goes through respond, which wraps the
 * text as the body of a status-200 response and hands the same bytes over as the payload. The
 * cluster, parameter group and subnet group fixtures are shared, so operations that return the
 * same shape are held to one expected value. Beyond plain field mapping, the tests require several
 * behaviours: unknown keys and null member values are skipped, epoch-second dates keep their
 * fraction, unknown enum text is kept, and a null element inside a list throws
 * DeserializationException.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclsUpdateStatus
import aws.sdk.kotlin.services.memorydb.model.Authentication
import aws.sdk.kotlin.services.memorydb.model.AuthenticationType
import aws.sdk.kotlin.services.memorydb.model.AzStatus
import aws.sdk.kotlin.services.memorydb.model.Cluster
import aws.sdk.kotlin.services.memorydb.model.ClusterPendingUpdates
import aws.sdk.kotlin.services.memorydb.model.DataTieringStatus
import aws.sdk.kotlin.services.memorydb.model.Endpoint
import aws.sdk.kotlin.services.memorydb.model.EngineVersionInfo
import aws.sdk.kotlin.services.memorydb.model.Event
import aws.sdk.kotlin.services.memorydb.model.IpDiscovery
import aws.sdk.kotlin.services.memorydb.model.MultiRegionCluster
import aws.sdk.kotlin.services.memorydb.model.NetworkType
import aws.sdk.kotlin.services.memorydb.model.ParameterGroup
import aws.sdk.kotlin.services.memorydb.model.ReshardingStatus
import aws.sdk.kotlin.services.memorydb.model.SecurityGroupMembership
import aws.sdk.kotlin.services.memorydb.model.Shard
import aws.sdk.kotlin.services.memorydb.model.SlotMigration
import aws.sdk.kotlin.services.memorydb.model.SourceType
import aws.sdk.kotlin.services.memorydb.model.SubnetGroup
import aws.sdk.kotlin.services.memorydb.model.User
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class OperationDeserializerTest {
    /**
     * This body carries keys that the expected cluster leaves unset: Nodes inside the shard, an
     * empty ServiceUpdates list, an Unknown object holding an array and a null, and a null
     * KmsKeyId. The test therefore requires the reader to pass over all of them without failing.
     * String enums map by wire value, for example "multiaz" to AzStatus.MultiAz and "false" to
     * DataTieringStatus.False. The value 42.5 must come through as a double.
     */
    private val clusterJson = """{"Name":"c1","Status":"available","NumberOfShards":1,"TLSEnabled":true,
        "AvailabilityMode":"multiaz","DataTiering":"false","IpDiscovery":"ipv6","NetworkType":"dual_stack",
        "ClusterEndpoint":{"Address":"c1.example","Port":6379},
        "SecurityGroups":[{"SecurityGroupId":"sg-1","Status":"active"}],
        "Shards":[{"Name":"0001","Status":"available","Slots":"0-16383","NumberOfNodes":2,"Nodes":[{"Name":"n1"}]}],
        "PendingUpdates":{"Resharding":{"SlotMigration":{"ProgressPercentage":42.5}},"ACLs":{"ACLToApply":"acl2"},"ServiceUpdates":[]},
        "Unknown":{"nested":[1,{"a":null}]},"KmsKeyId":null}"""
    /**
     * assertEquals compares this value with the decoded model. Every member set here must come out
     * of clusterJson with the same value, and every member left out must stay unset after reading.
     */
    private val cluster = Cluster {
        name = "c1"; status = "available"; numberOfShards = 1; tlsEnabled = true
        availabilityMode = AzStatus.MultiAz; dataTiering = DataTieringStatus.False
        ipDiscovery = IpDiscovery.Ipv6; networkType = NetworkType.DualStack
        clusterEndpoint = Endpoint { address = "c1.example"; port = 6379 }
        securityGroups = listOf(SecurityGroupMembership { securityGroupId = "sg-1"; status = "active" })
        shards = listOf(Shard { name = "0001"; status = "available"; slots = "0-16383"; numberOfNodes = 2 })
        pendingUpdates = ClusterPendingUpdates {
            resharding = ReshardingStatus { slotMigration = SlotMigration { progressPercentage = 42.5 } }
            acls = AclsUpdateStatus { aclToApply = "acl2" }
        }
    }
    /**
     * This body is already wrapped in its ParameterGroup key and is passed unchanged to three
     * operations. subnetGroupJson is kept bare because it is also placed inside the SubnetGroups
     * array.
     */
    private val parameterGroupJson = """{"ParameterGroup":{"Name":"pg1","Family":"memorydb_redis7","Description":"d","ARN":"arn:pg1"}}"""
    private val parameterGroup = ParameterGroup { name = "pg1"; family = "memorydb_redis7"; description = "d"; arn = "arn:pg1" }
    private val subnetGroupJson = """{"Name":"sg1","Description":"d","VpcId":"vpc-1","ARN":"arn:sg1","Subnets":[{"Identifier":"s1"}]}"""
    private val subnetGroup = SubnetGroup { name = "sg1"; description = "d"; vpcId = "vpc-1"; arn = "arn:sg1" }

    @Test
    fun createClusterReadsTheWholeClusterAndSkipsUnknownKeys() {
        // The top-level Extra key matches no output member, so it must be skipped, just as the
        // nested Unknown object is.
        assertEquals(cluster, CreateClusterOperationDeserializer().respond("""{"Cluster":$clusterJson,"Extra":true}""").cluster)
    }

    @Test
    fun deleteCluster() {
        // Reusing the create fixture holds Create and Delete to the same reading of the Cluster
        // shape.
        assertEquals(cluster, DeleteClusterOperationDeserializer().respond("""{"Cluster":$clusterJson}""").cluster)
    }

    @Test
    fun createParameterGroup() {
        // The create, delete and update parameter group tests all feed this same body, so each of
        // the three outputs must nest the group under the ParameterGroup key.
        assertEquals(parameterGroup, CreateParameterGroupOperationDeserializer().respond(parameterGroupJson).parameterGroup)
    }

    @Test
    fun deleteParameterGroup() {
        assertEquals(parameterGroup, DeleteParameterGroupOperationDeserializer().respond(parameterGroupJson).parameterGroup)
    }

    @Test
    fun updateParameterGroup() {
        assertEquals(parameterGroup, UpdateParameterGroupOperationDeserializer().respond(parameterGroupJson).parameterGroup)
    }

    @Test
    fun deleteMultiRegionCluster() {
        // Clusters is an empty array here, yet the expected value sets no clusters. The test
        // therefore requires that member to stay unset after reading.
        val json = """{"MultiRegionCluster":{"MultiRegionClusterName":"mr1","Status":"deleting","NodeType":"db.r7g.xlarge",
            "Engine":"valkey","EngineVersion":"7.3","NumberOfShards":2,"TLSEnabled":true,"ARN":"arn:mr1","Clusters":[]}}"""
        val expected = MultiRegionCluster {
            multiRegionClusterName = "mr1"; status = "deleting"; nodeType = "db.r7g.xlarge"; engine = "valkey"
            engineVersion = "7.3"; numberOfShards = 2; tlsEnabled = true; arn = "arn:mr1"
        }
        assertEquals(expected, DeleteMultiRegionClusterOperationDeserializer().respond(json).multiRegionCluster)
    }

    @Test
    fun deleteSubnetGroup() {
        assertEquals(subnetGroup, DeleteSubnetGroupOperationDeserializer().respond("""{"SubnetGroup":$subnetGroupJson}""").subnetGroup)
    }

    @Test
    fun updateSubnetGroup() {
        assertEquals(subnetGroup, UpdateSubnetGroupOperationDeserializer().respond("""{"SubnetGroup":$subnetGroupJson}""").subnetGroup)
    }

    @Test
    fun describeSubnetGroups() {
        // The second group has only a name, so its other members must decode as unset. NextToken
        // is read from the same object as the list, and the list must keep its order.
        val response = DescribeSubnetGroupsOperationDeserializer().respond("""{"SubnetGroups":[$subnetGroupJson,{"Name":"sg2"}],"NextToken":"t2"}""")
        assertEquals(listOf(subnetGroup, SubnetGroup { name = "sg2" }), response.subnetGroups)
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun deleteUserReadsAuthentication() {
        // Type "password" must map to AuthenticationType.Password and PasswordCount to an int, and
        // ACLNames must keep its order.
        val json = """{"User":{"Name":"u1","Status":"deleting","AccessString":"on ~* +@all","ACLNames":["acl1","acl2"],
            "MinimumEngineVersion":"6.2","Authentication":{"Type":"password","PasswordCount":2},"ARN":"arn:u1"}}"""
        val expected = User {
            name = "u1"; status = "deleting"; accessString = "on ~* +@all"; aclNames = listOf("acl1", "acl2")
            minimumEngineVersion = "6.2"; arn = "arn:u1"
            authentication = Authentication { type = AuthenticationType.Password; passwordCount = 2 }
        }
        assertEquals(expected, DeleteUserOperationDeserializer().respond(json).user)
    }

    @Test
    fun describeUsers() {
        val response = DescribeUsersOperationDeserializer().respond("""{"Users":[{"Name":"u1"},{"Name":"u2","ACLNames":[]}]}""")
        // A missing ACLNames must stay null, while an empty array must give an empty list, so the
        // two cases remain distinct.
        assertEquals(listOf(User { name = "u1" }, User { name = "u2"; aclNames = emptyList() }), response.users)
    }

    @Test
    fun describeEngineVersions() {
        val json = """{"EngineVersions":[{"Engine":"redis","EngineVersion":"7.1","EnginePatchVersion":"7.1.0","ParameterGroupFamily":"memorydb_redis7"}],"NextToken":"n"}"""
        val response = DescribeEngineVersionsOperationDeserializer().respond(json)
        assertEquals(listOf(EngineVersionInfo { engine = "redis"; engineVersion = "7.1"; enginePatchVersion = "7.1.0"; parameterGroupFamily = "memorydb_redis7" }), response.engineVersions)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun describeEventsReadsEpochSecondsAndKeepsUnknownEnumValues() {
        // The date 1700000000.25 splits into 1700000000 whole seconds and 0.25 s, which is
        // 250_000_000 ns; 1700000001 has no fraction and gives 0 ns. "future-source" is not a
        // known SourceType, so it must come back as SdkUnknown holding the raw text. The missing
        // Message stays null.
        val json = """{"Events":[{"SourceName":"c1","SourceType":"cluster","Message":"m","Date":1700000000.25},
            {"SourceName":"x","SourceType":"future-source","Date":1700000001}],"NextToken":"n"}"""
        val response = DescribeEventsOperationDeserializer().respond(json)
        val expected = listOf(
            Event { sourceName = "c1"; sourceType = SourceType.Cluster; message = "m"; date = Instant.fromEpochSeconds(1700000000, 250_000_000) },
            Event { sourceName = "x"; sourceType = SourceType.SdkUnknown("future-source"); date = Instant.fromEpochSeconds(1700000001) },
        )
        assertEquals(expected, response.events)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun aNullInsideARequiredListIsRejected() {
        // Each body puts a null inside a list at a different depth: alone at the top level, after
        // a valid event, among strings nested in a user, and among shards inside the cluster. A
        // null member value is skipped, but each of these list nulls must throw.
        val lists = listOf(
            { DescribeEngineVersionsOperationDeserializer().respond("""{"EngineVersions":[null]}""") },
            { DescribeEventsOperationDeserializer().respond("""{"Events":[{"SourceName":"c1"},null]}""") },
            { DescribeUsersOperationDeserializer().respond("""{"Users":[{"Name":"u1","ACLNames":["a",null]}]}""") },
            { CreateClusterOperationDeserializer().respond("""{"Cluster":{"Shards":[null]}}""") },
        )
        // assertFailsWith fails the test if a case returns normally or throws a different
        // exception type.
        for (read in lists) assertFailsWith<DeserializationException> { read() }
    }
}
