package com.welmerel.shared.content

/**
 * Runs the delta decision on the current catalog and enqueues the resulting groups.
 */
internal suspend fun LessonSyncManager.decideAndEnqueue() : List<ContentGroupDto> = decideAndEnqueueNow()
