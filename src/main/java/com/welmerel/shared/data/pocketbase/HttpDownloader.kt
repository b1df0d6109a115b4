/*
 * Issues a single GET, optionally resuming from a byte offset through a Range header, and hands
 * the status and length to a caller callback that decides whether the body is read. When the
 * callback accepts, the body is streamed in 64 KiB pieces to the chunk callback. The
 * DownloadResponse is returned only after the body has been consumed or declined.
 */
package com.welmerel.shared.data.pocketbase

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.utils.io.readAvailable

object HttpDownloader {
    private const val CHUNK_SIZE = 64 * 1024

    suspend fun download(
        client: HttpClient,
        url: String,
        start: Long = 0L,
        headers: Map<String, String> = emptyMap(),
        onResponse: (DownloadResponse) -> Boolean,
        chunk: (bytes: ByteArray, length: Int) -> Unit,
    ): DownloadResponse {
        val request = HttpRequestBuilder()
        request.url(url)
        // Only a positive offset adds an open-ended range, so start 1000 sends bytes=1000-. Caller
        // headers are added afterwards.
        if (start > 0L) request.header("Range", "bytes=$start-")
        for ((name, value) in headers) {
            request.header(name, value)
        }
        request.method = HttpMethod.Get
        val statement = HttpStatement(request, client)
        var result: DownloadResponse? = null
        statement.execute { response ->
            val resp = DownloadResponse(
                statusCode = response.status.value,
                contentLength = response.headers.get("Content-Length")?.toLongOrNull() ?: -1L,
                headersProvider = { name -> response.headers.get(name) },
            )
            result = resp
            // The caller may decline the body, e.g. on an unexpected status.
            if (onResponse(resp)) {
                val ch = response.bodyAsChannel()
                // One buffer is reused for every read, so chunk must consume or copy the first
                // length bytes before it returns.
                val buf = ByteArray(CHUNK_SIZE)
                while (true) {
                    val n = ch.readAvailable(buf, 0, buf.size)
                    // A negative count marks the end of the body, while a count of zero just loops
                    // to read again.
                    if (n < 0) break
                    if (n > 0) chunk(buf, n)
                }
            }
        }
        return result ?: throw IllegalStateException("download did not produce a response")
    }

    class DownloadResponse(
        val statusCode: Int,
        val contentLength: Long,
        private val headersProvider: (String) -> String?,
    ) {
        val contentRange: String?
            get() = headersProvider("Content-Range")
    }
}
