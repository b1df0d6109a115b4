/*
 * Configuration for an offline Zipformer CTC model: the model path plus a QNN configuration.
 */
package com.k2fsa.sherpa.onnx

data class OfflineZipformerCtcModelConfig(
    var model: String = "",
    var qnnConfig: QnnConfig = QnnConfig(),
)
