/*
 * Maps text values to a closed set of cases, and keeps any unrecognised text in SdkUnknown instead
 * of failing.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class DataTieringStatus {
    abstract val value: String

    object False : DataTieringStatus() {
        override val value: String = "false"
        override fun toString(): String = "False"
    }

    object True : DataTieringStatus() {
        override val value: String = "true"
        override fun toString(): String = "True"
    }

    data class SdkUnknown(override val value: String) : DataTieringStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "true" gives True, while "TRUE" gives
         * SdkUnknown("TRUE"), whose value still returns the original text.
         */
        fun fromValue(value: String): DataTieringStatus = when (value) {
            "false" -> False
            "true" -> True
            else -> SdkUnknown(value)
        }
    }
}
