package com.welmerel.app.data.downloads

import com.welmerel.shared.data.pocketbase.HttpDownloader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Inspects the response of a (possibly ranged) request for [partFile]. Returns true when the
 * body should be written to [output], false when the file is already complete or the
 * download has to start over.
 */
internal class HttpResponseHandler(
    private val resumeOffset: Ref.LongRef,
    private val partFile: File,
    private val totalBytes: Ref.LongRef,
    private val alreadyComplete: Ref.BooleanRef,
    private val restart: Ref.BooleanRef,
    private val task: LessonDownloadManager.QueuedTask,
    private val output: Ref.ObjectRef<FileOutputStream>,
    private val written: Ref.LongRef,
) : (HttpDownloader.DownloadResponse) -> Boolean {

    override fun invoke(resp: HttpDownloader.DownloadResponse): Boolean {
        when (resp.statusCode) {
            200 -> {
                // Server ignored the range: start the file from scratch.
                if (resumeOffset.element > 0L) {
                    partFile.delete()
                    resumeOffset.element = 0L
                }
                // A zero or unknown length leaves any total found earlier in place.
                if (resp.contentLength > 0L) {
                    totalBytes.element = resp.contentLength
                }
            }
            206 -> {
                // Total size is the part after the last '/' of the Content-Range value.
                resp.contentRange
                    ?.substringAfterLast('/')
                    ?.toLongOrNull()
                    ?.takeIf { it > 0L }
                    ?.let { totalBytes.element = it }
            }
            416 -> {
                // 416 means the requested range lies past the end. The part file counts as done
                // only when the total is known and its length matches. Otherwise it is discarded
                // and a restart is signalled.
                if (totalBytes.element > 0L && partFile.isFile && partFile.length() == totalBytes.element) {
                    alreadyComplete.element = true
                    return false
                }
                partFile.delete()
                resumeOffset.element = 0L
                restart.element = true
                return false
            }
            else -> throw IOException("HTTP ${resp.statusCode} for ${task.asset.remotePath}")
        }
        // Append only when the server honoured the range and there is data to resume from. A 200
        // body is the whole file, so it overwrites from byte zero.
        val append = resp.statusCode == 206 && resumeOffset.element > 0L
        if (!append) {
            partFile.delete()
        }
        output.element = FileOutputStream(partFile, append)
        // Counts bytes already in the file. For example, resuming with 4096 bytes kept starts the
        // counter at 4096, not 0.
        written.element = if (append) resumeOffset.element else 0L
        return true
    }
}
