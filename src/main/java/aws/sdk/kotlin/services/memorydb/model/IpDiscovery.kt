/*
 * Maps wire strings to two known singleton cases and keeps any other string in SdkUnknown so that
 * no value is lost.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class IpDiscovery {
    abstract val value: String

    object Ipv4 : IpDiscovery() {
        override val value: String = "ipv4"
        override fun toString(): String = "Ipv4"
    }

    object Ipv6 : IpDiscovery() {
        override val value: String = "ipv6"
        override fun toString(): String = "Ipv6"
    }

    /**
     * A data class, so two SdkUnknown values are equal when their strings match.
     */
    data class SdkUnknown(override val value: String) : IpDiscovery() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "ipv6" gives Ipv6, but "IPv6" gives
         * SdkUnknown("IPv6").
         */
        fun fromValue(value: String): IpDiscovery = when (value) {
            "ipv4" -> Ipv4
            "ipv6" -> Ipv6
            else -> SdkUnknown(value)
        }
    }
}
