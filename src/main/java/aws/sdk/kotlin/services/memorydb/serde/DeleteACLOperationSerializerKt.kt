/*
 * Encodes a DeleteAclRequest as the JSON bytes of the delete-ACL request body, with ACLName as its
 * only field.
 */
@file:JvmName("DeleteACLOperationSerializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DeleteAclRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Field and object descriptors are rebuilt on every call; the JsonSerializer collects the output,
 * and toByteArray returns it once the struct is closed.
 */
internal fun serializeDeleteACLOperationBody(context: ExecutionContext, input: DeleteAclRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ACLName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACLNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null aclName writes no member, so the JSON object is still opened and closed but has
        // no ACLName key.
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
