/*
 * Checks LessonDownloadProgress.fraction for a lesson of 4 assets.
 */
package com.welmerel.app.data.downloads

import org.junit.Assert.assertEquals
import org.junit.Test

class LessonDownloadProgressTest {
    private fun progress(state: DownloadState, ready: Int, done: Long, total: Long) =
        LessonDownloadProgress("l", state, DownloadPriority.BACKGROUND, 4, ready, done, total, null)

    @Test
    fun fractionPrefersBytesThenAssetsAndIsFullWhenCompleted() {
        // Bytes are used first: 50 of 100 gives 0.5, even though 3 of 4 assets are ready.
        assertEquals(0.5f, progress(DownloadState.DOWNLOADING, 3, 50, 100).fraction)
        // An overshoot of the byte total stays at 1.
        assertEquals(1f, progress(DownloadState.DOWNLOADING, 3, 150, 100).fraction)
        // When the byte total is unknown, the fraction falls back to assets: 3 of 4 gives 0.75.
        assertEquals(0.75f, progress(DownloadState.QUEUED, 3, 0, LessonDownloadProgress.BYTES_TOTAL_UNKNOWN).fraction)
        assertEquals(1f, progress(DownloadState.COMPLETED, 0, 0, 100).fraction)
    }
}
