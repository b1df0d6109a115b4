/*
 * Holds a SemanticsPropertyReceiver; a(key, value) sets that semantics property through B.u.
 */
package i3

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import stubrt.B
import stubrt.Hold

/** SemanticsPropertyReceiver holder: a(key, value) = receiver[key] = value (holders unwrapped) */
class z_2(real: SemanticsPropertyReceiver) : Hold<SemanticsPropertyReceiver>(real) {
    @Suppress("UNCHECKED_CAST")
    fun a(key: Any?, value: Any?) = real.set(B.u(key) as SemanticsPropertyKey<Any?>, B.u(value))
}
