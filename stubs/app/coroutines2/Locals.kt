package app.coroutines2

import androidx.compose.runtime.ProvidableCompositionLocal

/** ProvidableCompositionLocal alias (readable name): new ProvidableLocal(factory) = staticCompositionLocalOf(factory) */
open class ProvidableLocal : runtime.CompositionLocal {
    constructor(real: ProvidableCompositionLocal<Any?>, wrapOut: (Any?) -> Any?) : super(real, wrapOut)
    constructor(defaultFactory: Any) : super(defaultFactory)
}

/** ProvidableCompositionLocal alias (the same class as k1.r2_2 under this package name) */
open class p1_2 : ProvidableLocal {
    constructor(real: ProvidableCompositionLocal<Any?>, wrapOut: (Any?) -> Any?) : super(real, wrapOut)
    constructor(defaultFactory: Any) : super(defaultFactory)
}

/**
 * StaticProvidableCompositionLocal alias: new r2_2(defaultFactory) = staticCompositionLocalOf(defaultFactory).
 * The bottom of the chain: stubs wrap real locals as this class, so they fit every local alias name.
 */
class r2_2 : p1_2 {
    constructor(real: ProvidableCompositionLocal<Any?>, wrapOut: (Any?) -> Any?) : super(real, wrapOut)
    constructor(defaultFactory: Any) : super(defaultFactory)
}
