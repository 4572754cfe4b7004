/*
 * Maps network-type strings to a closed set of singletons. SdkUnknown holds any other string, so
 * an unrecognised value is kept and returned unchanged by value.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class NetworkType {
    abstract val value: String

    object DualStack : NetworkType() {
        override val value: String = "dual_stack"
        override fun toString(): String = "DualStack"
    }

    object Ipv4 : NetworkType() {
        override val value: String = "ipv4"
        override fun toString(): String = "Ipv4"
    }

    object Ipv6 : NetworkType() {
        override val value: String = "ipv6"
        override fun toString(): String = "Ipv6"
    }

    data class SdkUnknown(override val value: String) : NetworkType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "ipv6" gives Ipv6, while "IPv6" gives a new
         * SdkUnknown holding that text.
         */
        fun fromValue(value: String): NetworkType = when (value) {
            "dual_stack" -> DualStack
            "ipv4" -> Ipv4
            "ipv6" -> Ipv6
            else -> SdkUnknown(value)
        }
    }
}
