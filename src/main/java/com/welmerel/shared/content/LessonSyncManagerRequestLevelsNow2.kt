/*
 * Syncs missing files as one group named from the keys, e.g. [a, b] gives "levels:a,b".
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.requestLevelsNow2(levelKeys: List<String>, missing: List<ContentFileRec>) = syncGroup(
    groupPath = "levels:${levelKeys.joinToString(",")}", files = missing, storeInGlobalQueue = false
)
