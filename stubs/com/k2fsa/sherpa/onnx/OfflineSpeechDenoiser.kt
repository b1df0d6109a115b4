// Stand-in for sherpa-onnx's speech denoiser (com.k2fsa.sherpa.onnx, an on-device speech engine not
// served by the registry here): the configs keep what they are given; the engine runs no model and
// gives back no audio, so callers keep their input.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager

data class OfflineSpeechDenoiserGtcrnModelConfig(var model: String = "")

data class OfflineSpeechDenoiserModelConfig(
    var gtcrn: OfflineSpeechDenoiserGtcrnModelConfig = OfflineSpeechDenoiserGtcrnModelConfig(),
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
)

data class OfflineSpeechDenoiserConfig(
    var model: OfflineSpeechDenoiserModelConfig = OfflineSpeechDenoiserModelConfig(),
)

class DenoisedAudio(val samples: FloatArray, val sampleRate: Int)

class OfflineSpeechDenoiser(assetManager: AssetManager? = null, var config: OfflineSpeechDenoiserConfig) {
    fun run(samples: FloatArray, sampleRate: Int): DenoisedAudio = DenoisedAudio(FloatArray(0), sampleRate)

    fun release() {}
}
