/*
 * Classifies Arabic text into eight emotion categories by matching a private keyword lexicon. The
 * lexicon maps seven of the categories to sets of words or short phrases, and CALM has no set. A
 * match is reported as an EmotionScore, which pairs a category with a probability. An
 * EmotionAnalysis then bundles a primary score, an optional secondary score and an overall
 * intensity.
 */
package com.welmerel.shared.data.tts

/**
 * Detects emotion from Arabic text using lexical pattern matching.
 */
object ArabicEmotionDetector {

    /** Detected emotion category */
    enum class Emotion {
        /**
         * CALM has no entry in EMOTION_LEXICON, so no keyword points to it.
         */
        CALM,       // Informational, narrative
        EXCITED,    // Announcement, event, energy
        SAD,        // Tragedy, loss, mourning
        /**
         * One keyword appears in both the WARNING and SAD sets, so a single word can count toward
         * both categories.
         */
        WARNING,    // Alert, danger, caution
        JOY,        // Celebration, happiness, praise
        SERIOUS,    // Formal, authoritative, legal
        SUSPENSE,   // Mystery, surprise, uncertainty
        EMPATHY     // Compassion, support
    }

    // ── Lexicon-based emotion keywords ───────────────────────

    private val EMOTION_LEXICON: Map<Emotion, Set<String>> = mapOf(
        Emotion.JOY to setOf(
            "\u0641\u0631\u062d", "\u0633\u0639\u064a\u062f", "\u0631\u0627\u0626\u0639",
            "\u0645\u0645\u062a\u0627\u0632", "\u0645\u0628\u0627\u0631\u0643", "\u0646\u062c\u0627\u062d",
            "\u0628\u0634\u0631\u0649", "\u0636\u062d\u0643", "\u0645\u0633\u0631\u0648\u0631"
        ),
        Emotion.SAD to setOf(
            "\u062d\u0632\u0646", "\u0623\u0644\u0645", "\u0622\u0633\u0641",
            "\u0641\u0642\u062f", "\u0645\u0648\u062a", "\u0628\u0643\u0627\u0621", "\u0648\u062d\u064a\u062f",
            "\u064a\u0623\u0633", "\u0645\u0631\u0627\u0631\u0629", "\u062c\u0631\u062d"
        ),
        Emotion.EXCITED to setOf(
            "\u0648\u0627\u0648", "\u064a\u0627 \u0644\u0644\u0647\u0648\u0644",
            "\u0645\u0630\u0647\u0644", "\u062e\u0627\u0631\u0642", "\u0642\u0648\u0629",
            "\u0627\u0646\u062a\u0635\u0627\u0631", "\u0647\u064a\u0627", "\u0628\u0633\u0631\u0639\u0629",
            "\u0627\u0644\u0622\u0646"
        ),
        Emotion.WARNING to setOf(
            "\u062e\u0637\u0631", "\u0627\u062d\u0630\u0631",
            "\u0627\u0646\u062a\u0628\u0647", "\u0647\u062f\u062f", "\u062f\u0645\u0627\u0631",
            "\u0639\u0642\u0627\u0628", "\u0646\u0627\u0631", "\u0633\u0642\u0648\u0637", "\u0645\u0648\u062a"
        ),
        Emotion.EMPATHY to setOf(
            "\u0645\u0633\u0643\u064a\u0646", "\u064a\u0627 \u0644\u0623\u0633\u0641",
            "\u0623\u0634\u0639\u0631", "\u0645\u0639\u0643", "\u0642\u0644\u0628\u064a",
            "\u0631\u062d\u0645\u0629", "\u0644\u0637\u0641", "\u062d\u0646\u0648\u0646",
            "\u0648\u062f\u064a\u0639"
        ),
        Emotion.SUSPENSE to setOf(
            "\u0641\u062c\u0623\u0629", "\u0645\u0641\u0627\u062c\u0623\u0629",
            "\u0633\u0631", "\u0644\u063a\u0632", "\u0645\u062c\u0647\u0648\u0644",
            "\u0627\u062e\u062a\u0641\u0649", "\u0635\u0645\u062a", "\u062a\u0631\u0642\u0628"
        ),
        Emotion.SERIOUS to setOf(
            "\u064a\u062c\u0628", "\u0642\u0631\u0627\u0631",
            "\u0642\u0627\u0646\u0648\u0646", "\u0631\u0633\u0645\u064a", "\u062f\u0648\u0644\u0629",
            "\u0646\u0638\u0627\u0645", "\u062d\u0642\u064a\u0642\u0629", "\u0648\u0627\u0642\u0639",
            "\u0645\u0647\u0645"
        ),
    )

    /**
     * The probability is a plain Float that this type does not range-check, so any bound such as 0
     * to 1 must be kept by the code that builds the score.
     */
    data class EmotionScore(
        val emotion: Emotion,
        val probability: Float,
    )

    /**
     * secondary is nullable, so readers must handle a result that reports only one category.
     * intensity is a separate Float from either probability and, like them, has no range check
     * here.
     */
    data class EmotionAnalysis(
        val primary: EmotionScore,
        val secondary: EmotionScore?,
        val intensity: Float,
    )

}
