package com.welmerel.shared.data.pocketbase

import io.ktor.http.ContentType
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import kotlin.random.Random

/**
 * Streaming multipart/form-data content that reports write progress.
 * Writes bytes in 64KB chunks and emits progress [0.0, 1.0] after each chunk.
 */
class CountingMultipartContent(
    formFields: List<Pair<String, String>>,
    private val fileField: String,
    private val fileName: String,
    private val bytes: ByteArray,
    private val mimeType: String,
    private val onProgress: ((Float) -> Unit)?,
) : OutgoingContent.WriteChannelContent() {

    /**
     * Each instance has its own 48-character hex boundary, shared by contentType and every
     * delimiter in the body.
     */
    private val boundary = buildString {
        val chars = "0123456789abcdef"
        repeat(48) { append(chars[Random.nextInt(chars.length)]) }
    }

    // Pre-build parts so contentLength is known before writeTo()
    private val preambleBytes: ByteArray
    private val epilogueBytes: ByteArray

    init {
        // Build the preamble: all form fields + the file part header (no body yet)
        val sb = StringBuilder()
        for ((name, value) in formFields) {
            sb.append("--").append(boundary).append("\r\n")
            sb.append("Content-Disposition: form-data; name=\"").append(name).append("\"\r\n\r\n")
            sb.append(value).append("\r\n")
        }
        sb.append("--").append(boundary).append("\r\n")
        sb.append("Content-Disposition: form-data; name=\"").append(fileField).append("\"; filename=\"").append(fileName).append("\"\r\n")
        sb.append("Content-Type: ").append(mimeType).append("\r\n\r\n")
        // encodeToByteArray gives UTF-8, so non-ASCII names count as several bytes in
        // contentLength.
        preambleBytes = sb.toString().encodeToByteArray()

        // Epilogue: trailing boundary
        val eb = StringBuilder()
        // The leading CRLF ends the file body. The closing boundary ends with "--". This is always
        // 56 bytes.
        eb.append("\r\n").append("--").append(boundary).append("--\r\n")
        epilogueBytes = eb.toString().encodeToByteArray()
    }

    override val contentType: ContentType = ContentType.MultiPart.FormData.withParameter("boundary", boundary)

    // Exact final byte size is known ahead of time
    override val contentLength: Long = (preambleBytes.size + bytes.size + epilogueBytes.size).toLong()

    @OptIn(InternalAPI::class)
    override suspend fun writeTo(channel: ByteWriteChannel) {
        val out = channel.writeBuffer

        // 1. Write all preamble (form fields + file part header)
        out.write(preambleBytes, 0, preambleBytes.size)

        // 2. Write file bytes in chunks, reporting progress after each chunk
        val chunkSize = 64 * 1024 // 64KB
        var offset = 0
        val total = bytes.size
        // For an empty file the loop never runs, so onProgress is never called. For 150,000 bytes
        // the chunks are 65536, 65536 and 18928, giving about 0.44, 0.87 and 1.0.
        while (offset < total) {
            val end = minOf(offset + chunkSize, total)
            out.write(bytes, offset, end)
            offset = end
            onProgress?.invoke(offset.toFloat() / total)
            channel.flush() // flush after each chunk
        }

        // 3. Write epilogue (trailing boundary)
        out.write(epilogueBytes, 0, epilogueBytes.size)
        channel.flush()
    }
}
