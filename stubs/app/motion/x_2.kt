package app.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** EasingKt alias: a = FastOutSlowInEasing (the first easing EasingKt declares; the pager/keyframe easing of the demos) */
object x_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
