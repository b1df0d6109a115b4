package com.welmerel.shared.data.tts

/**
 * Arabic Prosody Generator — شفرة التنغيم الكاملة
 *
 * يولّد تنغيم الكلمات العربية.
 */
object ArabicProsodyGenerator {

    /**
     * ناتج كامل لكلمة واحدة.
     */
    data class WordProsody(
        val word: String,
        val pitchContour: List<Float>,
        val durationScale: Float,
        val intensity: Float,
        val finalPauseMs: Long
    )
}
