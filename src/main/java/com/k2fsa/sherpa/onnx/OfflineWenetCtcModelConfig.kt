/*
 * Kotlin-side configuration holding the model path for an offline WeNet CTC recognizer.
 */
package com.k2fsa.sherpa.onnx

data class OfflineWenetCtcModelConfig(
    var model: String = "",
)
