package com.welmerel.app.utils

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getBoolean
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executors

/**
 * Asks the server whether a rewarded ad earns a pass. The server decides through the
 * `consumeAdPass` call.
 */
object AdPassServer {
    /**
     * Kept even though nothing in this file logs with it.
     */
    private const val TAG = "AdPassServer"

    enum class GateResult {
        /** The server granted a pass. */
        OPENED,
        /** The server refused: no pass is available. */
        NO_CREDITS,
        /** The call failed (network or server error). */
        UNREACHABLE,
    }

    // A single background thread for the blocking server call.
    private val io = Executors.newSingleThreadExecutor { r -> Thread(r, "ad-gate").apply { isDaemon = true } }

    /** Runs [tryConsume] on the background thread without waiting for its result. */
    fun consumeInBackground() { io.execute { tryConsume() } }

    /** Blocks until the server answers, so it must not run on the main thread. */
    fun tryConsume(): GateResult = try {
        // runBlocking parks the calling thread for the whole call, which is why the blocking work
        // goes to the ad-gate executor.
        val res = runBlocking { PocketBaseClient.rpcNoArgs("consumeAdPass") }
        // Only a true "opened" flag grants a pass.
        if (res.getBoolean("opened")) GateResult.OPENED
        else GateResult.NO_CREDITS
    } catch (e: Exception) {
        // Every exception maps here, so callers can tell a refusal from a failed call.
        GateResult.UNREACHABLE
    }
}
