package h2

import androidx.compose.ui.graphics.Path
import stubrt.Hold

/** Path holder (AndroidPath): a() = Path(); i = moveTo, h = lineTo, f = cubicTo, e = close */
class l(real: Path) : Hold<Path>(real) {
    fun i(x: Float, y: Float) = real.moveTo(x, y)
    fun h(x: Float, y: Float) = real.lineTo(x, y)
    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = real.cubicTo(x1, y1, x2, y2, x3, y3)
    fun e() = real.close()

    companion object {
        @JvmStatic fun a(): l = l(Path())
    }
}
