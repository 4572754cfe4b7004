/*
 * Turns service-update status strings into four fixed singletons, plus SdkUnknown for anything
 * else. For any fromValue result, value gives back the string that was parsed.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class ServiceUpdateStatus {
    abstract val value: String

    object Available : ServiceUpdateStatus() {
        override val value: String = "available"
        override fun toString(): String = "Available"
    }

    object Complete : ServiceUpdateStatus() {
        override val value: String = "complete"
        override fun toString(): String = "Complete"
    }

    object InProgress : ServiceUpdateStatus() {
        /**
         * The wire form has a hyphen while toString gives InProgress, so serialize with value, not
         * toString.
         */
        override val value: String = "in-progress"
        override fun toString(): String = "InProgress"
    }

    object Scheduled : ServiceUpdateStatus() {
        override val value: String = "scheduled"
        override fun toString(): String = "Scheduled"
    }

    data class SdkUnknown(override val value: String) : ServiceUpdateStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matches exactly only: "in_progress" or "Complete" each become an SdkUnknown holding that
         * text.
         */
        fun fromValue(value: String): ServiceUpdateStatus = when (value) {
            "available" -> Available
            "complete" -> Complete
            "in-progress" -> InProgress
            "scheduled" -> Scheduled
            else -> SdkUnknown(value)
        }
    }
}
