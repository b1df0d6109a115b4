package font

import androidx.compose.ui.text.font.FontWeight as RealFontWeight

/** FontWeight holder under another readable name (the decompiled body's fonts.Weight: a stub package may not be named fonts) */
class Weight(real: RealFontWeight) : FontWeight(real) {
    companion object {
        @JvmField val BOLD = Weight(RealFontWeight.Bold)
    }
}
