/*
 * Checks the model types' builder DSL. copy() must give an equal but distinct object, and copy
 * with a block must change only what the block sets. equals and hashCode must follow the property
 * values, and toString must list them. Nested builder blocks such as acl { } must give the same
 * value as building the nested type directly.
 */
package aws.sdk.kotlin.services.memorydb.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertNotSame

class ModelDslTest {
    @Test
    fun copyEqualsHashCodeAndToString() {
        val request = CreateAclRequest { aclName = "acl1"; userNames = listOf("u1") }
        val same = request.copy()
        val renamed = request.copy { aclName = "acl2" }
        assertNotSame(request, same)
        assertEquals(request, same)
        assertEquals(request.hashCode(), same.hashCode())
        assertNotEquals(request, renamed)
        // The expected text shows the properties here as aclName, tags, userNames, with the unset
        // tags printed as null.
        assertEquals("CreateAclRequest(aclName=acl2,tags=null,userNames=[u1])", renamed.toString())
        // An object of a different type with no properties set must not equal the request.
        assertNotEquals<Any>(request, CreateAclResponse {})
    }

    @Test
    fun nestedBuilders() {
        assertEquals(Acl { name = "a1"; status = "active" }, CreateAclResponse { acl { name = "a1"; status = "active" } }.acl)
        assertEquals(Acl { userNames = listOf("u1") }, UpdateAclResponse { acl { userNames = listOf("u1") } }.acl)
        assertEquals(Cluster { name = "c1" }, CreateClusterResponse { cluster { name = "c1" } }.cluster)
        assertEquals(Snapshot { name = "s1"; source = "manual" }, CopySnapshotResponse { snapshot { name = "s1"; source = "manual" } }.snapshot)
        val update = UpdateClusterRequest {
            clusterName = "c1"
            replicaConfiguration { replicaCount = 2 }
            shardConfiguration { shardCount = 3 }
        }
        assertEquals(ReplicaConfigurationRequest { replicaCount = 2 }, update.replicaConfiguration)
        assertEquals(ShardConfigurationRequest { shardCount = 3 }, update.shardConfiguration)
        // Equal content must give equal hash codes, including the nested configuration objects.
        assertEquals(update.hashCode(), update.copy().hashCode())
    }
}
