/*
 * Gets the file records for the given levels, then downloads each one without progress reporting
 * and with unverified files disallowed.
 */
package com.welmerel.shared.content

/** Downloads the files of the given levels. */
private suspend fun LessonSyncManager.downloadLevelsDirect(levels: List<String>) {
    if (levels.isEmpty()) return

    // A null result from awaitApplied ends the call without downloading anything.
    val recs = awaitApplied {
        downloadLevels(levels)
    } ?: return

    downloadRecsDirect(
        recs = recs,
        progress = null,
        allowUnverified = false
    )
}
