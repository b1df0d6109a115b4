package com.welmerel.shared.data.tts

/**
 * Arabic Prosody Predictor
 *
 * يتنبأ بمنحنى الإيقاع المثالي لكل كلمة.
 */
object ArabicProsodyPredictor {

    data class ProsodyFrame(
        val word: String,
        val targetPitchHz: Float,
        val durationScale: Float,
        val intensityScale: Float,
        val breakAfterMs: Long
    )

    /**
     * Neutral references: pitch in hertz, as targetPitchHz uses, and a duration scale of 1.0 for
     * unchanged length.
     */
    private const val BASE_PITCH = 120f
    private const val BASE_DURATION = 1.0f
}
