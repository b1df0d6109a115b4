/*
 * Starting the manager only runs its initial sync.
 */
package com.welmerel.shared.content

internal suspend fun LessonSyncManager.start() {
    runInitialSync()
}
