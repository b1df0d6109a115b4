/*
 * Prepares and fills a download file in one of two modes chosen by mode. Mode 0 checks the HTTP
 * response and opens the output stream, appending on a 206 or starting over otherwise. Any other
 * mode copies a ByteBuffer into a channel, capped at size bytes counted in a shared LongRef.
 */
package com.welmerel.app.utils.audio

import com.welmerel.shared.data.pocketbase.HttpDownloader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

class DownloadSink(
    private val size: Long,
    private val target: Serializable,
    private val extra: Any?,
    private val mode: Int,
) : (Any?) -> Any {

        override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                val out = target as File
                val os = extra as Ref.ObjectRef<FileOutputStream?>
                val r = arg as HttpDownloader.DownloadResponse
                
                // A 206 counts as a resume only when size is positive, and only then does the
                // stream open in append mode.
                val isPartialResponse = r.statusCode == 206 && size > 0
                if (r.statusCode !in listOf(200, 206)) {
                    out.delete()
                    throw IOException("HTTP ${r.statusCode} \u0644\u0640libvosk.so")
                }
                
                // A 200 reply while size is positive deletes the existing file, so writing
                // restarts from empty.
                if (size > 0 && !isPartialResponse) {
                    out.delete()
                }
                
                os.element = FileOutputStream(out, isPartialResponse)
                return true
            }
        }

        val writtenBox = target as Ref.LongRef
        val destination = extra as WritableByteChannel
        val buf = arg as ByteBuffer
        var written: Long
        val remaining = size - writtenBox.element
        // Example: size 100 with 90 already written and 30 bytes left in buf shrinks the limit to
        // 10 bytes and writes them. Restoring the old limit then leaves the other 20 bytes unread
        // in buf.
        if (remaining < buf.remaining()) {
            val savedLimit = buf.limit()
            buf.limit(buf.position() + remaining.toInt())
            while (buf.hasRemaining()) {
                destination.write(buf)
            }
            buf.limit(savedLimit)
            written = remaining
        } else {
            var w = 0L
            while (buf.hasRemaining()) {
                w += destination.write(buf)
            }
            written = w
        }
        writtenBox.element += written
        return Unit
    }
}
