/*
 * Tests CrashReporter in three ways. report sends a non-fatal report to the backend's reportCrash
 * function. buildReport gives errors at the same place the same crashId. reportCrash has sent its
 * fatal report by the time it returns. Each test that sends starts the local HttpServer, points
 * PocketBaseClient's baseUrl at it and reads request bodies from a queue. The error helper builds
 * an exception whose stack has a library frame on top of the app's frame.
 */
package com.welmerel.app.utils.crash

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Created for every test instance, but only the tests that send install a handler and start
     * it.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    /**
     * The top frame is a kotlinx.coroutines frame and the second frame is the app's. Its file name
     * comes from the class name, so com.welmerel.app.Lessons gives Lessons.kt.
     */
    private fun error(className: String, line: Int) = IllegalStateException("boom").apply {
        stackTrace = arrayOf(
            StackTraceElement("kotlinx.coroutines.Job", "run", "Job.kt", 7),
            StackTraceElement(className, "load", "${className.substringAfterLast('.')}.kt", line),
        )
    }

    @Test
    fun caughtErrorIsSentToTheReportSink() {
        val bodies = LinkedBlockingQueue<Pair<String, String>>()
        // Only rpc paths are queued, since other clients of the same config may also reach this
        // server.
        server.createContext("/") { ex ->
            if (ex.requestURI.path.startsWith("/api/welmerel/rpc/")) bodies += ex.requestURI.path to ex.requestBody.readBytes().decodeToString()
            val ok = """{"ok":true}""".toByteArray()
            ex.sendResponseHeaders(200, ok.size.toLong())
            ex.responseBody.use { it.write(ok) }
        }
        server.start()
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:${server.address.port}/"))

        CrashReporter.report(context, error("com.welmerel.app.Lessons", 42), "LessonsScreen", "open")

        // report does not have to finish before it returns, so the test waits up to ten seconds
        // for the body.
        val (path, body) = bodies.poll(10, TimeUnit.SECONDS)!!
        assertEquals("/api/welmerel/rpc/reportCrash", path)
        val json = Json.parseToJsonElement(body).jsonObject
        assertEquals("LessonsScreen", json["screen"]!!.jsonPrimitive.content)
        assertEquals("Lessons.kt", json["file"]!!.jsonPrimitive.content)
        // The field is read as primitive content, so a JSON false compares as the text "false".
        assertEquals("false", json["fatal"]!!.jsonPrimitive.content)
    }

    @Test
    fun sameErrorAtSamePlaceGroupsUnderOneId() {
        // a and b differ in their second, fourth and sixth arguments but share the class and line.
        // c differs from a only in the line, 43 instead of 42.
        val a = CrashReporter.buildReport(null, true, error("com.welmerel.app.Lessons", 42), "A", null, null)
        val b = CrashReporter.buildReport(null, false, error("com.welmerel.app.Lessons", 42), "B", null, "other")
        val c = CrashReporter.buildReport(null, true, error("com.welmerel.app.Lessons", 43), "A", null, null)
        // The shared crashId shows that the grouping ignores the arguments in which a and b
        // differ.
        assertEquals(a["crashId"], b["crashId"])
        assertNotEquals(a["crashId"], c["crashId"])
        // The app's own frame locates the error, not the library frame above it.
        assertEquals("42", a["line"]!!.jsonPrimitive.content)
        // a is built with a null first argument, and its report has no installId field.
        assertTrue("installId" !in a)
    }

    @Test
    fun aFatalCrashIsSentBeforeReportCrashReturns() {
        val bodies = LinkedBlockingQueue<String>()
        // Unlike the first test, this handler matches the exact reportCrash path.
        server.createContext("/") { ex ->
            if (ex.requestURI.path == "/api/welmerel/rpc/reportCrash") bodies += ex.requestBody.readBytes().decodeToString()
            val ok = """{"ok":true}""".toByteArray()
            ex.sendResponseHeaders(200, ok.size.toLong())
            ex.responseBody.use { it.write(ok) }
        }
        server.start()
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:${server.address.port}/"))

        // Called on the test thread; the queue is checked immediately afterwards with no wait.
        CrashReporter.reportCrash(context, error("com.welmerel.app.Lessons", 42), "LessonsScreen")

        // the process dies right after the handler returns, so the report must be out by then
        val body = bodies.poll()!!
        // The fatal flag is true for reportCrash, where report sent false.
        assertEquals("true", Json.parseToJsonElement(body).jsonObject["fatal"]!!.jsonPrimitive.content)
    }
}
