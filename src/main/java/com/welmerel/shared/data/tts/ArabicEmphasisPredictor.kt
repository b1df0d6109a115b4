package com.welmerel.shared.data.tts

/**
 * Predicts where emphasis (stress/prominence) should be placed in Arabic text.
 */
object ArabicEmphasisPredictor {

    /** Emphasis level per word position */
    enum class EmphasisLevel(
        /** Relative prominence multiplier: 1.0 = neutral */
        val intensityBoost: Float,
        /** Pitch boost in Hz */
        val pitchBoost: Float,
        /** Duration scaling: 1.0 = neutral */
        val durationScale: Float,
    ) {
        /**
         * NONE leaves all three factors neutral. STRONG, by contrast, gives 1.4x intensity, +20 Hz
         * pitch and 1.25x duration.
         */
        NONE(1.0f, 0f, 1.0f),
        SOFT(1.1f, 5f, 1.05f),
        MODERATE(1.25f, 12f, 1.15f),
        /**
         * Each field rises from NONE to STRONG, so ordinal order matches strength.
         */
        STRONG(1.4f, 20f, 1.25f);
    }

    data class EmphasisPoint(
        val wordIndex: Int,
        val level: EmphasisLevel,
        val reason: String,
    )

    // ── Emphasis trigger words ────────────────────────────────

    /** Words that indicate focus/assertion. */
    private val FOCUS_PARTICLES = setOf(
        "إنما", "فقط", "وحده", "جداً", "حقاً", "بالفعل"
    )

    /** Arabic negation particles. */
    private val NEGATION_PARTICLES = setOf("لا", "لم", "لن", "ليس", "ما")

}
