package com.welmerel.shared.content

/**
 * يُنزِّل كل الملفات الناقصة في [missing] ثم يجدول المزامنة.
 */
public suspend fun LessonSyncManager.enterScreenMissingAll(missing: List<ContentFileRec>) {
    // If downloadMissing throws, scheduleSync is not reached.
    downloadMissing(missing)
    scheduleSync()
}
