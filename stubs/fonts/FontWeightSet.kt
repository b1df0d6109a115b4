package fonts

import androidx.compose.ui.text.font.FontWeight

/** FontWeight holder under a readable name (a font.FontWeight); the named weights the decompiled files read */
class FontWeightSet(real: FontWeight) : font.FontWeight(real) {
    companion object {
        @JvmField val NORMAL = FontWeightSet(FontWeight.Normal)
        @JvmField val MEDIUM = FontWeightSet(FontWeight.Medium)
        @JvmField val BOLD = FontWeightSet(FontWeight.Bold)
    }
}
