/*
 * Passes group ids straight to fetchGroupRecords and returns its untyped results.
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.fetchGroupRecordsLive(groupIds: List<String>): List<Any> =
    fetchGroupRecords(groupIds)
