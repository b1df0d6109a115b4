package x

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** EasingKt alias: a = FastOutSlowInEasing (first of its easings in declaration order) */
object x_2 {
    @JvmField val a: Easing = FastOutSlowInEasing
}
