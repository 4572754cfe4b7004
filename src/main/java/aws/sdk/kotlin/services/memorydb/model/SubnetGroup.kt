/*
 * Holds four optional strings for a subnet group as an immutable value. Instances come from the
 * companion invoke or copy, both of which run a lambda on a Builder and then call build, whose
 * private constructor reads each builder field once. toString, hashCode and equals cover arn,
 * description, name and vpcId in that order.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.SdkDsl

class SubnetGroup private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val description: String? = builder.description
    val name: String? = builder.name
    val vpcId: String? = builder.vpcId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SubnetGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SubnetGroup(")
        append("arn=$arn,")
        append("description=$description,")
        append("name=$name,")
        append("vpcId=$vpcId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means only objects of exactly this class can be
        // equal. After the cast, the first differing field ends the check with false, and null
        // matches only null.
        if (javaClass != other?.javaClass) return false

        other as SubnetGroup

        if (arn != other.arn) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): SubnetGroup = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var description: String? = null
        var name: String? = null
        var vpcId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: SubnetGroup) : this() {
            this.arn = x.arn
            this.description = x.description
            this.name = x.name
            this.vpcId = x.vpcId
        }

        @PublishedApi
        internal fun build(): SubnetGroup = SubnetGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

}
