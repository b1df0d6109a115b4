package x

/** RepeatMode alias (x.o0_2.Reverse / Restart) */
typealias o0_2 = androidx.compose.animation.core.RepeatMode
