/*
 * Maps wire strings to a closed set of authentication kinds. Any unrecognised string is kept in
 * SdkUnknown, so the original text is not lost.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class AuthenticationType {
    abstract val value: String

    object Iam : AuthenticationType() {
        override val value: String = "iam"
        override fun toString(): String = "Iam"
    }

    object NoPassword : AuthenticationType() {
        override val value: String = "no-password"
        override fun toString(): String = "NoPassword"
    }

    object Password : AuthenticationType() {
        override val value: String = "password"
        override fun toString(): String = "Password"
    }

    data class SdkUnknown(override val value: String) : AuthenticationType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "IAM" gives SdkUnknown("IAM"). In either case,
         * value on the result returns the string that was passed in.
         */
        fun fromValue(value: String): AuthenticationType = when (value) {
            "iam" -> Iam
            "no-password" -> NoPassword
            "password" -> Password
            else -> SdkUnknown(value)
        }
    }
}
