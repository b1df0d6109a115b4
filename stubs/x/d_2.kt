package x

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/** AnimationSpecKt alias: x(duration, mask, easing) = tween$default(duration, delay, easing) (bit 1 delay, bit 2 easing) */
object d_2 {
    @JvmStatic fun x(durationMillis: Int, mask: Int, easing: Any?) =
        tween<Any?>(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing as Easing)
}
