package com.welmerel.shared.tts

interface TtsEnginePort {

    /**
     * The defaults assume an engine that is never busy and never paused.
     */
    val isBusy: Boolean get() = false

    val isPaused: Boolean get() = false

    /**
     * Defaults to true, so an engine that cannot pause must override this.
     */
    val supportsPause: Boolean get() = true

    val isReady: Boolean

    val currentLocale: SpeechLocale

    fun speak(text: String, utteranceId: String, queueBehind: Boolean)

    fun setVoice(voice: TtsVoiceInfo)

    fun getVoices(): List<TtsVoiceInfo>

    fun setSpeechRate(rate: Float)

    fun setLocale(locale: SpeechLocale)

    /** Called once when the current utterance queue has been spoken; null clears it. */
    fun setOnDone(callback: (() -> Unit)?)

    fun setPitch(pitch: Float)

    fun stop()
}
