/*
 * Exercises PocketRealtime against StandInBackend, which is started once for the class on a free
 * port, and tests SseEventParser on its own. The live test signs in as a guest and subscribes to
 * that user's own record. It then updates the record repeatedly until an event arrives, because
 * the subscription takes effect only some time after the connection opens.
 */
package com.welmerel.shared.data.pocketbase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Live observation: a change to the signed-in user's record reaches a realtime subscriber. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PocketRealtimeTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            // start(0) returns the base URL, which setUp passes to the client before each test.
            base = StandInBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Before
    fun setUp() {
        SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        PocketBaseClient.clearSession()
        // Listeners run on IO so the callback can add to the queue while the test thread is
        // blocked in poll.
        PocketRealtime.listenerDispatcher = Dispatchers.IO
    }

    @Test
    fun updateOfOwnRecordArrivesAsRealtimeEvent() = runBlocking {
        PocketBaseClient.guestSignIn("realtime-test")
        val userId = PocketBaseClient.getUserId()
        val events = LinkedBlockingQueue<Pair<String, String?>>()
        val handle = PocketRealtime.subscribe(
            listOf(PocketRealtime.Subscription("users/$userId", null) { action, record -> events += action to record.getString("name") }),
        )
        try {
            // The subscription list goes out after PB_CONNECT; changes before that are not seen.
            var event: Pair<String, String?>? = null
            var attempt = 0
            // At most 20 attempts with a 500 ms wait each, so the test gives up after about ten
            // seconds.
            while (event == null && attempt++ < 20) {
                PocketBaseClient.updateOwnRecord(buildJsonObject { put("name", "سارة") })
                event = events.poll(500, TimeUnit.MILLISECONDS)
            }
            assertNotNull(event)
            assertEquals("update" to "سارة", event)
        } finally {
            // Closing the handle in finally ends the subscription even when an assertion fails.
            handle.close()
        }
    }

    @Test
    fun sseParserJoinsDataLinesAndForwardsOnBlankLineOnly() {
        val got = mutableListOf<Pair<String, String>>()
        val parser = SseEventParser()
        // The two data lines are joined with no separator into one payload, and the second block,
        // which has no event line, produces no callback.
        listOf("event: users/u1", "data: {\"a\":", "data: 1}", "", "data: orphan", "").forEach { line ->
            parser.feedLine(line) { name, data -> got += name to data }
        }
        assertEquals(listOf("users/u1" to "{\"a\":1}"), got)
    }
}
