// Stand-in for sherpa-onnx's streaming recognizer (com.k2fsa.sherpa.onnx, an on-device speech engine
// not served by the registry here): the configs keep what they are given; the engine runs no model,
// recognizes nothing (every result is empty) and finds an endpoint only once input is finished.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager

data class EndpointRule(
    var mustContainNonSilence: Boolean,
    var minTrailingSilence: Float,
    var minUtteranceLength: Float,
)

data class EndpointConfig(
    var rule1: EndpointRule = EndpointRule(false, 2.4f, 0.0f),
    var rule2: EndpointRule = EndpointRule(true, 1.4f, 0.0f),
    var rule3: EndpointRule = EndpointRule(false, 0.0f, 20.0f),
)

data class OnlineTransducerModelConfig(
    var encoder: String = "",
    var decoder: String = "",
    var joiner: String = "",
)

data class OnlineModelConfig(
    var transducer: OnlineTransducerModelConfig = OnlineTransducerModelConfig(),
    var tokens: String = "",
    var numThreads: Int = 1,
    var debug: Boolean = false,
    var provider: String = "cpu",
    var modelType: String = "",
)

data class OnlineRecognizerConfig(
    var modelConfig: OnlineModelConfig = OnlineModelConfig(),
    var endpointConfig: EndpointConfig = EndpointConfig(),
    var enableEndpoint: Boolean = true,
    var decodingMethod: String = "greedy_search",
)

class OnlineRecognizerResult(
    val text: String,
    val tokens: Array<String>,
    val timestamps: FloatArray,
)

class OnlineStream {
    internal var finished = false

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {}

    fun inputFinished() {
        finished = true
    }

    fun release() {}
}

class OnlineRecognizer(assetManager: AssetManager? = null, val config: OnlineRecognizerConfig) {
    fun createStream(hotwords: String = ""): OnlineStream = OnlineStream()

    fun isReady(stream: OnlineStream): Boolean = false

    fun decode(stream: OnlineStream) {}

    fun isEndpoint(stream: OnlineStream): Boolean = config.enableEndpoint && stream.finished

    fun reset(stream: OnlineStream) {
        stream.finished = false
    }

    fun getResult(stream: OnlineStream): OnlineRecognizerResult = OnlineRecognizerResult("", emptyArray(), FloatArray(0))

    fun release() {}
}
