/*
 * Summarizes a pronunciation assessment; isCorrect defaults to true when overallScore is at least
 * 75, unless it is passed explicitly.
 */
package com.welmerel.shared.speech.gop

data class GopResult(
    val overallScore: Int,
    val pronunciationScore: Int,
    val fluencyScore: Int,
    val words: List<WordAssessment>,
    val durationSec: Double,
    val speechRatePhonesPerSec: Double,
    val longestPauseMs: Int,
    val isCorrect: Boolean = overallScore >= 75,
)
