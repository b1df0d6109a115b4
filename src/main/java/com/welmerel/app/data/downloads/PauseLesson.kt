package com.welmerel.app.data.downloads

/** Pauses a lesson, cancels its active transfers, and wakes the scheduler. */
internal suspend fun LessonDownloadManager.pauseLessonJob(lessonId: String) {
    // Record the pause before cancelling the lesson's active transfers.
    pausedLessons.add(lessonId)
    activeJobs.values.filter { it.task.lessonId == lessonId }.forEach { it.job.cancel() }
    refreshState(lessonId)
    wakeScheduler()
}
