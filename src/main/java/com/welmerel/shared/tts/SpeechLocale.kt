package com.welmerel.shared.tts

/** A speech language as TTS engines take it: ISO language code and, optionally, country. */
data class SpeechLocale(val language: String, val country: String = "") {
    companion object {
        val us = SpeechLocale("en", "US")
        val arabicSa = SpeechLocale("ar", "SA")
        val ARABIC_SA: SpeechLocale get() = arabicSa
    }
}
