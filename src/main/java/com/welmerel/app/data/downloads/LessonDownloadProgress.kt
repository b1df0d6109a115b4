/*
 * Snapshot of one lesson's download, whose fraction is based on completion first, then bytes, then
 * asset counts.
 */
package com.welmerel.app.data.downloads

data class LessonDownloadProgress(
    val lessonId: String,
    val state: DownloadState,
    val priority: DownloadPriority,
    val assetsTotal: Int,
    val assetsReady: Int,
    val bytesDone: Long,
    val bytesTotal: Long,
    val errorMessage: String?
) {
    val fraction: Float
        get() = when {
            state == DownloadState.COMPLETED -> 1f
            bytesTotal > 0 -> (bytesDone.toFloat() / bytesTotal.toFloat()).coerceIn(0f, 1f)
            // Used when there is no positive byte total, such as BYTES_TOTAL_UNKNOWN; 3 of 4
            // assets ready gives 0.75.
            assetsTotal > 0 -> assetsReady.toFloat() / assetsTotal.toFloat()
            else -> 0f
        }

    companion object {
        /** The byte total is not known yet. */
        const val BYTES_TOTAL_UNKNOWN = -1L
    }
}
