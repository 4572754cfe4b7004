// Stand-in for the runtime library (see README): the context handed to every serializer and
// deserializer; the callers read nothing from it.
package aws.smithy.kotlin.runtime.operation

class ExecutionContext
