/*
 * Unwraps m with B.m, applies the foundation modifier of the same name and wraps the chain again
 * through ModW.of.
 */
package callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.Dp
import stubrt.B
import stubrt.ModW

/** SizeKt / PaddingKt alias with readable names (dp as floats) */
object SizeModifiers {
    @JvmStatic fun size(m: Any?, size: Float): a2.r_2 = ModW.of(B.m(m).size(Dp(size)))
    @JvmStatic fun width(m: Any?, width: Float): a2.r_2 = ModW.of(B.m(m).width(Dp(width)))
    @JvmStatic fun height(m: Any?, height: Float): a2.r_2 = ModW.of(B.m(m).height(Dp(height)))
    @JvmStatic fun fillMaxWidth(m: Any?, fraction: Float): a2.r_2 = ModW.of(B.m(m).fillMaxWidth(fraction))
    @JvmStatic fun fillMaxSize(m: Any?, fraction: Float): a2.r_2 = ModW.of(B.m(m).fillMaxSize(fraction))
    /** widthIn(min, max); a set bit of the mask leaves that bound unspecified */
    @JvmStatic fun widthIn(m: Any?, min: Float, max: Float, mask: Int): a2.r_2 =
        ModW.of(B.m(m).widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)))
    @JvmStatic fun padding(m: Any?, all: Float): a2.r_2 = ModW.of(B.m(m).padding(Dp(all)))
}
