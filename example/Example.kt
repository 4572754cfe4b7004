/*
 * Builds a CreateCluster request from the command-line arguments and prints the HTTP request the
 * serializer makes from it. It then wraps a response body read from a file in an HttpCall and
 * prints what the deserializer returns. One ExecutionContext is shared by both steps. The request
 * is printed before the file is read, so a missing response file still leaves the request on
 * screen.
 */
package aws.sdk.kotlin.services.memorydb.example

import aws.sdk.kotlin.services.memorydb.model.CreateClusterRequest
import aws.sdk.kotlin.services.memorydb.model.Tag
import aws.sdk.kotlin.services.memorydb.serde.CreateClusterOperationDeserializer
import aws.sdk.kotlin.services.memorydb.serde.CreateClusterOperationSerializer
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Writes the HTTP request of a CreateCluster call, then reads a response body from a file as its
 * answer. Arguments: cluster name, node type, response file, and an HTTP status (200 if left out).
 */
fun main(args: Array<String>) {
    // Only three or four arguments are accepted; anything else prints the usage line and exits
    // with status 2 before a request is built.
    if (args.size !in 3..4) {
        System.err.println("usage: <cluster name> <node type> <response file> [HTTP status]")
        exitProcess(2)
    }
    val context = ExecutionContext()
    // Only clusterName, nodeType and tags are set; every other request field stays null.
    val request = CreateClusterRequest {
        clusterName = args[0]
        nodeType = args[1]
        tags = listOf(Tag { key = "created-by"; value = "example" })
    }
    val httpRequest = CreateClusterOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url.path.encoded}")
    println("Content-Type: ${httpRequest.headers["Content-Type"]}")
    // Prints the body as text, or the word null when readAll yields no bytes.
    println(httpRequest.body.readAll()?.decodeToString())

    val payload = File(args[2]).readBytes()
    // A fourth argument such as 404 becomes the status; a non-numeric one makes toInt throw
    // NumberFormatException.
    val status = HttpStatusCode(args.getOrNull(3)?.toInt() ?: 200)
    val headers = Headers("X-Amzn-RequestId" to "example-request-1")
    val call = HttpCall(HttpResponse(status, headers, HttpBody.fromBytes(payload)))
    // Only ServiceException and its subclasses are caught here; any other exception ends the
    // program.
    try {
        println(CreateClusterOperationDeserializer().deserialize(context, call, payload))
    } catch (e: ServiceException) {
        println("${e::class.simpleName}: code=${e.errorCode} requestId=${e.requestId} message=${e.message}")
    }
}
