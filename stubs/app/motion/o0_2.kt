package app.motion

/** RepeatMode alias (app.motion.o0_2.Reverse / Restart), as x.o0_2 */
typealias o0_2 = androidx.compose.animation.core.RepeatMode
