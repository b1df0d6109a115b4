// Stand-in for sherpa-onnx's QnnConfig (com.k2fsa.sherpa.onnx, an on-device speech engine not served
// by the registry here): the Qualcomm NPU settings of a model config, kept as given.
package com.k2fsa.sherpa.onnx

data class QnnConfig(
    var backendLib: String = "",
    var contextBinary: String = "",
    var systemLib: String = "",
)
