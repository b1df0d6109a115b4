package com.welmerel.app.ui.screens

/**
 * Graphics layer block that shifts the layer by the sum of both state values and the three progress offsets.
 */
class GraphicsLayerOffsetLambda(
    @JvmField val startProgress: Float,
    @JvmField val midProgress: Float,
    @JvmField val endProgress: Float,
    @JvmField val thumbSizePx: k1.q2_2,
    @JvmField val thumbOffset: k1.q2_2
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val layer = arg as h2.o0_2
        val thumbSize = (thumbSizePx.value as Number).toFloat()
        // Values are added without scaling. Offset 10, size 20 and progresses 1, 2 and 3 give 36.
        // Both states must hold Numbers.
        layer.G((thumbOffset.value as Number).toFloat() + thumbSize + startProgress + midProgress + endProgress)
        return Unit
    }
}
