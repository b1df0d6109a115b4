package com.welmerel.shared.tts

/**
 * A voice an engine offers. [quality] is the engine's own scale (higher is better); [features]
 * are the engine's feature flags, e.g. "notInstalled" or "networkTimeoutMs".
 */
data class TtsVoiceInfo(
    val name: String,
    val locale: SpeechLocale,
    val quality: Int,
    val requiresNetwork: Boolean,
    val features: Set<String>,
) {
    val isNetworkConnectionRequired: Boolean get() = requiresNetwork
}
