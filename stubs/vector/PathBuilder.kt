package vector

/**
 * Compose's vector PathBuilder under its renamed name: a holder of the real (final) one; the Int the
 * decompiled constructor takes is not used. curveTo(x, y) is the two-point curve, reflectiveQuadTo.
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real = androidx.compose.ui.graphics.vector.PathBuilder()
    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun curveTo(x: Float, y: Float) { real.reflectiveQuadTo(x, y) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }
    fun close() { real.close() }
}
