package com.welmerel.shared.content

/**
 * يُنزِّل ملفات [groupMissing] الناقصة من المجموعة [group].
 */
public suspend fun LessonSyncManager.enterScreenMissing(group: String, groupMissing: List<ContentFileRec>) {
    // The third argument is always false on this path.
    downloadMissingGroup(group, groupMissing, false)
}
