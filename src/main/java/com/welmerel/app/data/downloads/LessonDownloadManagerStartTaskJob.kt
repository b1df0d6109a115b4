/*
 * Runs one queued asset download. Under the manager's lock, the task is re-enqueued with its
 * attempt count unchanged if its priority is at least lookahead while the manager is preempting.
 * Otherwise the asset downloads outside the lock, and cancellation is treated as a pause.
 */
package com.welmerel.app.data.downloads

import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/** Body of the job that startTask launches for one queued asset. */
internal class LessonDownloadManagerStartTaskJob(
    private val manager: LessonDownloadManager,
    private val task: LessonDownloadManager.QueuedTask
) {
    suspend fun run() {
        val stillValid = manager.run {
            lock.withLock {
                if (task.priority.isAtLeastLookahead && isPreempting) {
                    enqueueAsset(task.lessonId, task.asset, task.priority, task.attempts)
                    return@withLock false
                }
                true
            }
        }
        if (!stillValid) return
        try {
            manager.run { downloadAsset(task) }
        } catch (e: CancellationException) {
            manager.run { onTaskPaused(task) }
        } catch (e: Exception) {
            manager.run {
                // An error thrown after this coroutine is no longer active counts as a pause, not
                // a failure.
                if (currentCoroutineContext().isActive) onTaskFailed(task, e) else onTaskPaused(task)
            }
        }
    }
}
