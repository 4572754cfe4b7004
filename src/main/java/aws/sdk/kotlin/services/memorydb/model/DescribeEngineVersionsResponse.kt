/*
 * Holds one page of engine version results as an immutable value that can only be made through its
 * nested Builder. The companion invoke and copy both run a lambda on a Builder and then call
 * build, which passes the builder to the private constructor; that constructor reads each field
 * once. Reassigning a builder field afterwards does not affect the built instance, although both
 * still point to the same list object.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeEngineVersionsResponse private constructor(builder: Builder) {
    val engineVersions: List<EngineVersionInfo>? = builder.engineVersions
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEngineVersionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEngineVersionsResponse(")
        append("engineVersions=$engineVersions,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the factor 31 and counts a null field as 0, so with both
        // fields null the result is 31*0+0 = 0.
        var result = engineVersions?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DescribeEngineVersionsResponse

        if (engineVersions != other.engineVersions) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEngineVersionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var engineVersions: List<EngineVersionInfo>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: DescribeEngineVersionsResponse) : this() {
            this.engineVersions = x.engineVersions
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeEngineVersionsResponse = DescribeEngineVersionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
