package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import stubrt.Hold

/** ImageVector holder under a readable name: n2.f_2 extends it */
open class ContentDescriptor(real: ImageVector) : graphics.ContentDescriptor(real)

/** ImageVector.Builder holder under a readable name (n2.e_2's constructor); build() = b(), addPath = n2.e_2.a */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                         tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) : n2.e_2(name, defaultWidth,
    defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    fun build(): n2.f_2 = b()

    companion object {
        @JvmStatic fun addPath(builder: n2.e_2, nodes: List<*>, fillType: Int, fill: Any?, mask: Int): n2.e_2 =
            n2.e_2.a(builder, nodes, fillType, fill, mask)
    }
}

/** VectorKt under a readable name: DEFAULT_FILL_TYPE = DefaultFillType (NonZero, 0) */
object ImageVectorDefaults {
    @JvmField val DEFAULT_FILL_TYPE: Int = 0
}

/**
 * PathBuilder holder under a readable name (vector.PathBuilder extends it); nodes = the path's nodes. Each method is
 * the real one of the same name.
 */
open class VectorPathBuilder {
    @JvmField val real = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = real.nodes
    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun horizontalLineTo(x: Float) { real.horizontalLineTo(x) }
    fun horizontalLineToRelative(dx: Float) { real.horizontalLineToRelative(dx) }
    fun verticalLineTo(y: Float) { real.verticalLineTo(y) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { real.close() }
    fun verticalLineToRelative(dy: Float) { real.verticalLineToRelative(dy) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
}

/** an icon's ImageVector under another readable name (icons.DetailsIcon, deviceicons.DeviceInfoIcon) */
class VectorIcon(real: ImageVector) : ContentDescriptor(real)
