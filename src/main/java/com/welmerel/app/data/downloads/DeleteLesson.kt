/*
 * Deletes a lesson outright, unlike pausing. It cancels the lesson's running transfers, then under
 * the lock drops its package record and every queued task for it. Afterwards it clears its
 * indexes, progress and files, rewrites the registry and wakes the scheduler.
 */
package com.welmerel.app.data.downloads

import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/** Removes a lesson package, cancels transfers, clears progress state, and deletes local files. */
internal suspend fun LessonDownloadManager.deleteLessonJob(lessonId: String) {
    pausedLessons.remove(lessonId)
    failedAssets.remove(lessonId)
    activeJobs.values.filter { it.task.lessonId == lessonId }.forEach { it.job.cancel() }
    lock.withLock {
        lessons.remove(lessonId)
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val t = iterator.next()
            if (t.lessonId == lessonId) {
                iterator.remove()
                // The key is removed together with its task so that queuedKeys keeps matching what
                // is left in the queue.
                queuedKeys.remove(t.key)
            }
        }
    }
    assetIndexes.remove(lessonId)
    mutableProgress.update { it - lessonId }
    // This recursively removes the lesson's folder under storageRoot.
    File(storageRoot, lessonId).deleteRecursively()
    persistRegistry()
    wakeScheduler()
}
