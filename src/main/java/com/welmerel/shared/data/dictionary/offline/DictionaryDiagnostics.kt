/*
 * Offline dictionary statistics: overall counts of entries and links, how many words carry Arabic
 * or IPA, and the same coverage per level.
 */
package com.welmerel.shared.data.dictionary.offline

data class DictionaryDiagnostics(
    val manifest: OfflineManifest? = null,
    val meta: Map<String, String>,
    val totalWords: Int,
    val totalSenses: Int,
    val totalForms: Int,
    val totalSentences: Int,
    val sentenceLinks: Int,
    val wordsWithArabic: Int,
    val wordsWithIpa: Int,
    val levels: List<LevelDiagnostics>
)
