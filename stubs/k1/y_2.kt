package k1

/** DisposableEffectScope under its renamed name (the receiver of DisposableEffect blocks) */
typealias y_2 = androidx.compose.runtime.DisposableEffectScope
