package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import stubrt.B
import transform.CanvasTransform

/**
 * DrawScope under its readable name (j2.d_2, the short one, extends it, so its holder DrawW is both): size() packed,
 * toPx(dp), drawContext() as its holder. Static: the `$default` draw calls with the arguments R8 kept (as j2.d_2's);
 * a set mask bit = that argument takes its default.
 */
interface DrawScope : androidx.compose.ui.graphics.drawscope.DrawScope {
    fun size(): Long = size.packedValue
    fun toPx(dp: Float): Float = Dp(dp).toPx()
    fun drawContext(): DrawContext = DrawContext(drawContext)

    companion object {
        private fun scope(s: Any?) = B.u(s) as androidx.compose.ui.graphics.drawscope.DrawScope
        private fun style(mask: Int, bit: Int, s: Any?) = if (mask and (1 shl bit) != 0 || s == null) Fill else B.u(s) as DrawStyle

        /** drawRect(brush, topLeft, size, alpha, style) = j2.d_2.Q */
        @JvmStatic fun drawRectDefault(s: Any?, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
            j2.d_2.Q(s, brush, topLeft, size, alpha, style, mask)

        /** drawLine(color, start, end, strokeWidth, cap, alpha) = j2.d_2.R */
        @JvmStatic fun drawLineDefault(s: Any?, color: Any?, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) =
            j2.d_2.R(s, color, start, end, strokeWidth, cap, alpha, mask)

        /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) = j2.d_2.j0 */
        @JvmStatic fun drawRoundRectDefault(s: Any?, color: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, alpha: Float, mask: Int) =
            j2.d_2.j0(s, color, topLeft, size, cornerRadius, style, alpha, mask)

        /** drawPath(path, brush, alpha, style): colorFilter and blendMode dropped */
        @JvmStatic fun drawBrushPathDefault(s: Any?, path: Path, brush: Any?, alpha: Float, style: Any?, mask: Int) =
            scope(s).drawPath(path, B.u(brush) as Brush, if (mask and 4 != 0) 1f else alpha, style(mask, 3, style))

        /** drawPath(path, color, alpha, style): colorFilter and blendMode dropped */
        @JvmStatic fun drawColorPathDefault(s: Any?, path: Path, color: Any?, alpha: Float, style: Any?, mask: Int) =
            scope(s).drawPath(path, Color(B.col(color).toULong()), if (mask and 4 != 0) 1f else alpha, style(mask, 3, style))
    }
}

/** the holder of a DrawContext: size() packed, setSize, canvas(), transform (as transform.CanvasTransform) */
class DrawContext(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val transform: Any = CanvasTransform(real.transform)
    fun size(): Long = real.size.packedValue
    fun setSize(size: Long) { real.size = androidx.compose.ui.geometry.Size(size) }
    fun canvas(): androidx.compose.ui.graphics.Canvas = real.canvas
}

/** Stroke holder: Stroke(width, miter, cap, join, pathEffect, mask) as j2.h_2 takes it */
class Stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) :
    stubrt.Hold<androidx.compose.ui.graphics.drawscope.Stroke>(j2.h_2(width, miter, cap, join, pathEffect, mask).real)
