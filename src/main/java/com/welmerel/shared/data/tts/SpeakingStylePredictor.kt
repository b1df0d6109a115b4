/*
 * Lists seven speaking styles and a configuration record giving a style's base speed, pitch
 * stability, pause multiplier and energy level.
 */
package com.welmerel.shared.data.tts

/**
 * Speaking styles and their voice configuration.
 */
object SpeakingStylePredictor {

    enum class SpeakingStyle {
        EDUCATIONAL,
        STORYTELLING,
        NEWS_CAST,
        CONVERSATIONAL,
        FORMAL_ORATORY,
        MOTIVATIONAL,
        WHISPERED
    }

    data class StyleConfig(
        val style: SpeakingStyle,
        val baseSpeed: Float,
        val pitchStability: Float,
        val pauseMultiplier: Float,
        val energyLevel: Float
    )
}
