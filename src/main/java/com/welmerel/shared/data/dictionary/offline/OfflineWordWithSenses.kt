/*
 * Pairs a word with a list of senses, which may be empty.
 */
package com.welmerel.shared.data.dictionary.offline

data class OfflineWordWithSenses(
    val word: OfflineWord,
    val senses: List<OfflineSense>
)
