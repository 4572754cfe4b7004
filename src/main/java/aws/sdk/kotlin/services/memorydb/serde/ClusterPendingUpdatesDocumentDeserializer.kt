/*
 * Reads a ClusterPendingUpdates object from a Deserializer it is given rather than from raw bytes.
 * The nested "ACLs" and "Resharding" objects go to their own document deserializers, and any other
 * field is skipped. correctErrors and build then run on the filled Builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ClusterPendingUpdates
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClusterPendingUpdatesDocument(deserializer: Deserializer): ClusterPendingUpdates {
    val builder = ClusterPendingUpdates.Builder()
    val ACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ACLs"))
    val RESHARDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Resharding"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACLS_DESCRIPTOR)
        field(RESHARDING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested calls read from the same deserializer, so each must consume its whole
                // object before this loop asks for the next field.
                ACLS_DESCRIPTOR.index -> builder.acls = deserializeAclsUpdateStatusDocument(deserializer)
                RESHARDING_DESCRIPTOR.index -> builder.resharding = deserializeReshardingStatusDocument(deserializer)
                // The labeled break leaves the while loop itself, not just the when, once no
                // fields remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
