/*
 * Defines five voice personas, the trait record each one maps to, and a speaker config record. A
 * private registry pairs each persona with fixed traits.
 */
package com.welmerel.shared.data.tts

/**
 * Voice personas with predefined traits for pitch, speed, breathing,
 * hesitation and vocal tension.
 */
object SpeakerPersonalityEngine {

    enum class Persona {
        PROFESSIONAL,
        FRIENDLY,
        AUTHORITATIVE,
        ENERGETIC,
        CALM
    }

    data class PersonaTraits(
        val pitchOffset: Float,
        val speedMultiplier: Float,
        val breathingFrequency: Float,
        val hesitationFactor: Float,
        val vocalTension: Float
    )

    data class SpeakerConfig(
        val finalSpeed: Float,
        val finalPitch: Float,
        val finalEnergy: Float,
        val breathRate: Float,
        val consistencyScore: Float
    )

    /**
     * Traits are positional: pitch offset, speed multiplier, breathing frequency, hesitation and
     * tension. For example, CALM has speed 0.8 and pitch offset -10.
     */
    private val PERSONA_REGISTRY = mapOf(
        Persona.PROFESSIONAL to PersonaTraits(0.0f, 1.0f, 1.0f, 0.1f, 0.5f),
        Persona.FRIENDLY to PersonaTraits(10.0f, 1.05f, 1.2f, 0.3f, 0.4f),
        Persona.AUTHORITATIVE to PersonaTraits(-15.0f, 0.9f, 0.8f, 0.05f, 0.8f),
        Persona.ENERGETIC to PersonaTraits(15.0f, 1.2f, 1.5f, 0.4f, 0.7f),
        Persona.CALM to PersonaTraits(-10.0f, 0.8f, 0.7f, 0.1f, 0.2f)
    )
}
