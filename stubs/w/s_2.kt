package w

import androidx.compose.animation.AnimatedContentTransitionScope
import stubrt.Hold

/** AnimatedContentTransitionScope holder (the receiver of transition specs) */
class s_2<S>(real: AnimatedContentTransitionScope<S>) : Hold<AnimatedContentTransitionScope<S>>(real)
