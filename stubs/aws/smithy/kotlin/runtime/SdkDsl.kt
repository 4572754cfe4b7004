// Stand-in for the runtime library (see README): the DSL marker of the model builders.
package aws.smithy.kotlin.runtime

@DslMarker
annotation class SdkDsl
