package k1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import stubrt.B
import stubrt.Hold

/**
 * ProvidableCompositionLocal alias holding the real one; a(value) = provides(value). wrapOut turns what
 * composer.j(local) reads into the alias type the decompiled code casts it to (e.g. Typography -> h1.ob_2).
 * app.coroutines2.p1_2 / r2_2 extend it; new app.coroutines2.r2_2(factory) = staticCompositionLocalOf(factory).
 */
open class r2_2(real: ProvidableCompositionLocal<Any?>, @JvmField val wrapOut: (Any?) -> Any? = { it }) :
    Hold<ProvidableCompositionLocal<Any?>>(real) {
    constructor(defaultFactory: Any) : this(staticCompositionLocalOf { B.ret(B.call(defaultFactory)) })
    fun a(value: Any?): ProvidedValue<Any?> = real.provides(B.u(value))
}
