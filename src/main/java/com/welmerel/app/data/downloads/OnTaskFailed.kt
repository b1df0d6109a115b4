/*
 * Retries a failed transfer by suspending for the backoff. It then re-enqueues the same lesson,
 * asset and priority under the lock with the given attempt count.
 */
package com.welmerel.app.data.downloads

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

/** Re-enqueues a failed transfer after its backoff delay elapses. */
internal suspend fun LessonDownloadManager.onTaskFailedJob(
    backoff: Long,
    task: LessonDownloadManager.QueuedTask,
    attempts: Int
) {
    delay(backoff)
    // This entry is cleared before the scope check, so it goes even when no retry follows.
    scheduledRetries.remove(task.key)
    if (!scope.isActive) return
    lock.withLock { enqueueAsset(task.lessonId, task.asset, task.priority, attempts) }
    refreshState(task.lessonId)
    wakeScheduler()
}
