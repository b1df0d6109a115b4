// Stands for material's Typography file facade (TypographyKt) under its renamed name (app.ui.theme.t_2): a is the
// default text style the typography starts from; a(style) is withDefaultFontFamily: the style itself when it names a
// font family, else a copy with FontFamily.Default.
package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

object t_2 {
    @JvmField
    val a: l3.n0_2 = l3.n0_2(TextStyle.Default)

    @JvmStatic
    fun a(style: l3.n0_2): l3.n0_2 =
        if (style.real.fontFamily != null) style else l3.n0_2(style.real.copy(fontFamily = FontFamily.Default))
}
