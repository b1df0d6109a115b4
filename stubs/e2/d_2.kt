package e2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.DrawScope
import stubrt.B

/** CacheDrawScope holder (the scope of drawWithCache): c() = density, a.e() = size (packed), a(block) = onDrawBehind(block) */
class d_2(@JvmField val real: CacheDrawScope) {
    @JvmField val a: Params = Params(real)
    fun c(): Float = real.density

    @Suppress("UNCHECKED_CAST")
    fun a(block: Any?): DrawResult {
        val f = B.fn(block) as (Any?) -> Any?
        return real.onDrawBehind { f(j2.DrawW(this)) }
    }

    /** the cache parameters: e() = size (packed) */
    class Params(private val scope: CacheDrawScope) {
        fun e(): Long = scope.size.packedValue
    }
}
