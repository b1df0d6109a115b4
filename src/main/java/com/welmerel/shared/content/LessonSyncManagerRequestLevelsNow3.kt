/*
 * Runs syncFiles on the missing files, then postChanged only if that returns normally.
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.requestLevelsNow3(missing: List<ContentFileRec>) {
    syncFiles(missing)
    postChanged()
}
