package com.welmerel.shared.content

/**
 * Content file record.
 *
 * @property path Relative content path (e.g. `courses/reading/level_1/list_1/06.json`).
 * @property sha256 Expected content SHA-256.
 * @property groupPath Download group key.
 */
data class ContentFileRec(
    val id: String,
    val path: String,
    val seq: Int,
    val size: Long,
    val sha256: String,
    val groupPath: String,
    val levelKey: String,
    val kind: String,
    val fileName: String,
)
