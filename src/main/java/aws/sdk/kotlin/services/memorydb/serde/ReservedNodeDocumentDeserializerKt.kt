/*
 * Turns one JSON object describing a reserved node into a ReservedNode model. Each known key is
 * matched through a field descriptor and written to a builder, the RecurringCharges array is read
 * element by element through deserializeRecurringChargeDocument, and unknown keys are skipped. The
 * model is built only after the whole object is consumed, so keys may arrive in any order.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.RecurringCharge
import aws.sdk.kotlin.services.memorydb.model.ReservedNode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads from the caller's deserializer rather than a raw payload, so it can parse an object nested
 * inside a larger document.
 */
internal fun deserializeReservedNodeDocument(deserializer: Deserializer): ReservedNode {
    val builder = ReservedNode.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ARN"))
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val FIXEDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("FixedPrice"))
    val NODECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NodeCount"))
    val NODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NodeType"))
    val OFFERINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OfferingType"))
    val RECURRINGCHARGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RecurringCharges"))
    val RESERVATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReservationId"))
    val RESERVEDNODESOFFERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReservedNodesOfferingId"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    // Registering each descriptor lets findNextFieldIndex map a key like "NodeCount" to
    // NODECOUNT_DESCRIPTOR.index; a descriptor left out here would never match, and its key would
    // fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DURATION_DESCRIPTOR)
        field(FIXEDPRICE_DESCRIPTOR)
        field(NODECOUNT_DESCRIPTOR)
        field(NODETYPE_DESCRIPTOR)
        field(OFFERINGTYPE_DESCRIPTOR)
        field(RECURRINGCHARGES_DESCRIPTOR)
        field(RESERVATIONID_DESCRIPTOR)
        field(RESERVEDNODESOFFERINGID_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeInt()
                FIXEDPRICE_DESCRIPTOR.index -> builder.fixedPrice = deserializeDouble()
                NODECOUNT_DESCRIPTOR.index -> builder.nodeCount = deserializeInt()
                NODETYPE_DESCRIPTOR.index -> builder.nodeType = deserializeString()
                OFFERINGTYPE_DESCRIPTOR.index -> builder.offeringType = deserializeString()
                // A fresh list is built and assigned whole, so if RecurringCharges appears twice,
                // the later array replaces the earlier one instead of being appended to it.
                RECURRINGCHARGES_DESCRIPTOR.index -> builder.recurringCharges = deserializer.deserializeList(RECURRINGCHARGES_DESCRIPTOR) {
                    val col0 = mutableListOf<RecurringCharge>()
                    while (hasNextElement()) {
                        // A null element is rejected with a DeserializationException, so the list
                        // never holds nulls; for example, [{...}, null] fails on the second
                        // element.
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'RecurringCharges'.") else deserializeRecurringChargeDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                RESERVATIONID_DESCRIPTOR.index -> builder.reservationId = deserializeString()
                RESERVEDNODESOFFERINGID_DESCRIPTOR.index -> builder.reservedNodesOfferingId = deserializeString()
                // StartTime is read as a number of seconds since the Unix epoch, such as 1.5,
                // rather than as a date string.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                // The loop ends at the close of the object; unknown keys are skipped so that extra
                // fields in a response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop so it sees every field that was read, including any left unset because
    // the key was absent.
    builder.correctErrors()
    return builder.build()
}
