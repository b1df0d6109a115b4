package com.welmerel.app.billing

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** Points the app's PocketBase client at the stand-in backend and signs in a new account whose e-mail is confirmed. */
internal fun signInVerifiedAccount(base: String) {
    SharedAndroid.initialize(ApplicationProvider.getApplicationContext<Application>())
    PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
    PocketBaseClient.clearSession()
    val email = "buyer${System.nanoTime()}@example.com"
    awaitOffMain {
        PocketBaseClient.createAuthUser(email, "secret123", "Buyer")
        post(base, "request-verification", """{"email":"$email"}""")
        val token = StandInBackend.sentMail().last { it["to"].asString == email && it["kind"].asString == "verification" }["token"].asString
        // what the link in the e-mail does
        post(base, "confirm-verification", """{"token":"$token"}""")
        PocketBaseClient.authWithPassword(email, "secret123")
    }
}

internal fun post(base: String, action: String, json: String) {
    val c = URL("$base/api/collections/users/$action").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(json.toByteArray()) }
    check(c.responseCode in 200..299) { "$action: ${c.responseCode}" }
}

/** Runs the main looper (the gateways work on Dispatchers.Main) until [done] holds or [timeoutMs] pass. */
internal fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return done()
}

/**
 * Runs [block] off the main thread while the main looper keeps running, so work the gateways left on
 * Dispatchers.Main (holding the repository's locks) can finish instead of waiting behind a blocked main thread.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> awaitOffMain(block: suspend () -> T): T {
    val result = CoroutineScope(Dispatchers.IO).async { block() }
    check(idleUntil(30_000) { result.isCompleted }) { "timed out" }
    return result.getCompleted()
}

/** Lets the work a gateway started on the main looper finish before the test ends. */
internal fun settle() {
    val until = System.currentTimeMillis() + 1_000
    idleUntil { System.currentTimeMillis() > until }
}
