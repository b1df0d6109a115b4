/*
 * Hands the level keys straight to syncLevels and returns its result.
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.requestLevelsNow1(levelKeys: List<String>) =
    syncLevels(levelKeys)
