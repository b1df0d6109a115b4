// Stand-in for sherpa-onnx's offline recognizer (com.k2fsa.sherpa.onnx, an on-device speech engine
// not served by the registry here): the configs keep what they are given; the engine runs no model
// and recognizes nothing (every result is empty).
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager

data class OfflineTransducerModelConfig(
    var encoder: String = "",
    var decoder: String = "",
    var joiner: String = "",
)

data class OfflineMoonshineModelConfig(
    var preprocessor: String = "",
    var encoder: String = "",
    var uncachedDecoder: String = "",
    var cachedDecoder: String = "",
)

data class OfflineModelConfig(
    var transducer: OfflineTransducerModelConfig = OfflineTransducerModelConfig(),
    var moonshine: OfflineMoonshineModelConfig = OfflineMoonshineModelConfig(),
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
    var modelType: String = "",
    var tokens: String = "",
)

data class OfflineRecognizerConfig(
    var modelConfig: OfflineModelConfig = OfflineModelConfig(),
    var decodingMethod: String = "greedy_search",
)

class OfflineRecognizerResult(
    val text: String,
    val tokens: Array<String>,
    val timestamps: FloatArray,
)

class OfflineStream {
    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {}

    fun release() {}
}

class OfflineRecognizer(assetManager: AssetManager? = null, val config: OfflineRecognizerConfig) {
    fun createStream(): OfflineStream = OfflineStream()

    fun decode(stream: OfflineStream) {}

    fun getResult(stream: OfflineStream): OfflineRecognizerResult = OfflineRecognizerResult("", emptyArray(), FloatArray(0))

    fun release() {}
}
