/*
 * Builds the JSON request body for creating an ACL. Three field descriptors bind the JSON keys
 * ACLName, Tags and UserNames into one object descriptor, and serializeStruct then writes each
 * member that is present. The finished bytes are returned for use as the HTTP payload.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.CreateAclRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateACLOperationBody(context: ExecutionContext, input: CreateAclRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ACLName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACLNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERNAMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object entirely rather than written as JSON null, so a
        // request with only aclName set produces an object with one key.
        input.aclName?.let { field(ACLNAME_DESCRIPTOR, it) }
        // Each tag is written as a nested object by serializeTagDocument; a non-null but empty
        // list still yields an empty array.
        input.tags?.let { listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
            }
        } }
        input.userNames?.let { listField(USERNAMES_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }

    }
    return serializer.toByteArray()
}
