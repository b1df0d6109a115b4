package n2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import stubrt.B
import stubrt.Hold

/**
 * ImageVector.Builder holder: (name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
 * tintBlendMode, autoMirror, mask) with the `$default` mask (a set bit = that argument's default; every caller leaves
 * tintBlendMode at its default, SrcIn); b() = build().
 */
open class e_2(@JvmField val real: ImageVector.Builder) {
    constructor(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) : this(ImageVector.Builder(name,
        defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = mask and 128 == 0 && autoMirror))

    fun b(): f_2 = f_2(real.build())

    companion object {
        /** addPath$default(builder, pathData, pathFillType, fill, mask): the arguments R8 kept; the others take their defaults */
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fillType: Int, fill: Any?, mask: Int): e_2 {
            builder.real.addPath(nodes.map { B.u(it) as PathNode },
                if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = B.u(fill) as Brush?)
            return builder
        }
    }
}

/**
 * PathBuilder holder (the int argument is R8's, unused); a = the nodes. j = moveTo, h = lineTo, i = lineToRelative,
 * m = verticalLineTo, n = verticalLineToRelative, g = horizontalLineToRelative, d = curveTo, e = curveToRelative,
 * l = reflectiveCurveToRelative, c = close (letters checked against the paths of the Material icons they draw).
 */
class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val real = PathBuilder()
    @JvmField val a: List<PathNode> = real.nodes

    fun j(x: Float, y: Float) { real.moveTo(x, y) }
    fun h(x: Float, y: Float) { real.lineTo(x, y) }
    fun i(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun m(y: Float) { real.verticalLineTo(y) }
    fun n(dy: Float) { real.verticalLineToRelative(dy) }
    fun g(dx: Float) { real.horizontalLineToRelative(dx) }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun c() { real.close() }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun f(x: Float) { real.horizontalLineTo(x) }
}

/** PathNode.MoveTo */
class o_2(x: Float, y: Float) : Hold<PathNode>(PathNode.MoveTo(x, y))
/** PathNode.LineTo */
class n_2(x: Float, y: Float) : Hold<PathNode>(PathNode.LineTo(x, y))
/** PathNode.RelativeLineTo */
class v_2(dx: Float, dy: Float) : Hold<PathNode>(PathNode.RelativeLineTo(dx, dy))
/** PathNode.RelativeVerticalTo */
class a0_2(dy: Float) : Hold<PathNode>(PathNode.RelativeVerticalTo(dy))
/** PathNode.CurveTo */
class l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : Hold<PathNode>(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
/** PathNode.RelativeCurveTo */
class t_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    Hold<PathNode>(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
/** PathNode.Close: c */
object k {
    @JvmField val c: PathNode = PathNode.Close
}
/** PathNode.RelativeHorizontalTo */
class u_2(dx: Float) : Hold<PathNode>(PathNode.RelativeHorizontalTo(dx))
/** PathNode.RelativeMoveTo */
class w_2(dx: Float, dy: Float) : Hold<PathNode>(PathNode.RelativeMoveTo(dx, dy))
/** PathNode.RelativeArcTo */
class s_2(rx: Float, ry: Float, theta: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx: Float, dy: Float) :
    Hold<PathNode>(PathNode.RelativeArcTo(rx, ry, theta, isMoreThanHalf, isPositiveArc, dx, dy))
