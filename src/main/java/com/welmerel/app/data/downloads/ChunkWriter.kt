/*
 * Wraps LessonDownloadManager.writeChunk as a (ByteArray, Int) callback, binding the shared output
 * stream, task, byte counter and manager so that each chunk call passes all of them along.
 */
package com.welmerel.app.data.downloads

import java.io.FileOutputStream
import kotlin.jvm.internal.Ref

internal class ChunkWriter(
    private val output: Ref.ObjectRef<FileOutputStream>,
    private val task: LessonDownloadManager.QueuedTask,
    private val written: Ref.LongRef,
    private val manager: LessonDownloadManager,
) : (ByteArray, Int) -> Unit {

    override fun invoke(bytes: ByteArray, count: Int) {
        LessonDownloadManager.writeChunk(output, task, written, manager, bytes, count)
    }
}
