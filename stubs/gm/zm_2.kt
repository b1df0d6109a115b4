package gm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** DrawTransform alias: B(degrees, pivot) = rotate, F(left, top) = translate, s(l, t, r, b, op) = clipRect */
interface zm_2 {
    fun B(degrees: Float, pivot: Long)
    fun F(left: Float, top: Float)
    fun s(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
}

/** the holder of a real DrawTransform */
class TransformW(@JvmField val real: DrawTransform) : zm_2 {
    override fun B(degrees: Float, pivot: Long) = real.rotate(degrees, Offset(pivot))
    override fun F(left: Float, top: Float) = real.translate(left, top)
    override fun s(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
        real.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
}
