package com.welmerel.app.data.downloads

import com.welmerel.app.utils.SecureLog
import kotlinx.coroutines.sync.withLock

/**
 * Called when the user opens a lesson. The tapped lesson's remaining assets move to HEAD,
 * and active transfers whose priority yields to HEAD are cancelled.
 */
internal suspend fun LessonDownloadManager.onLessonTappedJob(lesson: LessonPackage, lessonId: String) {
    // Compute the assets that still need transfer BEFORE taking the lock.
    val missing = lesson.assets.filterNot { isAssetDownloaded(lesson.lessonId, it) }

    lock.withLock {
        // Mark that preemption is active.
        startPreempting()
        // Track which lesson owns preemption.
        setPreemptedLessonId(lesson.lessonId)

        // A tap clears any earlier pause or failure, so the lesson is fetched again.
        pausedLessons.remove(lesson.lessonId)
        failedAssets.remove(lesson.lessonId)

        // Remove existing queued tasks for this lesson.
        val iter = queue.iterator()
        // Old entries and their keys go first, so none of this lesson's tasks keep an older
        // priority.
        while (iter.hasNext()) {
            val t = iter.next()
            if (t.lessonId == lesson.lessonId) {
                iter.remove()
                queuedKeys.remove(t.key)
            }
        }

        // Enqueue every missing asset at HEAD priority.
        for (asset in missing) {
            // Passing 0 starts each asset's attempt count over, whatever it had failed before.
            enqueueAsset(lesson.lessonId, asset, DownloadPriority.HEAD, 0)
        }
    }

    // Cancel active transfers that yield to HEAD.
    activeJobs.values.filter { it.task.priority.isAtLeastLookahead() }.forEach { it.job.cancel() }
    SecureLog.d("Preemption: lesson $lessonId promoted to HEAD (${missing.size} assets)")

    refreshState(lesson.lessonId)
    wakeScheduler()
}
