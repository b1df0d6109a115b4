package com.welmerel.shared.data.tts

/** Voice settings the acoustic generator synthesises with. */
object AcousticProfileEngine {
    data class VoiceProfile(val baseFrequencyHz: Float, val sampleRate: Int)
}
