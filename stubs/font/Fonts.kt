package font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily as RealFontFamily
import androidx.compose.ui.text.font.FontWeight as RealFontWeight
import stubrt.Hold

/** FontFamily holder (readable alias); open: FontListFontFamily extends it */
open class FontFamily(real: RealFontFamily) : p3.i_2(real)

/** FontListFontFamily: new FontListFontFamily(fonts) = FontFamily(fonts) */
class FontListFontFamily(fonts: List<*>) : FontFamily(RealFontFamily(fonts.map { (it as FontListItem).real }))

/** Font holder (an item of a FontListFontFamily) */
class FontListItem(real: Font) : Hold<Font>(real)

/**
 * FontWeight holder (readable alias); p3.s_2 extends it. The decompiled files name the weights in several
 * spellings (Bold, BOLD, bold; GUESS: EMPHASIS = SemiBold, EXTRA = ExtraBold).
 */
open class FontWeight(real: RealFontWeight) : Hold<RealFontWeight>(real), text.FontWeight {
    companion object {
        @JvmField val Thin = FontWeight(RealFontWeight.Thin)
        @JvmField val Light = FontWeight(RealFontWeight.Light)
        @JvmField val Normal = FontWeight(RealFontWeight.Normal)
        @JvmField val Medium = FontWeight(RealFontWeight.Medium)
        @JvmField val SemiBold = FontWeight(RealFontWeight.SemiBold)
        @JvmField val Bold = FontWeight(RealFontWeight.Bold)
        @JvmField val ExtraBold = FontWeight(RealFontWeight.ExtraBold)
        @JvmField val Default = Normal
        @JvmField val NORMAL = Normal
        @JvmField val MEDIUM = Medium
        @JvmField val BOLD = Bold
        @JvmField val EMPHASIS = SemiBold
        @JvmField val EXTRA = ExtraBold
        @JvmField val medium = Medium
        @JvmField val semiBold = SemiBold
        @JvmField val bold = Bold
        @JvmField val extraBold = ExtraBold
        @JvmField val EXTRA_BOLD = ExtraBold
    }
}
