/*
 * Describes one downloadable lesson file; the four-argument constructor takes the file name from
 * the path's last segment without its query, e.g. "a/b/c.json?x=1" gives "c.json".
 */
package com.welmerel.app.data.downloads

data class LessonAsset(
    val id: String,
    val remotePath: String,
    val fileName: String,
    /** Size in bytes, or [SIZE_UNKNOWN] when it is not known. */
    val sizeBytes: Long,
    val sha256: String?,
) {
    constructor(id: String, remotePath: String, sizeBytes: Long, sha256: String?) : this(
        id,
        remotePath,
        remotePath.substringAfterLast('/', remotePath).substringBefore('?'),
        sizeBytes,
        sha256,
    )

    companion object {
        const val SIZE_UNKNOWN: Long = -1L
    }
}
