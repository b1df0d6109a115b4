/*
 * Checks loadAiUsage against a local HTTP server that answers the getMyAiUsage RPC with whatever
 * JSON the test last put in answer. A Pro answer fills the summary state, and a later non-Pro
 * answer leaves the shown summary as it was.
 */
package com.welmerel.app.ui.screens

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AI usage a Pro account sees on its subscription screen, from the server's getMyAiUsage answer. */
@RunWith(RobolectricTestRunner::class)
class AiUsageLoaderTest {
    /**
     * Read on each request, so the test can change the server's reply between loads.
     */
    private var answer = ""
    /**
     * Port 0 binds a free port, which is read back through server.address to build the client's
     * base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/welmerel/rpc/getMyAiUsage") { ex ->
            val bytes = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aProAccountsUsageIsShownAndAFreeAnswerKeepsTheLastOne() {
        SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:${server.address.port}"))
        PocketBaseClient.clearSession()
        val summary = mutableStateOf<AiUsageSummary?>(null)
        answer = """{"is_pro":true,"input_used":700,"input_limit":4000,"output_used":500,"output_limit":1000,"total_used":1200,
            "total_limit":5000,"total_remaining":3800,"usage_percentage":24.0,"estimated_cost":0.35,
            "period_start":"2026-12-01T00:00:00Z","period_end":"2027-01-01T00:00:00Z"}"""
        runBlocking { loadAiUsage(summary) }
        // Each number and period string is copied into AiUsageSummary in order: input used and
        // limit, output used and limit, total used, limit and remaining, percentage, cost, start
        // and end. is_pro itself is not kept.
        assertEquals(AiUsageSummary(700, 4000, 500, 1000, 1200, 5000, 3800, 24.0, 0.35, "2026-12-01T00:00:00Z", "2027-01-01T00:00:00Z"), summary.value)

        val shown = summary.value
        answer = """{"is_pro":false}"""
        runBlocking { loadAiUsage(summary) }
        assertEquals(shown, summary.value)
    }
}
