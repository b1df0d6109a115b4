/*
 * Refreshes the manifest every ten seconds until the scope is cancelled, and discards any refresh
 * failure.
 */
package com.welmerel.shared.content

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.startManifestPolling(manager: LessonSyncManager) {
    while (isActive) {
        delay(10_000L)
        runCatching { manager.refreshManifest() }
    }
}
