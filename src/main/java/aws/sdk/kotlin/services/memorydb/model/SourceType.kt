/*
 * Maps source-kind wire strings onto a closed set of singleton objects, each giving back its wire
 * string through value and its own Kotlin name through toString. fromValue matches the exact text,
 * case included, and wraps anything else in SdkUnknown. SdkUnknown's value returns the input
 * unchanged, so the text survives being read and written again.
 */
package aws.sdk.kotlin.services.memorydb.model

sealed class SourceType {
    abstract val value: String

    object Acl : SourceType() {
        override val value: String = "acl"
        override fun toString(): String = "Acl"
    }

    object Cluster : SourceType() {
        override val value: String = "cluster"
        override fun toString(): String = "Cluster"
    }

    object Node : SourceType() {
        override val value: String = "node"
        override fun toString(): String = "Node"
    }

    object ParameterGroup : SourceType() {
        override val value: String = "parameter-group"
        override fun toString(): String = "ParameterGroup"
    }

    object SubnetGroup : SourceType() {
        override val value: String = "subnet-group"
        override fun toString(): String = "SubnetGroup"
    }

    object User : SourceType() {
        override val value: String = "user"
        override fun toString(): String = "User"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same text are equal, while the named
     * cases compare by identity.
     */
    data class SdkUnknown(override val value: String) : SourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): SourceType = when (value) {
            "acl" -> Acl
            "cluster" -> Cluster
            "node" -> Node
            "parameter-group" -> ParameterGroup
            "subnet-group" -> SubnetGroup
            "user" -> User
            else -> SdkUnknown(value)
        }
    }
}
