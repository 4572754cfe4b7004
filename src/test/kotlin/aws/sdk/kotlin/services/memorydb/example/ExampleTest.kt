/*
 * Runs the example's main with command-line arguments and checks the lines it prints. It expects
 * the request line, the Content-Type header and the request's JSON body, followed by either the
 * parsed response or a fault line.
 */
package aws.sdk.kotlin.services.memorydb.example

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals

class ExampleTest {
    private fun run(vararg args: String): List<String> {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        // System.out is swapped for a stream over a byte buffer and restored in finally, so a main
        // that throws still gives standard output back to later tests.
        System.setOut(PrintStream(out, true))
        try {
            main(arrayOf(*args))
        } finally {
            System.setOut(stdout)
        }
        return out.toString().lines()
    }

    @Test
    fun printsTheRequestAndTheParsedResponseOrFault() {
        val ok = File.createTempFile("response", ".json").apply { writeText("""{"Cluster":{"Name":"c1","Status":"creating"}}""") }
        val error = File.createTempFile("error", ".json").apply { writeText("""{"__type":"ClusterAlreadyExistsFault","message":"exists"}""") }
        val lines = run("c1", "db.t4g.small", ok.path)
        assertEquals("POST /", lines[0])
        assertEquals("Content-Type: application/x-amz-json-1.1", lines[1])
        assertEquals("""{"ClusterName":"c1","NodeType":"db.t4g.small","Tags":[{"Key":"created-by","Value":"example"}]}""", lines[2])
        assertEquals(true, lines[3].startsWith("CreateClusterResponse(cluster=Cluster("), lines[3])
        // With a fourth argument "400" and a fault body, the line at index 3 must give the fault's
        // class, code, request id and message.
        assertEquals(
            "ClusterAlreadyExistsFault: code=ClusterAlreadyExistsFault requestId=example-request-1 message=exists",
            run("c1", "db.t4g.small", error.path, "400")[3],
        )
    }
}
