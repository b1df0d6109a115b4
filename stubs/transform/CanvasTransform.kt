package transform

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform under its readable name (the holder of the real one): clipRect, translate, rotate about a packed pivot */
class CanvasTransform(@JvmField val real: DrawTransform) {
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        real.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    fun translate(left: Float, top: Float) = real.translate(left, top)
    fun rotate(degrees: Float, pivot: Long) = real.rotate(degrees, Offset(pivot))
}
