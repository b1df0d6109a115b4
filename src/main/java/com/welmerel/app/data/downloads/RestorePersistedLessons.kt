package com.welmerel.app.data.downloads

/** Runs [restorePersistedLessons] from the manager's startup coroutine. */
internal suspend fun LessonDownloadManager.launchRestorePersistedLessons() {
    // Calls inline on the caller's coroutine; no separate coroutine is started here.
    restorePersistedLessons()
}
