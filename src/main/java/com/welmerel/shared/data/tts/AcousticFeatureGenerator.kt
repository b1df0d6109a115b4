package com.welmerel.shared.data.tts

/**
 * Acoustic features (pitch (F0), energy, duration) for Arabic text.
 */
object AcousticFeatureGenerator {

    /**
     * Holds one phoneme's pitch, energy, voicing and duration in milliseconds.
     */
    data class AcousticFrame(
        val phoneme: String,
        val f0: Float,
        val energy: Float,
        val durationMs: Float,
        val isVoiced: Boolean,
    )

}
