// Stand-in for the runtime library (see README): points in time and their wire formats.
package aws.smithy.kotlin.runtime.time

/**
 * Unlike the library's enum, which also has ISO_8601 and other formats, this stub has only
 * EPOCH_SECONDS.
 */
enum class TimestampFormat { EPOCH_SECONDS }

class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
