/*
 * One headword with usage flags and parts of speech; only freq and ipa may be null.
 */
package com.welmerel.shared.data.dictionary.offline

data class OfflineWord(
    val id: Int,
    val lemma: String,
    val display: String,
    val level: String,
    val freq: Int?,
    val difficulty: Int,
    val isCommon: Boolean,
    val isDaily: Boolean,
    val isAmerican: Boolean,
    val isBritish: Boolean,
    val pos: List<String>,
    val ipa: String?
)
