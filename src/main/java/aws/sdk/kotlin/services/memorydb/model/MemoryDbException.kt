/*
 * Base exception for the model's fault types; its constructors pass an optional message and cause
 * up to ServiceException.
 */
package aws.sdk.kotlin.services.memorydb.model

import aws.smithy.kotlin.runtime.ServiceException

open class MemoryDbException : ServiceException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
