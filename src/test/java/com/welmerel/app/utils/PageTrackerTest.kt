/*
 * Checks that PageTracker sends pro funnel events to the backend's trackProEvent function only for
 * signed-in members, and that nothing is sent for guests or overlong event names. The setup starts
 * a local HttpServer and points PocketBaseClient at it. The server records each rpc request as its
 * path, a space and its body in a queue, and the tests poll that queue. The session is saved by
 * signIn and cleared in stop, so each test sets its own sign-in state before it tracks anything.
 */
package com.welmerel.app.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pro funnel events go to the backend's trackProEvent for signed-in members only. */
@RunWith(RobolectricTestRunner::class)
class PageTrackerTest {
    /**
     * Port 0 lets the system choose a free port, and setup reads the actual port back from
     * server.address when it builds the base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The server's handler threads fill this queue and the test thread polls it, so a blocking
     * queue gives a timed wait and a safe hand-off between the two.
     */
    private val bodies = LinkedBlockingQueue<String>()

    @Before
    fun start() {
        server.createContext("/") { ex ->
            // Only backend functions count; other clients of the shared config (realtime) may call too.
            if (ex.requestURI.path.startsWith("/api/welmerel/rpc/")) bodies += ex.requestURI.path + " " + ex.requestBody.readBytes().decodeToString()
            val ok = """{"ok":true}""".toByteArray()
            ex.sendResponseHeaders(200, ok.size.toLong())
            ex.responseBody.use { it.write(ok) }
        }
        server.start()
        // The shared Android layer is initialized with the Robolectric application before the
        // client is configured.
        SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:${server.address.port}/"))
    }

    @After
    fun stop() {
        // PocketBaseClient is reached statically, so clearing here stops one test's signed-in user
        // from carrying into the next test.
        PocketBaseClient.clearSession()
        server.stop(0)
    }

    /**
     * Saves token t1 with user u1. Only the isGuest flag differs between callers, and the second
     * test shows that a guest session sends nothing.
     */
    private fun signIn(guest: Boolean) =
        PocketBaseClient.saveSession("t1", buildJsonObject { put("id", "u1"); put("isGuest", guest) })

    @Test
    fun memberEventIsSentWithoutABlankPlan() {
        signIn(guest = false)
        // The plan is a single space, and the expected body below has no plan field, so a blank
        // plan is dropped instead of being sent.
        PageTracker.trackEvent(PageTracker.EVENT_PURCHASE_CLICKED, " ")
        // The request reaches the server on another thread, so the poll waits up to ten seconds
        // instead of reading at once.
        assertEquals("/api/welmerel/rpc/trackProEvent {\"event\":\"purchase_clicked\"}", bodies.poll(10, TimeUnit.SECONDS))
    }

    @Test
    fun guestAndOverlongEventsSendNothing() {
        signIn(guest = true)
        PageTracker.trackEvent(PageTracker.EVENT_PURCHASE_CLICKED, "pro_monthly")
        signIn(guest = false)
        // A 49-character event name is refused even for a member.
        PageTracker.trackEvent("e".repeat(49), null)
        // Getting nothing for a full second covers both refusals, because a request from either
        // call would make this poll return non-null.
        assertNull(bodies.poll(1, TimeUnit.SECONDS))
    }
}
