package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateAclRequest private constructor(builder: Builder) {
    /**
     * The name of the Access Control List.
     */
    val aclName: String? = builder.aclName
    /**
     * A list of tags to be added to this resource. A tag is a key-value pair.
     */
    val tags: List<Tag>? = builder.tags
    /**
     * The list of users that belong to the Access Control List.
     */
    val userNames: List<String>? = builder.userNames

    companion object {
        /**
         * Lets callers write CreateAclRequest { ... }. The block runs on a fresh builder whose
         * fields all start as null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateAclRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAclRequest(")
        append("aclName=$aclName,")
        append("tags=$tags,")
        append("userNames=$userNames")
        append(")")
    }

    override fun hashCode(): Int {
        var result = aclName?.hashCode() ?: 0
        // Folds each field in declaration order with multiplier 31, and a null field counts as 0.
        // When all fields are null the hash is 0.
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (userNames?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateAclRequest

        if (aclName != other.aclName) return false
        // Lists compare element by element in order. A null list never equals an empty one, and
        // reordered tags make the requests unequal.
        if (tags != other.tags) return false
        if (userNames != other.userNames) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateAclRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The name of the Access Control List.
         */
        var aclName: String? = null
        /**
         * A list of tags to be added to this resource. A tag is a key-value pair.
         */
        var tags: List<Tag>? = null
        /**
         * The list of users that belong to the Access Control List.
         */
        var userNames: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: CreateAclRequest) : this() {
            this.aclName = x.aclName
            // Only the list references are assigned, so the builder and the original share the
            // same list objects.
            this.tags = x.tags
            this.userNames = x.userNames
        }

        @PublishedApi
        internal fun build(): CreateAclRequest = CreateAclRequest(this)

        // Nothing needs correcting; the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
