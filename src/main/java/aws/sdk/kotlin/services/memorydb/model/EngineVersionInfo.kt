/*
 * Describes one engine version entry with four optional strings held in an immutable class.
 * Callers fill a Builder inside the lambda passed to the companion invoke or to copy, and build
 * then hands that builder to the private constructor. equals, hashCode and toString all cover the
 * same four fields in the same order, so two entries are equal exactly when every field matches,
 * nulls included.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class EngineVersionInfo private constructor(builder: Builder) {
    val engine: String? = builder.engine
    val enginePatchVersion: String? = builder.enginePatchVersion
    val engineVersion: String? = builder.engineVersion
    val parameterGroupFamily: String? = builder.parameterGroupFamily

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): EngineVersionInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EngineVersionInfo(")
        append("engine=$engine,")
        append("enginePatchVersion=$enginePatchVersion,")
        append("engineVersion=$engineVersion,")
        append("parameterGroupFamily=$parameterGroupFamily")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the four hashes in declaration order, so moving a value from one field to another
        // usually changes the result; a null field counts as 0, and when all four are null the
        // result is 0.
        var result = engine?.hashCode() ?: 0
        result = 31 * result + (enginePatchVersion?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (parameterGroupFamily?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EngineVersionInfo

        if (engine != other.engine) return false
        if (enginePatchVersion != other.enginePatchVersion) return false
        if (engineVersion != other.engineVersion) return false
        if (parameterGroupFamily != other.parameterGroupFamily) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): EngineVersionInfo = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var engine: String? = null
        var enginePatchVersion: String? = null
        var engineVersion: String? = null
        var parameterGroupFamily: String? = null

        @PublishedApi
        internal constructor()
        // Copies every field from an existing instance so that copy keeps all the values its block
        // does not reassign.
        @PublishedApi
        internal constructor(x: EngineVersionInfo) : this() {
            this.engine = x.engine
            this.enginePatchVersion = x.enginePatchVersion
            this.engineVersion = x.engineVersion
            this.parameterGroupFamily = x.parameterGroupFamily
        }

        @PublishedApi
        internal fun build(): EngineVersionInfo = EngineVersionInfo(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
