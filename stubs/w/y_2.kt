package w

/** AnimatedVisibilityScope under its renamed name (the receiver of AnimatedVisibility content) */
typealias y_2 = androidx.compose.animation.AnimatedVisibilityScope
