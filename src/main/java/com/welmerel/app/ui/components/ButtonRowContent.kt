/*
 * Renders one of three row contents chosen by caseIndex, all driven by selectedWordState: case 0
 * shows a crop status text, case 1 shows an icon beside a literal line in arabicFontFamily, and
 * any other index shows eight tappable word cells. Each case runs only when the same check on
 * changed passes. In the word case every cell gets a StateUpdateLambda built from its word and
 * selectedWordState, and the cell's look follows whether the state equals that word.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.R
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.ui.theme.backgroundDark
import app.ui.compose2.da_2
import app.ui.compose2.n6_2
import app.ui.compose2.q8

/**
 * caseIndex fixes what selectedWordState must hold: cases 0 and 1 cast its value to Boolean and
 * any other index casts it to String?, so a mismatched pair throws ClassCastException.
 */
class ButtonRowContent(
    val selectedWordState: k1.z0_2,
    val caseIndex: Int
) : pq.e_2 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        when (caseIndex) {
            0 -> {
                // The check gets changed and 1 plus whether changed masked with 0x11 differs from
                // 16, so changed = 16 gives false and reaches composer.V, while 17 or 0 give true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    if (selectedWordState.value as Boolean) {
                        // Each branch opens with its own key on composer.b0 and ends with one
                        // composer.p(false), so the calls stay paired whichever branch runs.
                        composer.b0(-1247394515)
                        val color = backgroundDark
                        val modifier = a2.o_2.a
                        n6_2.a(f0.j2_2.n(modifier, 18f), color, 2f, 0L, 0, 0.0f, composer, 390, 56)
                        f0.d_2.h(f0.j2_2.n(modifier, 8f), composer)
                        da_2.b(
                            dt.a_2.J(R.string.crop_photo_preparing, composer), null, 0L, 0L, null, p3.s_2.D, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
                        )
                        composer.p(false)
                    } else {
                        composer.b0(-1246841258)
                        da_2.b(
                            dt.a_2.J(R.string.crop_photo_done, composer), null, 0L, 0L, null, p3.s_2.D, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078
                        )
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            1 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Only the icon follows the Boolean state; the text after it is the same
                    // either way.
                    h1.g3_2.b(
                        if (selectedWordState.value as Boolean) ef.e_2.v() else ob.g_2.x(), null, null,
                        0L, composer, 48, 12
                    )
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 6f), composer)
                    da_2.b(
                        "استمع إلى ما قلت",
                        null, 0L, td.b_2.q(13), null, p3.s_2.D, arabicFontFamily, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 14180352, 0, 261934
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // All eight words differ, so at most one cell can equal the state; The and an
                    // share one color value, as do smart and interesting.
                    val words = td.e_2.E(
                        *arrayOf(
                            zp.u_2("The",         "D",            h2.v_2(h2.c0_2.d(4294197086L))),
                            zp.u_2("smart",       "Adj",          h2.v_2(h2.c0_2.d(4294286859L))),
                            zp.u_2("student",     "Subject (N)",  h2.v_2(h2.c0_2.d(4282090230L))),
                            zp.u_2("is",          "Aux",          h2.v_2(h2.c0_2.d(4279286145L))),
                            zp.u_2("reading",     "Verb",         h2.v_2(h2.c0_2.d(4280468830L))),
                            zp.u_2("an",          "D",            h2.v_2(h2.c0_2.d(4294197086L))),
                            zp.u_2("interesting", "Adj",          h2.v_2(h2.c0_2.d(4294286859L))),
                            zp.u_2("book",        "Object (N)",   h2.v_2(h2.c0_2.d(4287323382L)))
                        )
                    )
                    for (word in words) {
                        val text = word.a as String
                        val pos = word.b as String
                        val color = (word.c as h2.v_2).a
                        // This is plain string equality, so a null state selects no cell, and
                        // "book" is selected only when the state holds exactly "book".
                        val isSelected = (selectedWordState.value as String?) == text
                        // A selected cell takes its word color at 0.25 with a 1.5 border in that
                        // color, while the others use h2.v_2.f at 0.05 with a 1 border at 0.12.
                        val bgColor = if (isSelected) h2.v_2.c(0.25f, color) else h2.v_2.c(0.05f, h2.v_2.f)
                        val shape = n0.e_2.b(8f)
                        val borderWidth = if (isSelected) 1.5f else 1f
                        val border = z.n_2.a(
                            borderWidth,
                            if (isSelected) color else h2.v_2.c(0.12f, h2.v_2.f)
                        )

                        // Remembered click handler, recreated when the word changes
                        val wordChanged = composer.f(text)
                        var onClick = composer.P()
                        // A new StateUpdateLambda with the text, selectedWordState and index 2 is
                        // built only when composer.f(text) is true or composer.P() returned k1.k.a
                        // itself; otherwise the stored one is passed on.
                        if (wordChanged || onClick === k1.k.a) {
                            onClick = StateUpdateLambda(text, selectedWordState, 2)
                            composer.m0(onClick)
                        }
                        // ShadowingCell gets the same color, label, word and isSelected as the
                        // container, so both show one selection.
                        q8.c(
                            onClick as pq.a_2, null, false, shape, bgColor, 0L, 0.0f, 0.0f, border, null,
                            u1.e_2.e(1755803563, ShadowingCell(color, pos, text, isSelected), composer), composer, 0, 742
                        )
                    }
                } else {
                    composer.V()
                }
            }
        }
        return zp.f0_2.a
    }
}
