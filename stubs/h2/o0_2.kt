package h2

/** GraphicsLayerScope alias (the holder LayerW implements it): v(x) = scaleX = x */
interface o0_2 : androidx.compose.ui.graphics.GraphicsLayerScope {
    fun v(scale: Float) { scaleX = scale }
    fun w(scale: Float) { scaleY = scale }
    fun b(value: Float) { alpha = value }
    fun o(degrees: Float) { rotationZ = degrees }
    fun c(): Float = density
    fun F(value: Float) { translationX = value }
    fun G(value: Float) { translationY = value }
    /** transformOrigin = the packed pivot fractions (h2.v0_2.a) */
    fun C(origin: Long) { transformOrigin = androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt())) }
}

/** The same alias under the readable name some files import. */
typealias GraphicsLayerScope = o0_2

/** the holder of a real GraphicsLayerScope handed to decompiled layer lambdas */
class LayerW(@JvmField val real: androidx.compose.ui.graphics.GraphicsLayerScope) : o0_2,
    androidx.compose.ui.graphics.GraphicsLayerScope by real, stubrt.Wrapped { override fun unwrap() = real }
