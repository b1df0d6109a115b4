/*
 * Holds a veto message and a score cap alongside a word splitter.
 */
package com.welmerel.shared.speech.gop

object GopWitnessPolicy {

    const val VETO_MESSAGE = "لم نسمع الكلمة بوضوح — انطقها مرة أخرى"

    const val VETO_SCORE_CAP = 74

    /**
     * Null gives an empty list, and anything but ASCII letters, apostrophes and whitespace becomes
     * a space, so digits split words.
     */
    fun splitWords(text: String?): List<String> =
        text?.lowercase()
            ?.replace(Regex("[^a-z'\\s]"), " ")
            ?.split(Regex("\\s+"))
            ?.filter { it.isNotBlank() }
            ?: emptyList()
}
