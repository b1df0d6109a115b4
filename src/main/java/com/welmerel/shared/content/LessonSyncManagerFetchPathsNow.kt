/*
 * Returns the result of refreshPaths() unchanged, either a map or null.
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.fetchPathsNow(): Map<String, String>? =
    refreshPaths()
