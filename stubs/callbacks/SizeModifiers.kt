package callbacks

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
    @JvmStatic fun padding(m: Any?, all: Float): a2.r_2 = ModW.of(B.m(m).padding(Dp(all)))
}
