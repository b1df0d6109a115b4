package drawing

import drawscope.DrawContext

/** DrawContext helpers: restore(context, size) ends a withTransform block (canvas restored, size set back) */
object DrawContextUtils {
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.canvas().restore()
        context.setSize(size)
    }
}
