package app.motion

/** An InfiniteTransition's animation state under this package name (x.FloatAnimW: d = its value state) */
typealias d0_2 = x.FloatAnimW
