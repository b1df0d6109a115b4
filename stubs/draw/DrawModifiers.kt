package draw

import androidx.compose.ui.draw.alpha

/** ClipKt under a readable name: clip(modifier, shape) (e2.h_2.c) */
object DrawModifiers {
    @JvmStatic fun clip(m: Any?, shape: Any?): a2.r_2 = e2.h_2.c(m, shape)
    /** AlphaKt.alpha(modifier, alpha) */
    @JvmStatic fun alpha(m: Any?, alpha: Float): a2.r_2 = stubrt.ModW.of(stubrt.B.m(m).alpha(alpha))
}
