/*
 * Reads one RecurringCharge object from a caller-supplied Deserializer, taking an amount and a
 * frequency, and returns the built value.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.RecurringCharge
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecurringChargeDocument(deserializer: Deserializer): RecurringCharge {
    val builder = RecurringCharge.Builder()
    // The amount is read as a double, so a body value of 12.5 arrives in recurringChargeAmount as
    // 12.5. The frequency is read as a plain string.
    val RECURRINGCHARGEAMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("RecurringChargeAmount"))
    val RECURRINGCHARGEFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecurringChargeFrequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECURRINGCHARGEAMOUNT_DESCRIPTOR)
        field(RECURRINGCHARGEFREQUENCY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RECURRINGCHARGEAMOUNT_DESCRIPTOR.index -> builder.recurringChargeAmount = deserializeDouble()
                RECURRINGCHARGEFREQUENCY_DESCRIPTOR.index -> builder.recurringChargeFrequency = deserializeString()
                // Reaching the end of the object stops the loop. Any other key is skipped, and a
                // missing key leaves its property unset by this function.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, on the builder that now holds whichever of the two keys were present.
    builder.correctErrors()
    return builder.build()
}
