// Stand-in for sherpa-onnx's offline text-to-speech (com.k2fsa.sherpa.onnx, an on-device speech
// engine not served by the registry here): the configs keep what they are given; the engine runs no
// model and speaks nothing (every generated audio is empty, at the usual 24 kHz rate).
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager

data class OfflineTtsVitsModelConfig(
    var model: String = "",
    var lexicon: String = "",
    var tokens: String = "",
    var dataDir: String = "",
)

data class OfflineTtsKokoroModelConfig(
    var model: String = "",
    var voices: String = "",
    var tokens: String = "",
    var dataDir: String = "",
)

data class OfflineTtsModelConfig(
    var vits: OfflineTtsVitsModelConfig = OfflineTtsVitsModelConfig(),
    var kokoro: OfflineTtsKokoroModelConfig = OfflineTtsKokoroModelConfig(),
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
)

data class OfflineTtsConfig(
    var model: OfflineTtsModelConfig = OfflineTtsModelConfig(),
    var maxNumSentences: Int = 1,
)

class GeneratedAudio(val samples: FloatArray, val sampleRate: Int)

class OfflineTts(assetManager: AssetManager? = null, var config: OfflineTtsConfig) {
    fun sampleRate(): Int = 24000

    fun numSpeakers(): Int = 1

    fun generate(text: String, sid: Int = 0, speed: Float = 1.0f): GeneratedAudio = GeneratedAudio(FloatArray(0), sampleRate())

    fun release() {}
}
