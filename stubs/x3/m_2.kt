package x3

import androidx.compose.ui.unit.LayoutDirection
import stubrt.Hold

/** LayoutDirection holder: Ltr / Rtl as in the decompiled code */
class m_2 private constructor(real: LayoutDirection) : Hold<LayoutDirection>(real) {
    companion object {
        @JvmField val Ltr = m_2(LayoutDirection.Ltr)
        @JvmField val Rtl = m_2(LayoutDirection.Rtl)
    }
}
