package textstyle

import androidx.compose.ui.text.TextStyle
import stubrt.Hold

/** TextStyle holder under a readable name: l3.n0_2 extends it; copy = TextStyle.copy$default as l3.n0_2.a */
open class TextStyleSpec(real: TextStyle) : Hold<TextStyle>(real) {
    companion object {
        @JvmStatic fun copy(style: Any?, color: Long, fontSize: Long, fontWeight: Any?, unused1: Any?, letterSpacing: Long,
                            unused2: Any?, textAlign: Int, textDirection: Int, lineHeight: Long, platformStyle: Any?,
                            lineHeightStyle: Any?, mask: Int): l3.n0_2 = l3.n0_2.a(style, color, fontSize, fontWeight,
            unused1, letterSpacing, unused2, textAlign, textDirection, lineHeight, platformStyle, lineHeightStyle, mask)
    }
}
