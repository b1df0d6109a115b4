/*
 * Word count for one level, with counts having Arabic and IPA.
 */
package com.welmerel.shared.data.dictionary.offline

data class LevelDiagnostics(
    val level: String,
    val words: Int,
    val withArabic: Int,
    val withIpa: Int
)
