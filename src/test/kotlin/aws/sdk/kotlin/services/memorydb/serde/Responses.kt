package aws.sdk.kotlin.services.memorydb.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Runs the deserializer on a response with [status], [headers] and [body], as the caller of an operation would. */
internal fun <T> HttpDeserializer.NonStreaming<T>.respond(body: String, status: Int = 200, vararg headers: Pair<String, String>): T {
    // The same bytes become both the response body and the payload argument, so the deserializer
    // sees one document whichever it reads. The status defaults to 200.
    val payload = body.toByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(*headers), HttpBody.fromBytes(payload))
    return deserialize(ExecutionContext(), HttpCall(response), payload)
}
