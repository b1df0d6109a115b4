package com.welmerel.app.data.downloads

/** Starts the long-running scheduler coroutine. */
internal suspend fun LessonDownloadManager.launchSchedulerLoop() {
    // Called inline, so this returns only when schedulerLoop returns.
    schedulerLoop()
}
