/*
 * Serves eight content slots and a fallback through one three-argument lambda. screenIndex, fixed
 * at construction, picks the slot, and every slot shares contentColor. Each branch casts the first
 * argument to the scope its slot receives, the second to the composer and the third to change
 * flags. It then either emits content or calls composer.V() when composer.S rejects the flags.
 * Branches 1 and 4 open their own layout nodes with the same setter sequence and must close each
 * node they open with composer.p(true). Branch 2 passes everything to SocialLinksSection, and
 * branch 7 alone works out flag bits for its slider state before testing them.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.R
import com.welmerel.app.ui.screens.SectionHeader
import com.welmerel.app.ui.screens.SocialLinksSection
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getTextGray
import app.ui.compose2.d8
import app.ui.compose2.da_2
import app.ui.compose2.ob_2
import app.ui.compose2.pb_2
import app.ui.compose2.u7_2

/**
 * screenIndex is read on every invoke. Values 0 to 7 pick a branch, and any other value, negative
 * included, falls to else.
 */
class ScreenSectionLambda(
    val contentColor: Long,
    val screenIndex: Int,
) : pq.e_2 {
        override fun invoke(param0: Any?, param1: Any?, param2: Any?): Any? {
            val base = a2.o_2.a
            when (this.screenIndex) {
                0 -> {
                    param0 as f0.g2_2
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    // The second argument is false only when bit 16 is set and bit 1 is clear; for
                    // example, changed 16 gives false while 17 or 0 give true. Branches 1, 3, 4,
                    // 5, 6 and else use the same test.
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        val label = dt.a_2.J(R.string.pro_paywall_compare_plans, composer)
                        val labelSize = td.b_2.q(13)
                        val fontWeight = p3.s_2.D
                        da_2.b(label, null, this.contentColor, labelSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058)
                    } else {
                        composer.V()
                    }
                }
                1 -> {
                    param0 as f0.b0_2
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        // cardModifier wraps base with 20f, while the column arrangement below is
                        // built with 12f.
                        val cardModifier = f0.d_2.C(base, 20f)
                        val columnPolicy = f0.y_2.a(f0.j_2.j(12f), a2.b_2.H, composer, 6)
                        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.l()
                        val materialized = a2.a_2.c(cardModifier, composer)
                        val nodeConstructor = a3.h_2.b
                        // The node opens here and closes at composer.p(true) after the third
                        // SectionHeader, so every call in between becomes its content.
                        composer.f0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                        k1.f_2.H(localMap, composer, a3.h_2.e)
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                        k1.f_2.D(composer, a3.h_2.h)
                        k1.f_2.H(materialized, composer, a3.h_2.d)
                        val color = this.contentColor
                        // Three SectionHeader calls, each with a fixed label and value, are
                        // separated by two h1.u_2.g calls that use the card background color.
                        SectionHeader("\u0627\u0644\u0625\u0635\u062f\u0627\u0631", "1.0.9.6", color, composer, 390)
                        h1.u_2.g(null, 0.0f, getBackgroundCard(), composer, 384, 3)
                        SectionHeader("\u0627\u0644\u0645\u0637\u0648\u0631 \u0648\u0627\u0644\u0645\u0627\u0644\u0643", "Alex Morgan", color, composer, 438)
                        h1.u_2.g(null, 0.0f, getBackgroundCard(), composer, 384, 3)
                        SectionHeader("\u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631", "\u00A9 2026 All Rights Reserved", color, composer, 438)
                        composer.p(true)
                    } else {
                        composer.V()
                    }
                }
                2 -> {
                    // This branch runs no flag check itself and casts the flags to Int?, so a null
                    // third argument is passed on instead of throwing.
                    SocialLinksSection(this.contentColor, param0 as f0.b0_2, param1 as k1.f0_2, param2 as Int?)
                }
                3 -> {
                    param0 as f0.g2_2
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        // Emits an 18f icon, an 8f gap call and a fixed text, all in contentColor.
                        // The text uses the m entry of the typography local.
                        val icon = com.bumptech.glide.c_2.t()
                        val iconModifier = f0.j2_2.n(base, 18f)
                        val color = this.contentColor
                        h1.g3_2.b(icon, null, iconModifier, color, composer, 432, 0)
                        f0.d_2.h(f0.j2_2.r(base, 8f), composer)
                        val bodyStyle = (composer.j(pb_2.a) as ob_2).m
                        da_2.b("\u0627\u0633\u0627\u0644 \u0639\u0646 \u0627\u064a \u0634\u064a\u0621 \u0641\u064a \u0647\u0630\u0627 \u0627\u0644\u062f\u0631\u0633", null, color, 0L, null, p3.s_2.B, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 1572870, 0, 131002)
                    } else {
                        composer.V()
                    }
                }
                4 -> {
                    param0 as f0.b0_2
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        val padding = 16f
                        // This is the outer row. A column is nested inside it below, so two nodes
                        // are open at once and both must be closed.
                        val rowModifier = f0.d_2.C(base, padding)
                        val verticalAlignment = a2.b_2.F
                        val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                        val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.l()
                        val materialized = a2.a_2.c(rowModifier, composer)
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
                        k1.f_2.H(localMap, composer, setLocals)
                        val setKeyHash = a3.h_2.g
                        k1.f_2.H(compositeKeyHash, composer, setKeyHash)
                        val setMaterializer = a3.h_2.h
                        k1.f_2.D(composer, setMaterializer)
                        val setModifier = a3.h_2.d
                        k1.f_2.H(materialized, composer, setModifier)
                        val icon = ok.q_2.E()
                        val iconModifier = f0.j2_2.n(base, 32f)
                        val color = this.contentColor
                        h1.g3_2.b(icon, null, iconModifier, color, composer, 432, 0)
                        // padding is both the row's modifier value and the gap between icon and
                        // column, so changing it moves both.
                        f0.d_2.h(f0.j2_2.r(base, padding), composer)
                        val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                        val columnKeyHash = java.lang.Long.hashCode(composer.T)
                        val columnLocals = composer.l()
                        val columnMaterialized = a2.a_2.c(base, composer)
                        composer.f0()
                        // The column reuses nodeConstructor and the setters captured for the row.
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.p0()
                        }
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                        k1.f_2.H(columnLocals, composer, setLocals)
                        // Here one helper call takes both the key hash setter and the materializer
                        // setter, whereas the row used two separate calls.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash, composer, setMaterializer)
                        k1.f_2.H(columnMaterialized, composer, setModifier)
                        val title = dt.a_2.J(R.string.reading_listening_course_title, composer)
                        val typographyLocal = pb_2.a
                        val titleStyle = (composer.j(typographyLocal) as ob_2).h
                        da_2.b(title, null, color, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002)
                        val description = dt.a_2.J(R.string.reading_listening_shortcut_desc, composer)
                        val labelStyle = (composer.j(typographyLocal) as ob_2).l
                        da_2.b(description, null, getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066)
                        // The first p(true) closes the inner column and the second closes the
                        // outer row, mirroring the two opens above.
                        composer.p(true)
                        composer.p(true)
                    } else {
                        composer.V()
                    }
                }
                5 -> {
                    param0 as f0.g2_2
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        // The icon is tinted with contentColor. After a 12f gap, a fixed label is
                        // drawn in h2.v_2.f, the constant branch 7 names white, rather than in
                        // contentColor.
                        h1.g3_2.b(ss.a_2.t(), null, null, this.contentColor, composer, 3120, 4)
                        f0.d_2.h(f0.j2_2.r(base, 12f), composer)
                        da_2.b("\u062C\u064F\u0645\u0644\u064A (\u0627\u0644\u0633\u062C\u0644)", null, h2.v_2.f, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074)
                    } else {
                        composer.V()
                    }
                }
                6 -> {
                    param0 as d8
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        // Emits a single 24f element whose z.n_2.g modifier gets contentColor and
                        // n0.e_2.a, with no other content.
                        f0.r_2.a(z.n_2.g(f0.j2_2.n(base, 24f), this.contentColor, n0.e_2.a), composer, 0)
                    } else {
                        composer.V()
                    }
                }
                7 -> {
                    val sliderState = param0 as d8
                    val composer = param1 as k1.f0_2
                    // changed is a var because this branch derives the state's own flag bits
                    // before the skip test.
                    var changed = param2 as Int
                    // sliderState is compared only when mask 6 is empty. The check uses composer.f
                    // when bit 8 is clear and composer.h otherwise, then adds 4 if the state
                    // changed or 2 if not; for example, changed 0 with an unchanged state becomes
                    // 2.
                    if ((changed and 6) == 0) {
                        val stateChanged = if ((changed and 8) == 0) composer.f(sliderState) else composer.h(sliderState)
                        changed = changed or if (stateChanged) 4 else 2
                    }
                    // Mask 19 includes the new state bits. A value of 2 gives a true second
                    // argument, while 18 (bit 16 plus unchanged state 2) gives false.
                    if (composer.S(changed and 1, (changed and 19) != 18)) {
                        val sliderDefaults = u7_2.a
                        val trackModifier = f0.j2_2.h(base, 6f)
                        val white = h2.v_2.f
                        val whiteTint15 = h2.v_2.c(0.15f, white)
                        val baseTint15 = h2.v_2.c(0.15f, h2.v_2.b)
                        val whiteTint25 = h2.v_2.c(0.25f, white)
                        // Besides contentColor, the colors use 0.15 and 0.25 variants of h2.v_2.f
                        // and a 0.15 variant of h2.v_2.b, built by h2.v_2.c above.
                        val sliderColors = u7_2.d(0L, this.contentColor, baseTint15, whiteTint15, whiteTint25, composer, 993)
                        val zero = 0f
                        // changed and 14 carries the state's bits into the call's flags; for
                        // example, changed 4 makes the final value 0x6d8603c.
                        sliderDefaults.a(sliderState, trackModifier, false, sliderColors, null, null, zero, zero, composer, 0x6d86038 or (changed and 14), 36)
                    } else {
                        composer.V()
                    }
                }
                else -> {
                    // The fallback still casts param0 to f0.g2_2, so callers must pass that scope
                    // type even for unknown indices.
                    param0 as f0.g2_2
                    val composer = param1 as k1.f0_2
                    val changed = param2 as Int
                    if (composer.S(changed and 1, (changed and 17) != 16)) {
                        val fontWeight = p3.s_2.D
                        da_2.b("\u062a\u062d\u062f\u064a\u062b", null, this.contentColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                    } else {
                        composer.V()
                    }
                }
            }
            return zp.f0_2.a
        }
}
