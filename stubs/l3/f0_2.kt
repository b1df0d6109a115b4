package l3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import stubrt.B
import stubrt.Hold

/**
 * SpanStyle holder: new f0_2(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask) = the
 * `$default` constructor (a set mask bit leaves that argument at its default). Colours and sizes are packed longs.
 */
class f0_2(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
           fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
           localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int) : Hold<SpanStyle>(SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else n0_2.unit(fontSize),
    fontWeight = B.u(fontWeight) as FontWeight?, fontStyle = B.u(fontStyle) as FontStyle?,
    fontSynthesis = B.u(fontSynthesis) as FontSynthesis?, fontFamily = B.u(fontFamily) as FontFamily?,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else n0_2.unit(letterSpacing),
    baselineShift = B.u(baselineShift) as BaselineShift?, textGeometricTransform = B.u(textGeometricTransform) as TextGeometricTransform?,
    localeList = B.u(localeList) as LocaleList?,
    background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = B.u(textDecoration) as TextDecoration?, shadow = B.u(shadow) as Shadow?))
