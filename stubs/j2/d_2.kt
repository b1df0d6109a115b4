package j2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import stubrt.B

/**
 * DrawScope alias (the holder DrawW implements it): w0(dp) = Dp.toPx, e() = size, F0() = center (packed longs).
 * Static: the `$default` draw calls with the arguments R8 kept; a set mask bit = that argument takes its default.
 */
interface d_2 : drawscope.DrawScope {
    fun w0(dp: Float): Float = Dp(dp).toPx()
    fun e(): Long = size.packedValue
    fun F0(): Long = center.packedValue
    /** drawContext, as its holder */
    fun z0(): DrawContextW = DrawContextW(drawContext)
    /** drawOval(brush, topLeft, size) with its other arguments at their defaults */
    fun t(brush: Any?, topLeft: Long, size: Long) = drawOval(B.u(brush) as Brush, Offset(topLeft), Size(size))

    companion object {
        private fun scope(s: Any?) = B.u(s) as DrawScope
        private fun style(mask: Int, bit: Int, s: Any?) = if (mask and (1 shl bit) != 0 || s == null) Fill else B.u(s) as DrawStyle
        internal fun cap(v: Int) = when (v) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

        /** drawCircle(color, radius, center, alpha, style, blendMode): colorFilter dropped */
        @JvmStatic fun K0(s: Any?, color: Any?, radius: Float, center: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
            val d = scope(s)
            d.drawCircle(Color(B.col(color).toULong()), if (mask and 2 != 0) d.size.minDimension / 2f else radius,
                if (mask and 4 != 0) d.center else Offset(center), if (mask and 8 != 0) 1f else alpha, style(mask, 4, style))
        }

        /** drawLine(color, start, end, strokeWidth, cap, alpha): pathEffect, colorFilter, blendMode dropped */
        @JvmStatic fun R(s: Any?, color: Any?, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, mask: Int) {
            scope(s).drawLine(Color(B.col(color).toULong()), Offset(start), Offset(end),
                if (mask and 8 != 0) 0f else strokeWidth, if (mask and 16 != 0) StrokeCap.Butt else cap(cap),
                alpha = if (mask and 64 != 0) 1f else alpha)
        }

        /** drawRect(brush, topLeft, size, alpha, style): colorFilter and blendMode dropped */
        @JvmStatic fun Q(s: Any?, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val d = scope(s)
            val tl = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            d.drawRect(B.u(brush) as Brush, tl,
                if (mask and 4 != 0) Size(d.size.width - tl.x, d.size.height - tl.y) else Size(size),
                if (mask and 8 != 0) 1f else alpha, style(mask, 4, style))
        }

        /** drawRect(color, topLeft, size, alpha): style, colorFilter and blendMode dropped */
        @JvmStatic fun P0(s: Any?, color: Any?, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            val d = scope(s)
            val tl = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            d.drawRect(Color(B.col(color).toULong()), tl,
                if (mask and 4 != 0) Size(d.size.width - tl.x, d.size.height - tl.y) else Size(size),
                if (mask and 8 != 0) 1f else alpha)
        }

        /** drawLine(brush, start, end, strokeWidth, alpha): cap, pathEffect, colorFilter and blendMode dropped */
        @JvmStatic fun t0(s: Any?, brush: Any?, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
            scope(s).drawLine(B.u(brush) as Brush, Offset(start), Offset(end), if (mask and 8 != 0) 0f else strokeWidth,
                alpha = if (mask and 64 != 0) 1f else alpha)
        }

        /** drawCircle(brush, radius, center, style): alpha, colorFilter and blendMode dropped */
        @JvmStatic fun s(s: Any?, brush: Any?, radius: Float, center: Long, style: Any?, mask: Int) {
            val d = scope(s)
            d.drawCircle(B.u(brush) as Brush, if (mask and 2 != 0) d.size.minDimension / 2f else radius,
                if (mask and 4 != 0) d.center else Offset(center), style = style(mask, 4, style))
        }

        /** drawRoundRect(brush, topLeft, size, cornerRadius, style): alpha, colorFilter and blendMode at their defaults */
        @JvmStatic fun E0(s: Any?, brush: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            val d = scope(s)
            val tl = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            d.drawRoundRect(B.u(brush) as Brush, tl,
                if (mask and 4 != 0) Size(d.size.width - tl.x, d.size.height - tl.y) else Size(size),
                if (mask and 8 != 0) androidx.compose.ui.geometry.CornerRadius.Zero else androidx.compose.ui.geometry.CornerRadius(cornerRadius),
                style = style(mask, 5, style))
        }

        /** drawArc(brush, startAngle, sweepAngle, topLeft, size, style): useCenter dropped (false, GUESS: a ring), alpha at its default */
        @JvmStatic fun q(s: Any?, brush: Any?, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Any?, mask: Int) {
            val d = scope(s)
            val tl = if (mask and 16 != 0) Offset.Zero else Offset(topLeft)
            d.drawArc(B.u(brush) as Brush, startAngle, sweepAngle, false, tl,
                if (mask and 32 != 0) Size(d.size.width - tl.x, d.size.height - tl.y) else Size(size), style = style(mask, 7, style))
        }

        /** drawPath(path, color, alpha, style): colorFilter and blendMode at their defaults */
        @JvmStatic fun n0(s: Any?, path: Any?, color: Any?, alpha: Float, style: Any?, mask: Int) {
            scope(s).drawPath(B.u(path) as androidx.compose.ui.graphics.Path, Color(B.col(color).toULong()),
                if (mask and 4 != 0) 1f else alpha, style(mask, 3, style))
        }

        /** drawPath(path, brush, alpha, style): colorFilter and blendMode at their defaults */
        @JvmStatic fun v0(s: Any?, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) {
            scope(s).drawPath(B.u(path) as androidx.compose.ui.graphics.Path, B.u(brush) as Brush,
                if (mask and 4 != 0) 1f else alpha, style(mask, 3, style))
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha): colorFilter and blendMode dropped */
        @JvmStatic fun j0(s: Any?, color: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, alpha: Float, mask: Int) {
            val d = scope(s)
            val tl = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            d.drawRoundRect(Color(B.col(color).toULong()), tl,
                if (mask and 4 != 0) Size(d.size.width - tl.x, d.size.height - tl.y) else Size(size),
                if (mask and 8 != 0) androidx.compose.ui.geometry.CornerRadius.Zero else androidx.compose.ui.geometry.CornerRadius(cornerRadius),
                style(mask, 4, style), if (mask and 32 != 0) 1f else alpha)
        }
    }
}

/** Stroke holder: h_2(width, miter, cap, join, pathEffect, mask), a set mask bit = that argument's default */
class h_2(real: Stroke) : stubrt.Hold<Stroke>(real) {
    constructor(width: Float, miter: Float, cap: Int, join: Int, pathEffect: Any?, mask: Int) : this(Stroke(
        if (mask and 1 != 0) 0f else width, if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) StrokeCap.Butt else d_2.cap(cap),
        if (mask and 8 != 0) StrokeJoin.Miter else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        if (mask and 16 != 0) null else B.u(pathEffect) as PathEffect?))
}

/** the holder of a real DrawScope handed to decompiled draw lambdas */
class DrawW(@JvmField val real: DrawScope) : d_2, DrawScope by real, stubrt.Wrapped { override fun unwrap() = real }

/** the holder of a DrawContext: u() = size (packed), k() = canvas, b = transform */
class DrawContextW(@JvmField val real: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val b = gm.TransformW(real.transform)
    fun u(): Long = real.size.packedValue
    fun k(): CanvasW = CanvasW(real.canvas)
    /** sets the size back (the end of withTransform) */
    fun H(size: Long) { real.size = Size(size) }
}

/** the holder of a Canvas: q() = save() */
class CanvasW(@JvmField val real: androidx.compose.ui.graphics.Canvas) {
    fun q() = real.save()
    /** restore() */
    fun k() = real.restore()
}

/** the Fill draw style: a = Fill */
object g_2 {
    @JvmField val a: DrawStyle = Fill
}
