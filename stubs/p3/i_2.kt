package p3

import androidx.compose.ui.text.font.FontFamily
import stubrt.Hold

/** FontFamily holder; font.FontFamily (the readable alias) extends it */
open class i_2(real: FontFamily) : Hold<FontFamily>(real) {
    /** companion values as static fields; c = Serif (GUESS: declaration order Default, SansSerif, Serif, Monospace, Cursive) */
    companion object {
        @JvmField val c = i_2(FontFamily.Serif)
    }
}
