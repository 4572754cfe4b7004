// Stand-in for the runtime library (see README): the JSON side of the serde API, handing on to
// Gson's streaming reader and writer.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter
import java.math.BigDecimal
import java.math.RoundingMode

data class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        writer.name(descriptor.serialName).value(value.toLong())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        writer.name(descriptor.serialName).value(value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.serialName).beginArray()
        block()
        writer.endArray()
    }

    override fun endStruct() {
        writer.endObject()
    }

    override fun serializeString(value: String) {
        writer.value(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().toByteArray(Charsets.UTF_8)
    }
}

/**
 * Reads [payload] as JSON. Every struct and list iterator it hands out reads from the same
 * position, so a nested document reader continues where its caller stands. A key whose value is
 * null is passed over as if absent.
 */
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val reader = JsonReader(StringReader(payload.toString(Charsets.UTF_8)))

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        read { reader.beginObject() }
        return StructIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        read { reader.beginArray() }
        return ListIterator()
    }

    private inline fun <T> read(block: () -> T): T = try {
        block()
    } catch (e: Exception) {
        throw DeserializationException(e.message, e)
    }

    private open inner class Values : PrimitiveDeserializer {
        override fun deserializeString(): String = read { reader.nextString() }

        override fun deserializeInt(): Int = read { reader.nextInt() }

        override fun deserializeDouble(): Double = read { reader.nextDouble() }

        override fun deserializeBoolean(): Boolean = read { reader.nextBoolean() }

        /**
         * The format argument is ignored here, and every timestamp is read as epoch seconds, kept
         * exact through BigDecimal. The runtime instead reads the format it is given, including
         * ISO 8601 strings.
         */
        override fun deserializeInstant(format: TimestampFormat): Instant = read {
            val seconds = BigDecimal(reader.nextString())
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }

    private inner class StructIterator(private val descriptor: SdkObjectDescriptor) : Values(), FieldIterator {
        override fun findNextFieldIndex(): Int? = read {
            var index: Int? = null
            while (index == null && reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                } else {
                    index = descriptor.fields.find { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
                }
            }
            if (index == null) reader.endObject()
            index
        }

        override fun skipValue() = read { reader.skipValue() }
    }

    private inner class ListIterator : Values(), ElementIterator {
        override fun hasNextElement(): Boolean = read {
            reader.hasNext().also { if (!it) reader.endArray() }
        }

        override fun nextHasValue(): Boolean = read {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                false
            } else {
                true
            }
        }
    }
}
