/*
 * Writes each downloaded chunk to its destination and rate-limits progress callbacks, with one
 * class serving two download paths. The constructor picks the path by setting kind, and invoke
 * casts the shared fields back to what that constructor stored. For model files, the output stream
 * must already be in the shared ref: the download-response check in ActionCallback opens it before
 * any chunk arrives.
 */
package com.welmerel.app.utils.audio.asr

import android.content.Context
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import okio.BufferedSink
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * Receives downloaded byte chunks. [kind] 0 writes a model-file chunk and throttles progress
 * notifications; [kind] 1 feeds a content-file chunk to its sink and hash and throttles progress
 * reports.
 */
class ChunkWriter : (ByteArray, Int) -> Unit {
    val kind: Int
    val sink: Any?
    val descriptor: Any?
    val counter: Ref.LongRef
    /**
     * What progress and counter hold depends on kind. In kind 0, counter is the last-notify time
     * and progress is the byte total. In kind 1, counter is the byte total and progress is the
     * last-report time.
     */
    val progress: Serializable
    val observer: Any?
    val owner: Any?

    constructor(
        sink: BufferedSink,
        hasher: MessageDigestSha256,
        bytesWritten: Ref.LongRef,
        lastReport: Ref.LongRef,
        syncManager: LessonSyncManager,
        rec: ContentFileRec,
    ) {
        kind = 1
        this.sink = sink
        descriptor = hasher
        counter = bytesWritten
        progress = lastReport
        observer = syncManager
        owner = rec
    }

    constructor(
        outputRef: Ref.ObjectRef<*>,
        model: AsrModelManager.ModelFile,
        bytesDownloaded: AtomicLong,
        lastActivity: AtomicLong,
        lastNotify: Ref.LongRef,
        context: Context,
    ) {
        kind = 0
        sink = outputRef
        descriptor = model
        progress = bytesDownloaded
        observer = lastActivity
        counter = lastNotify
        owner = context
    }

    override fun invoke(bytes: ByteArray, count: Int) {
        when (kind) {
            0 -> {
                val outputRef = sink as Ref.ObjectRef<*>
                val model = descriptor as AsrModelManager.ModelFile
                val bytesDownloaded = progress as AtomicLong
                val lastActivity = observer as AtomicLong
                val context = owner as Context
                // A null stream means no accepted response opened the part file, so the chunk
                // cannot be written.
                val output = outputRef.element as FileOutputStream?
                    ?: throw IOException("Empty body for ${model.filename}")
                output.write(bytes, 0, count)
                bytesDownloaded.addAndGet(count.toLong())
                // Activity time is stamped on every chunk, even when the progress notification is
                // skipped.
                lastActivity.set(System.currentTimeMillis())
                val now = System.currentTimeMillis()
                // The gap must exceed 400 ms. With the last notify at 1000, a chunk at 1300 is
                // skipped and one at 1401 notifies and moves the mark to 1401.
                if (now - counter.element > 400L) {
                    counter.element = now
                    AsrModelManager.notifyProgress(context)
                }
            }
            else -> {
                val output = sink as BufferedSink
                val hasher = descriptor as MessageDigestSha256
                val lastReport = progress as Ref.LongRef
                val syncManager = observer as LessonSyncManager
                val rec = owner as ContentFileRec
                output.write(bytes, 0, count)
                hasher.update(count, bytes)
                // The running total, not the chunk size, is what gets reported below.
                counter.element += count.toLong()
                val now = System.currentTimeMillis()
                if (now - lastReport.element > 120L) {
                    lastReport.element = now
                    LessonSyncManager.reportProgress(syncManager, rec, counter.element)
                }
            }
        }
    }
}
