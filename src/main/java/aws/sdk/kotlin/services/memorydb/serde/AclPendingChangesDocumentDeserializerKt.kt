/*
 * Reads a JSON object into an AclPendingChanges value by matching member names against two list
 * field descriptors and filling a builder. Each list is read one element at a time as strings. A
 * null element aborts the whole read with a DeserializationException. Unknown members are skipped,
 * so extra fields in the response do not fail parsing. Members absent from the input are left
 * unset on the builder.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.AclPendingChanges
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAclPendingChangesDocument(deserializer: Deserializer): AclPendingChanges {
    val builder = AclPendingChanges.Builder()
    // These descriptors exist only for this call, and findNextFieldIndex reports a member by the
    // index each one has in OBJ_DESCRIPTOR, so a descriptor must be added there to be matched.
    val USERNAMESTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserNamesToAdd"))
    val USERNAMESTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserNamesToRemove"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERNAMESTOADD_DESCRIPTOR)
        field(USERNAMESTOREMOVE_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                USERNAMESTOADD_DESCRIPTOR.index -> builder.userNamesToAdd = deserializer.deserializeList(USERNAMESTOADD_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element, as in ["a", null], throws here instead of being added,
                        // so the resulting list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UserNamesToAdd'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                USERNAMESTOREMOVE_DESCRIPTOR.index -> builder.userNamesToRemove = deserializer.deserializeList(USERNAMESTOREMOVE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'UserNamesToRemove'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means no members remain in the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
