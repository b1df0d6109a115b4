/*
 * Serves two composable bodies through one three-argument function type, chosen by variant.
 * Variant 0 draws an install permission notice row whose button receives argument as its action.
 * Any other value draws argument as a single label text. The composer comes from second and the
 * flags from third, and each branch casts argument to the type it expects, so a variant paired
 * with the wrong argument type fails with ClassCastException as soon as invoke starts. Both
 * branches return Unit.
 */
package com.welmerel.app.updates.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.components.appendMixedScript
import com.welmerel.app.ui.theme.ErrorColor
import com.welmerel.app.ui.theme.TajawalFontFamily
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getDarkBackground
import com.welmerel.app.ui.theme.getTextGray

/** The notice's button label, as InstallPermissionNotice draws it. */
private val allowLabel: @Composable RowScope.() -> Unit = {
    Text("السماح", color = ErrorColor, fontFamily = TajawalFontFamily)
}

/**
 * The pairing of variant and argument is fixed by whoever constructs the instance; nothing in the
 * class checks it.
 */
class UpdateSectionContent(
    @JvmField val argument: Any?,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Only 0 is matched explicitly, so every other variant value, negative ones included,
        // takes the label branch.
        when (variant) {
            0 -> {
                // Install permission notice with its action button
                @Suppress("UNCHECKED_CAST")
                val onClick = argument as () -> Unit
                val composer = second as k1.f0_2
                val changed = third as Int
                // This is the same flag test as in the other branch: failing it sends control to
                // composer.V with nothing emitted.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val modifier = a2.o_2.a
                    val rowModifier = a2.a_2.c(modifier, composer)
                    val nodeConstructor = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(rowLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(rowKeyHash, composer, setKeyHash)
                    val keyHashBlock = a3.h_2.h
                    k1.f_2.D(composer, keyHashBlock)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(rowModifier, composer, setModifier)
                    // The 36-unit icon frame uses the danger colour at 0.12 for its z.n_2.g fill
                    // and at 0.35 with 0.8f for z.n_2.i, and the icon inside is 18 units.
                    val iconSizeModifier = f0.j2_2.n(modifier, 36f)
                    val circleShape = n0.e_2.a
                    val iconFrameModifier = z.n_2.i(
                        z.n_2.g(e2.h_2.c(iconSizeModifier, circleShape), h2.v_2.c(0.12f, getDanger()), h2.c0_2.b),
                        0.8f,
                        h2.v_2.c(0.35f, getDanger()),
                        circleShape,
                    )
                    val iconFramePolicy = f0.r_2.d(a2.b_2.e, false)
                    val iconFrameKeyHash = composer.T.hashCode()
                    val iconFrameLocals = composer.l()
                    val iconFrameMaterialized = a2.a_2.c(iconFrameModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(iconFramePolicy, composer, setMeasurePolicy)
                    k1.f_2.H(iconFrameLocals, composer, setLocals)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(iconFrameKeyHash, composer, setKeyHash, composer, keyHashBlock)
                    k1.f_2.H(iconFrameMaterialized, composer, setModifier)
                    val icon = mh.b_2.t()
                    val iconTint = getDanger()
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    // This call pairs with the icon frame opening; the row itself stays open until
                    // the last call of this branch.
                    composer.p(true)
                    f0.d_2.h(f0.j2_2.r(modifier, 10f), composer)
                    val noticeBuilder = l3.d_2()
                    // The notice sentence mixes Arabic with the Latin app name, so it goes through
                    // appendMixedScript before h() builds it.
                    noticeBuilder.real.appendMixedScript(
                        "يتطلب التثبيت سماحاً واحداً من إعدادات أندرويد لتثبيت تحديثات WordNest",
                    )
                    val notice = noticeBuilder.h()
                    val noticeFont = getArabicFontFamily()
                    val noticeColor = getTextGray()
                    val fontSize = td.b_2.q(12)
                    val lineHeight = td.b_2.q(18)
                    val noticeStyle = l3.n0_2(0L, 0L, null, null, 0L, 0, 5, 0L, 16711679)
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // This text alone receives f0.l1_2(1.0f, true) as its modifier, together with
                    // a line height of 18 over a font size of 12, so the button after it keeps the
                    // rest of the row.
                    h1.da_2.c(
                        notice, f0.l1_2(1.0f, true), noticeColor, fontSize, null, noticeFont, 0L, null, lineHeight, 0,
                        false, 0, 0, null, null, noticeStyle, composer, 24576, 48, 259944,
                    )
                    f0.d_2.h(f0.j2_2.r(modifier, 6f), composer)
                    // The button comes after a 6-unit spacer, with the caller's onClick and the
                    // allowLabel content.
                    h1.u_2.q(
                        onClick, null, false, null, null, null, allowLabel, composer,
                        805306368, 510,
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                // Button label
                val label = argument as String
                val composer = second as k1.f0_2
                val changed = third as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val labelFont = getArabicFontFamily()
                    val bold = p3.s_2.D
                    val labelSize = td.b_2.p(15.5)
                    h1.da_2.b(
                        label, null, getDarkBackground(), labelSize, null, bold, labelFont, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, composer, 1597440, 24576, 245546,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
