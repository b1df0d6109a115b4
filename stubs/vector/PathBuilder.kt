package vector

/**
 * Compose's vector PathBuilder under its renamed name: a holder of the real (final) one; the Int the
 * decompiled constructor takes is not used. curveTo(x, y) is the two-point curve, reflectiveQuadTo.
 * moveTo, horizontalLineTo, verticalLineTo and close come from VectorPathBuilder.
 */
class PathBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) : VectorPathBuilder() {
    fun curveTo(x: Float, y: Float) { real.reflectiveQuadTo(x, y) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
}
