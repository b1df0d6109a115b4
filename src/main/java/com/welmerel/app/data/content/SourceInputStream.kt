/*
 * Adapts an okio Source to a java.io InputStream, pulling up to 8192 bytes into an internal Buffer
 * only when it is empty and serving reads from that Buffer.
 */
package com.welmerel.app.data.content

import okio.Buffer
import okio.Source
import java.io.InputStream

internal class SourceInputStream(private val source: Source) : InputStream() {

    private val buf = Buffer()
    private var closed = false

    override fun read(b: ByteArray, off: Int, len: Int): Int {
        check(!closed) { "closed" }
        if (len == 0) return 0
        // A read returns fewer bytes than asked rather than pulling more; for example, 3 buffered
        // bytes with len 10 gives 3.
        if (buf.size == 0L && source.read(buf, SEGMENT_SIZE) == -1L) return -1
        return buf.read(b, off, minOf(len.toLong(), buf.size).toInt())
    }

    override fun read(): Int {
        val one = ByteArray(1)
        // Masks the signed byte to 0..255, so only end of stream yields -1.
        return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xff
    }

    override fun available(): Int {
        check(!closed) { "closed" }
        if (buf.size <= 0L) {
            source.read(buf, SEGMENT_SIZE)
        }
        return buf.size.toInt()
    }

    override fun close() {
        if (!closed) {
            closed = true
            source.close()
        }
    }

    private companion object {
        const val SEGMENT_SIZE = 8192L
    }
}
