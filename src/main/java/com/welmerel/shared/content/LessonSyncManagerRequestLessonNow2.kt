/*
 * Syncs the missing files under groupPath with storeInGlobalQueue set to false.
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.requestLessonNow2(groupPath: String, missing: List<ContentFileRec>) = syncGroup(
    groupPath, missing, storeInGlobalQueue = false
)
