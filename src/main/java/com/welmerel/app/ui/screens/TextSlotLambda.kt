/*
 * Shows a text string in one of three layouts, and two of them inspect the characters first. One
 * scan looks for a character from U+0600 to U+08FF and picks a right-to-left or left-to-right
 * value, which is supplied together with the section content. The other looks for an ASCII letter
 * and picks a text direction of 1 or 3 for the row's style. In the first two branches, highlighted
 * is only passed on to InteractiveScreenSectionContent; in the last, it picks the text colour.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

/**
 * Composable content showing a piece of text; [`$switch`] selects which body runs.
 */
class TextSlotLambda(
        val text: String,
        val highlighted: Boolean,
        val `$switch`: Int,
) : pq.e_2 {

    /**
     * The secondary constructor swaps the argument order and fixes `$switch` at 2, so every
     * instance made through it takes the final else branch.
     */
    constructor(highlighted: Boolean, text: String) : this(text, highlighted, 2)

    /**
     * p1, p2 and p3 are cast per branch to the scope, composer and flags. A mismatched type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = a2.o_2.a
        val unit = zp.f0_2.a
        // 0 wraps InteractiveScreenSectionContent(text, highlighted, 4) in h1.q8.a. 1 wraps
        // InteractiveScreenSectionContent(text, highlighted, 11) in a direction picked from the
        // text. Any other value draws the text row directly.
        when (`$switch`) {
            0 ->
                    run {
                        val lazyItemScope = p1 as h0.c_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        // Same check as the other slots: mask 0x11 against 16 on the raw flags,
                        // with composer.V() run when composer.S declines.
                        if (composer.S(changed and 1, changed and 0x11 != 16)) {
                            // The background comes from the constant passed to h2.c0_2.d, and the
                            // shape is n0.e_2.b(12f).
                            val background = h2.c0_2.d(4280165944L)
                            val shape = n0.e_2.b(12f)
                            // The modifier fills the width with factor 1f and gets 8f as the
                            // fourth float of f0.d_2.G, with 7 as its last argument.
                            h1.q8.a(
                                    f0.d_2.G(
                                            f0.j2_2.f(
                                                    modifierCompanion,
                                                    1f,
                                            ),
                                            0.0f,
                                            0.0f,
                                            0.0f,
                                            8f,
                                            7,
                                    ),
                                    shape,
                                    background,
                                    0L,
                                    0.0f,
                                    0.0f,
                                    null,
                                    u1.e_2.e(
                                            325481728,
                                            InteractiveScreenSectionContent(
                                                    text,
                                                    highlighted,
                                                    4,
                                            ),
                                            composer,
                                    ),
                                    composer,
                                    12583302,
                                    120,
                            )
                        } else {
                            composer.V()
                        }
                        return unit
                    }
            1 ->
                    run {
                        val cardScope = p1 as f0.b0_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        if (composer.S(changed and 1, changed and 0x11 != 16)) {
                            // Right-to-left when the text has a character in U+0600..U+08FF
                            var isRtl = false
                            // The scan stops at the first match, so "abc" followed by U+0627 is
                            // right-to-left, while "abc" or an empty string stays left-to-right.
                            // Arabic-Indic digits U+0660 to U+0669 fall inside the range and
                            // trigger it too.
                            var index = 0
                            while (index < text.length) {
                                val ch = text[index]
                                if ('\u0600' <= ch && ch < '\u0900') {
                                    isRtl = true
                                    break
                                }
                                index++
                            }
                            // The chosen x3.m_2 value goes through b3.s1_2.n.a and is passed to
                            // k1.f_2.a with the wrapped InteractiveScreenSectionContent(text,
                            // highlighted, 11) content under key 308719720.
                            k1.f_2.a(
                                    b3.s1_2.n.a(
                                            if (isRtl) x3.m_2.Rtl
                                            else x3.m_2.Ltr
                                    ),
                                    u1.e_2.e(
                                            308719720,
                                            InteractiveScreenSectionContent(
                                                    text,
                                                    highlighted,
                                                    11,
                                            ),
                                            composer,
                                    ),
                                    composer,
                                    56,
                            )
                        } else {
                            composer.V()
                        }
                        return unit
                    }
            else ->
                    run {
                        // p1 is cast to f0.b0_2 but not used afterwards.
                        val cardScope = p1 as f0.b0_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        if (composer.S(changed and 1, changed and 0x11 != 16)) {
                            // The row gets 16f through f0.d_2.C and uses f0.j_2.a with a2.b_2.F.
                            val rowModifier = f0.d_2.C(modifierCompanion, 16f)
                            val centerVertically = a2.b_2.F
                            val rowMeasurePolicy =
                                    f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                            val longBitsRaw = java.lang.Long.hashCode(composer.T.toLong())
                            val compositionLocalsFromMap = composer.l()
                            val modifier = a2.a_2.c(rowModifier, composer)
                            val nodeFactory = a3.h_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(rowMeasurePolicy, composer, a3.h_2.f)
                            k1.f_2.H(
                                    compositionLocalsFromMap,
                                    composer,
                                    a3.h_2.e,
                            )
                            k1.f_2.H(
                                    longBitsRaw,
                                    composer,
                                    a3.h_2.g,
                            )
                            k1.f_2.D(composer, a3.h_2.h)
                            k1.f_2.H(
                                    modifier,
                                    composer,
                                    a3.h_2.d,
                            )
                            // highlighted only affects colour here: getTextLight() when true,
                            // getTextGray() otherwise.
                            val textColor = if (highlighted) getTextLight() else getTextGray()
                            if (!(1.0f > 0.0)) {
                                g0.a_2.a("invalid weight; must be greater than zero")
                            }
                            // The weight modifier f0.l1_2(1.0f, true) is passed as the text's
                            // second argument.
                            val weight = f0.l1_2(1.0f, true)
                            val fontSize = td.b_2.q(17)
                            // The base style is field j of composer.j(h1.pb_2.a) cast to h1.ob_2,
                            // the same source whose field l is used in ScreenSlotLambda.
                            val baseStyle = (composer.j(h1.pb_2.a) as h1.ob_2).j
                            // Text direction 1 when the text contains a Latin letter, otherwise 3
                            var textDirection: Int
                            // Only ASCII letters count: '{' and '[' are the characters just after
                            // 'z' and 'Z'. "hello" gives 1 at its first character, while "123" or
                            // "" gives 3. Text with both Arabic and Latin letters is marked
                            // right-to-left by branch 1 but gets 1 here.
                            var position = 0
                            while (true) {
                                if (position >= text.length) {
                                    textDirection = 3
                                    break
                                }
                                val ch = text[position]
                                if ('a' <= ch && ch < '{' || 'A' <= ch && ch < '[') {
                                    textDirection = 1
                                    break
                                }
                                position++
                            }
                            // textDirection is the only computed value passed to l3.n0_2.a. The
                            // other arguments are fixed constants applied to baseStyle.
                            val style =
                                    l3.n0_2.a(
                                            baseStyle,
                                            0L,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            0,
                                            textDirection,
                                            0L,
                                            null,
                                            null,
                                            16711679,
                                    )
                            // The text gets the weight, the chosen colour, td.b_2.q(17) as its
                            // size and w3.k(3), plus the style carrying textDirection.
                            h1.da_2.b(
                                    text,
                                    weight,
                                    textColor,
                                    fontSize,
                                    null,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    w3.k(3),
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    style,
                                    composer,
                                    24576,
                                    0,
                                    130024,
                            )
                            // Closes the row opened by composer.f0() above. It is the only node
                            // this branch opens.
                            composer.p(true)
                        } else {
                            composer.V()
                        }
                        return unit
                    }
        }
    }
}
