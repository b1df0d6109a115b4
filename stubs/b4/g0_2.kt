package b4

import androidx.compose.ui.window.SecureFlagPolicy

/** SecureFlagPolicy under its renamed name (a holder per value): Inherit */
class g0_2 private constructor(real: SecureFlagPolicy) : stubrt.Hold<SecureFlagPolicy>(real) {
    companion object { @JvmField val Inherit = g0_2(SecureFlagPolicy.Inherit) }
}
