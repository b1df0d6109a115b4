package n2

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import stubrt.Hold

// Vector names under readable names in this package, handing on to the holders here and in vector/.

/** ImageVector holder under a readable name */
open class ContentDescriptor(real: ImageVector) : vector.ContentDescriptor(real)

/** ImageVector.Builder under a readable name (e_2): build(), static addPath(builder, nodes, fillType, fill, mask) (e_2.a) */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
                         tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) : e_2(name, defaultWidth,
    defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    fun build(): ContentDescriptor = ContentDescriptor(real.build())

    companion object {
        @JvmStatic fun addPath(builder: e_2, nodes: List<*>, fillType: Int, fill: Any?, mask: Int): e_2 = e_2.a(builder, nodes, fillType, fill, mask)
    }
}

/** vector PathBuilder under this package name: lineTo and lineToRelative besides vector.VectorPathBuilder's */
class PathBuilder : vector.VectorPathBuilder() {
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun lineToRelative(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
}

/** PathNode.MoveTo */
class MoveTo(x: Float, y: Float) : Hold<PathNode>(PathNode.MoveTo(x, y))
/** PathNode.HorizontalTo */
class HorizontalLineTo(x: Float) : Hold<PathNode>(PathNode.HorizontalTo(x))
/** PathNode.RelativeVerticalTo */
class RelativeVerticalLineTo(dy: Float) : Hold<PathNode>(PathNode.RelativeVerticalTo(dy))
/** PathNode.RelativeHorizontalTo */
class RelativeHorizontalLineTo(dx: Float) : Hold<PathNode>(PathNode.RelativeHorizontalTo(dx))

/** PathNode.Close */
object PathNodes {
    @JvmField val Close: PathNode = PathNode.Close
}

/** the default path fill type: NonZero = 0 (e_2.a reads 1 as EvenOdd) */
object StrokeDefaults {
    @JvmField val NonZero: Int = 0
}
