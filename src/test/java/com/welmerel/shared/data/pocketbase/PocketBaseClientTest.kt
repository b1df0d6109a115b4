/*
 * Runs PocketBaseClient against an in-process HTTP server whose single handler logs each request
 * line and Authorization header into seen, then answers by path. validToken is shared between the
 * tests and the handler. Sign-in always answers, auth-refresh swaps t1 for t2, and any other
 * request whose header differs from validToken gets 401. start resets the client session before
 * each test. The tests then read seen to learn which token went out, how the query was encoded,
 * and whether a refresh and retry took place.
 */
package com.welmerel.shared.data.pocketbase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PocketBaseClient against a small local HTTP server that answers as PocketBase does. */
@RunWith(RobolectricTestRunner::class)
class PocketBaseClientTest {
    /**
     * Port 0 lets the OS pick a free port, which start reads back from server.address to build the
     * base URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The list is synchronized because the server thread appends to it while the test thread reads
     * it.
     */
    private val seen = Collections.synchronizedList(ArrayList<String>())
    private var validToken = "t1"

    @Before
    fun start() {
        server.createContext("/") { ex ->
            val auth = ex.requestHeaders.getFirst("Authorization")
            // The raw path and query are kept undecoded, so the assertions can check the client's
            // own encoding.
            val target = ex.requestURI.rawPath + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
            seen += "${ex.requestMethod} $target auth=$auth"
            val (code, body) = when {
                target.endsWith("/auth-with-password") -> 200 to """{"token":"t1","record":{"id":"u1","verified":true}}"""
                // Refresh succeeds only for t1 and then makes t2 the accepted token. One refresh
                // can therefore rescue a request, but any other stale token stays rejected.
                target.endsWith("/auth-refresh") ->
                    if (auth == "t1") { validToken = "t2"; 200 to """{"token":"t2","record":{"id":"u1"}}""" }
                    else 401 to """{"code":401,"message":"bad token"}"""
                // This check comes after the auth endpoints, so sign-in is answered whatever
                // header it carries.
                auth != validToken -> 401 to """{"code":401,"message":"The request requires valid record authorization token."}"""
                // An RPC refused with ok=false still answers 200, so the client must detect the
                // failure from the body.
                target == "/api/welmerel/rpc/fails" -> 200 to """{"ok":false,"error":"رفض"}"""
                target.startsWith("/api/welmerel/rpc/") -> 200 to """{"ok":true,"text":"hi"}"""
                else -> 200 to """{"page":1,"totalPages":1,"items":[{"id":"r1"}]}"""
            }
            val bytes = body.toByteArray()
            // The length is the UTF-8 byte count, not the character count, because the Arabic
            // error text uses several bytes per letter.
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:${server.address.port}/"))
        // Clearing the session stops a token left by an earlier test from reaching this one.
        PocketBaseClient.clearSession()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun signInThenRpcSendsTheBareTokenAndRefusedRpcThrows() = runBlocking {
        PocketBaseClient.authWithPassword("a@b.c", "secret1")
        assertTrue(PocketBaseClient.isAuthenticated)
        assertEquals("u1", PocketBaseClient.getUserId())
        assertTrue(PocketBaseClient.isVerified())

        assertEquals("hi", PocketBaseClient.rpc("askAi", buildJsonObject { put("q", 1) }).getString("text"))
        // The header carries the token itself, with no scheme prefix in front of it.
        assertEquals("POST /api/welmerel/rpc/askAi auth=t1", seen.last())

        try {
            PocketBaseClient.rpcNoArgs("fails")
            fail("ok=false must throw")
        } catch (e: PocketBaseException) {
            // A 200 response with ok=false surfaces as a PocketBaseException carrying 400 and the
            // server's error text.
            assertEquals(400, e.httpCode)
            assertEquals("رفض", e.message)
        }
    }

    @Test
    fun expiredTokenIsRefreshedOnceAndTheRequestRepeated() = runBlocking {
        PocketBaseClient.authWithPassword("a@b.c", "secret1")
        // The refresh handler sets validToken to t2, so the retried request with t2 passes even
        // though t9 was set here.
        validToken = "t9" // the server no longer takes t1 for records, only for auth-refresh
        seen.clear()
        // list encodes spaces in the filter as + and quotes as %22, and it sends only the
        // parameters it is given.
        val items = PocketBaseClient.list("reports", filter = "userId = \"u 1\"", sort = "-timestamp", perPage = 5)
        assertEquals(1, items.size)
        assertEquals("t2", PocketBaseClient.getToken())
        // Exactly three requests are expected: the failed GET, one refresh using the old token,
        // and the same GET repeated with the new token.
        assertEquals(
            listOf(
                "GET /api/collections/reports/records?filter=userId+%3D+%22u+1%22&sort=-timestamp&perPage=5 auth=t1",
                "POST /api/collections/users/auth-refresh auth=t1",
                "GET /api/collections/reports/records?filter=userId+%3D+%22u+1%22&sort=-timestamp&perPage=5 auth=t2",
            ),
            seen.toList(),
        )
    }

    @Test
    fun refusedRefreshLeavesTheErrorToTheCaller() = runBlocking {
        // Saving a session with token old skips sign-in, and because refresh rejects anything but
        // t1, the retry cannot recover.
        PocketBaseClient.saveSession("old", buildJsonObject { put("id", "u1") })
        try {
            PocketBaseClient.listRecords("lessonsIndex", 2, 500, filter = "level = 'A1'")
            fail("401 must reach the caller")
        } catch (e: PocketBaseException) {
            assertEquals(401, e.httpCode)
        }
        // listRecords puts page and perPage before filter and encodes spaces as %20 and single
        // quotes as %27, unlike list.
        assertEquals("GET /api/collections/lessonsIndex/records?page=2&perPage=500&filter=level%20%3D%20%27A1%27 auth=old", seen.first())
        // The failed refresh does not switch the client to guest.
        assertFalse(PocketBaseClient.isGuest)
    }
}
