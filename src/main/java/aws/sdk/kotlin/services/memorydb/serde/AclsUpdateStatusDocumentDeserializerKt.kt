/*
 * Reads a JSON object into an AclsUpdateStatus, keeping only the "ACLToApply" string member and
 * skipping anything else.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclsUpdateStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAclsUpdateStatusDocument(deserializer: Deserializer): AclsUpdateStatus {
    val builder = AclsUpdateStatus.Builder()
    val ACLTOAPPLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ACLToApply"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACLTOAPPLY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The deserializer is shared with the caller, so this reads only the current object within
        // a larger document. If ACLToApply is missing, aclToApply stays unset when correctErrors
        // and build run.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACLTOAPPLY_DESCRIPTOR.index -> builder.aclToApply = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
