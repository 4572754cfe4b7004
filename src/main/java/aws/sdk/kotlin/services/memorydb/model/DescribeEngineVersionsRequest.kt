/*
 * Holds six nullable inputs as an immutable value built through a Builder. invoke starts with all
 * six null and copy starts from an existing request; either way the caller's block runs and
 * build() passes the builder to the private constructor. To change one input, such as nextToken,
 * copy { nextToken = t } keeps the other five and replaces only that one. equals, hashCode,
 * toString and the copying Builder constructor each list all six properties and must change
 * together.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each builder property once, so later edits to the builder do not
 * affect this request.
 */
class DescribeEngineVersionsRequest private constructor(builder: Builder) {
    val defaultOnly: Boolean? = builder.defaultOnly
    val engine: String? = builder.engine
    val engineVersion: String? = builder.engineVersion
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val parameterGroupFamily: String? = builder.parameterGroupFamily

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeEngineVersionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeEngineVersionsRequest(")
        append("defaultOnly=$defaultOnly,")
        append("engine=$engine,")
        append("engineVersion=$engineVersion,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("parameterGroupFamily=$parameterGroupFamily")
        append(")")
    }

    /**
     * Folds the six properties in order as 31 * result + hash, with 0 for null and silent Int
     * overflow. For example, with only maxResults = 20 set, result is 0 through engineVersion, 20
     * at maxResults, 620 after nextToken and 19220 after parameterGroupFamily.
     */
    override fun hashCode(): Int {
        var result = defaultOnly?.hashCode() ?: 0
        result = 31 * result + (engine?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        // maxResults is an Int, so its value is added directly.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupFamily?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Null and objects of other classes return false here, before the cast.
        if (javaClass != other?.javaClass) return false

        other as DescribeEngineVersionsRequest

        if (defaultOnly != other.defaultOnly) return false
        if (engine != other.engine) return false
        if (engineVersion != other.engineVersion) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (parameterGroupFamily != other.parameterGroupFamily) return false

        return true
    }

    /**
     * Builds a new request from this one's six values with block's edits applied; this request is
     * left as it was.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DescribeEngineVersionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var defaultOnly: Boolean? = null
        var engine: String? = null
        var engineVersion: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var parameterGroupFamily: String? = null

        @PublishedApi
        internal constructor()
        // Each property is assigned straight from x, so the new builder starts equal to x.
        @PublishedApi
        internal constructor(x: DescribeEngineVersionsRequest) : this() {
            this.defaultOnly = x.defaultOnly
            this.engine = x.engine
            this.engineVersion = x.engineVersion
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.parameterGroupFamily = x.parameterGroupFamily
        }

        @PublishedApi
        internal fun build(): DescribeEngineVersionsRequest = DescribeEngineVersionsRequest(this)

        // Returns this builder with every property unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }

}
