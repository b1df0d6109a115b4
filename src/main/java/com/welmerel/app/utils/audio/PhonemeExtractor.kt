/*
 * Only nests a data class describing one phoneme with a vowel flag.
 */
package com.welmerel.app.utils.audio

class PhonemeExtractor {
    data class PhonemeDetail(
        val symbol: String,
        val label: String,
        val isVowel: Boolean,
        val example: String
    )
}
