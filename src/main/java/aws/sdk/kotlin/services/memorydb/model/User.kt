/*
 * Describes a user as seven optional fields, among them a list of ACL names and a nested
 * Authentication, held in an immutable object. Instances are created only by running a lambda on a
 * Builder, either fresh through the companion invoke or seeded by copy. build then passes the
 * Builder to the private constructor, which reads every field once. toString, hashCode and equals
 * all walk the fields in the same order, starting with accessString and ending with status.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class User private constructor(builder: Builder) {
    val accessString: String? = builder.accessString
    /**
     * The list is kept by reference, so two users with lists holding the same names in the same
     * order are equal. The same names in a different order, or a null list against an empty one,
     * are not.
     */
    val aclNames: List<String>? = builder.aclNames
    val arn: String? = builder.arn
    val authentication: Authentication? = builder.authentication
    val minimumEngineVersion: String? = builder.minimumEngineVersion
    val name: String? = builder.name
    val status: String? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): User = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("User(")
        append("accessString=$accessString,")
        append("aclNames=$aclNames,")
        append("arn=$arn,")
        append("authentication=$authentication,")
        append("minimumEngineVersion=$minimumEngineVersion,")
        append("name=$name,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, with 0 for null, so a
        // user whose seven fields are all null hashes to 0.
        var result = accessString?.hashCode() ?: 0
        result = 31 * result + (aclNames?.hashCode() ?: 0)
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (authentication?.hashCode() ?: 0)
        result = 31 * result + (minimumEngineVersion?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as User

        if (accessString != other.accessString) return false
        if (aclNames != other.aclNames) return false
        if (arn != other.arn) return false
        if (authentication != other.authentication) return false
        if (minimumEngineVersion != other.minimumEngineVersion) return false
        if (name != other.name) return false
        if (status != other.status) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): User = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var accessString: String? = null
        var aclNames: List<String>? = null
        var arn: String? = null
        var authentication: Authentication? = null
        var minimumEngineVersion: String? = null
        var name: String? = null
        var status: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: User) : this() {
            this.accessString = x.accessString
            this.aclNames = x.aclNames
            this.arn = x.arn
            this.authentication = x.authentication
            this.minimumEngineVersion = x.minimumEngineVersion
            this.name = x.name
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): User = User(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
