/*
 * Holds one nullable multiRegionClusterName as an immutable request value. A Builder is filled in
 * the caller's lambda, and build() passes it to the private constructor. The constructor reads the
 * name once, so later edits to the builder do not change the request.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteMultiRegionClusterRequest private constructor(builder: Builder) {
    val multiRegionClusterName: String? = builder.multiRegionClusterName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMultiRegionClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteMultiRegionClusterRequest(")
        append("multiRegionClusterName=$multiRegionClusterName")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the name's hash, or 0 when it is null.
        var result = multiRegionClusterName?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteMultiRegionClusterRequest

        if (multiRegionClusterName != other.multiRegionClusterName) return false

        return true
    }

    /**
     * Builds a new request from this one's name and block's edits; this request is unchanged.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteMultiRegionClusterRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var multiRegionClusterName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DeleteMultiRegionClusterRequest) : this() {
            this.multiRegionClusterName = x.multiRegionClusterName
        }

        @PublishedApi
        internal fun build(): DeleteMultiRegionClusterRequest = DeleteMultiRegionClusterRequest(this)

        // Returns the builder as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
