// Stands for Compose's AnnotatedString, AnnotatedString.Builder and SpanStyle under readable names (app.parse.*).
package app.parse

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle as RealSpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import stubrt.B
import stubrt.Hold

/** AnnotatedString holder under its readable name (the same holder as l3.g_2) */
class AnnotatedString(real: androidx.compose.ui.text.AnnotatedString) : l3.g_2(real)

/** AnnotatedString.Builder: append, pushStringAnnotation, pushStyle, pop, popTo, toAnnotatedString */
class AnnotatedStringBuilder {
    private val real = androidx.compose.ui.text.AnnotatedString.Builder()
    fun append(text: String) = real.append(text)
    fun pushStringAnnotation(tag: String, annotation: String): Int = real.pushStringAnnotation(tag, annotation)
    fun pushStyle(style: SpanStyle): Int = real.pushStyle(style.real)
    fun pop() = real.pop()
    fun popTo(index: Int) = real.pop(index)
    fun toAnnotatedString(): AnnotatedString = AnnotatedString(real.toAnnotatedString())
}

/**
 * SpanStyle holder: new SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask), the
 * compiled default-arguments constructor; a set mask bit leaves that argument at its default. Only color, fontWeight
 * and textDecoration are taken: the callers give no other (their slots are null/0 with the bits set).
 */
class SpanStyle(real: RealSpanStyle) : Hold<RealSpanStyle>(real) {
    constructor(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
                fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
                localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int) : this(RealSpanStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontWeight = if (mask and 4 == 0) B.u(fontWeight) as FontWeight? else null,
        textDecoration = if (mask and 4096 == 0) B.u(textDecoration) as TextDecoration? else null,
    ))
}
