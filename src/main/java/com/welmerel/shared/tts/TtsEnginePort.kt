package com.welmerel.shared.tts

interface TtsEnginePort {

    /**
     * Pauses the utterance playing now in place. The default is an engine that cannot, so callers
     * stop and speak again instead.
     */
    fun pauseForHelper(): Boolean = false

    /** Plays on what [pauseForHelper] paused; false when nothing was paused. */
    fun resumeFromHelper(): Boolean = false

    /**
     * Whether the engine's network voices can be reached now (the device is online); TtsHelper
     * weighs network voices by it and scores them again when it changes. Defaults to true.
     */
    val supportsPause: Boolean get() = true

    /** True once the engine is released and speaks no more. */
    fun isReleased(): Boolean

    val currentLocale: SpeechLocale?

    fun speak(text: String, utteranceId: String, queueBehind: Boolean)

    fun setVoice(voice: TtsVoiceInfo)

    fun getVoices(): List<TtsVoiceInfo>

    fun setSpeechRate(rate: Float)

    fun setLocale(locale: SpeechLocale)

    /** Runs the callback once on the main thread, shortly after this call. */
    fun setOnDone(callback: (() -> Unit)?)

    fun setPitch(pitch: Float)

    fun stop()
}
