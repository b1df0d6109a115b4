/*
 * One word sense; private id, wordId and orderIdx stay unreadable outside yet still count in
 * equals.
 */
package com.welmerel.shared.data.dictionary.offline

data class OfflineSense(
    private val id: Int,
    private val wordId: Int,
    val pos: String,
    val level: String,
    val defEn: String?,
    val meaningAr: String?,
    val exampleEn: String?,
    val exampleAr: String?,
    val synonyms: List<String>,
    private val orderIdx: Int
)
