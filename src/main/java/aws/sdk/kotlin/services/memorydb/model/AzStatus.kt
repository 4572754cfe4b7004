/*
 * Represents availability mode as three cases: two named objects holding their wire strings, and
 * an SdkUnknown that keeps any other string. toString shows the Kotlin name, while value gives the
 * wire form.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class AzStatus {
    abstract val value: String

    object MultiAz : AzStatus() {
        override val value: String = "multiaz"
        override fun toString(): String = "MultiAz"
    }

    object SingleAz : AzStatus() {
        override val value: String = "singleaz"
        override fun toString(): String = "SingleAz"
    }

    data class SdkUnknown(override val value: String) : AzStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): AzStatus = when (value) {
            "multiaz" -> MultiAz
            "singleaz" -> SingleAz
            else -> SdkUnknown(value)
        }
    }
}
