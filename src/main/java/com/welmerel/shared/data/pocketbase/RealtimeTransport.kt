/*
 * Opens a server-sent event stream over OkHttp and passes each raw text line to the caller, and
 * posts a JSON body to end a subscription. subscribe blocks on Dispatchers.IO, reading lines until
 * the stream ends. It keeps the open call in a volatile field so shutdown can cancel it from
 * another thread. Both requests send Authorization only when a non-blank value is given.
 */
package com.welmerel.shared.data.pocketbase

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * نقل الأحداث اللحظية باستعمال SSE عبر okhttp.
 * readLine يحجب، لذا الاستعلام يُشغَّل على Dispatchers.IO.
 */
class RealtimeTransport : RealtimeChannel {

    /**
     * A read timeout of 0 turns the read timeout off, so a quiet event stream stays open, while
     * connecting still gives up after 10 seconds.
     */
    private val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(0, TimeUnit.MILLISECONDS)
        .certificatePinner(buildCertificatePinner())
        .build()

    private val jsonMedia = "application/json; charset=utf-8".toMediaType()

    /**
     * Holds only the most recently started subscribe call, since each new subscribe overwrites it.
     */
    @Volatile
    private var currentCall: okhttp3.Call? = null

    override suspend fun subscribe(
        url: String,
        authorization: String?,
        onRawLine: (String) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .apply {
                    val token = authorization?.takeIf { it.isNotBlank() }
                    if (token != null) {
                        header("Authorization", token)
                    }
                }
                .build()

            val call = http.newCall(request).also { currentCall = it }
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) {
                        throw PocketBaseException(response.code, "realtime HTTP ${response.code}")
                    }
                    response.body?.charStream()?.buffered()?.let { reader ->
                        while (true) {
                            // A null line means the server closed the stream, so subscribe returns
                            // normally.
                            val line = reader.readLine() ?: break
                            onRawLine(line)
                        }
                    }
                }
            } finally {
                // Cleared whether the stream ended or threw, so a later shutdown does not cancel a
                // finished call.
                currentCall = null
            }
        }
    }

    override suspend fun unsubscribe(url: String, authorization: String?, jsonBody: String) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(url)
                .method("POST", jsonBody.toRequestBody(jsonMedia))
                .apply {
                    val token = authorization?.takeIf { it.isNotBlank() }
                    if (token != null) {
                        header("Authorization", token)
                    }
                }
                .build()
            // The response is closed straight away to release the connection, and its status is
            // never read.
            http.newCall(request).execute().close()
        }
    }

    override fun shutdown() {
        // Cancelling makes the blocked readLine throw, which ends subscribe. Nothing happens when
        // no stream is open.
        currentCall?.cancel()
    }
}
