/*
 * Draws a card over a brush made from two v_2 colours: accentColor passed through v_2.c with 0.2f,
 * and v_2.k. The card holds a badge and icon both scaled by one float that animates between 1.0f
 * and 1.15f. Below them come two text lines, an inner surface whose content is a ProSheetContent
 * built from index and total, a title, and a row with one column per stats entry. A button wired
 * to onClick sits at the bottom. Each node repeats the same sequence on composer2: compute the
 * key, locals map and modifier, call f0, call k or p0, then run the five setters. The nodes close
 * with p(true) in reverse order of opening.
 */
package com.welmerel.app

import a2.o_2
import com.welmerel.app.ui.theme.getMuted
import com.welmerel.app.ui.theme.getPrimary
import callbacks.e2_2
import callbacks.j2_2
import callbacks.l1_2
import callbacks.y_2
import app.ui.compose2.da_2
import app.ui.compose2.g3_2
import app.ui.compose2.ob_2
import app.ui.compose2.pb_2
import app.ui.compose2.q8
import app.ui.compose2.u_2
import h2.g0_2
import h2.v_2
import java.util.ArrayList
import app.coroutines2.f0_2
import p3.s_2
import androidx.compose.animation.core.RepeatMode
import app.motion.x_2
import zp.n_2

/**
 * accentColor is a packed Long colour used for the brush, badge, icon, body text, active dots and
 * button. In this class, index and total are only forwarded to ProSheetContent, and stats supplies
 * one label/count pair per column.
 */
class WeeklyStatsCard(
    val accentColor: Long,
    val onClick: pq.a_2,
    val index: Int,
    val total: Int,
    val stats: ArrayList<n_2<String, Int>>
) : pq.e_2 {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val composer2 = obj2 as f0_2
        val integer = obj3 as Int
        val g = a2.b_2.I
        // changed is false only when the 0x11 bits are exactly 16, meaning bit 4 is set and bit 0
        // is clear. Flags 16 give false and flags 17 give true.
        val changed = (integer and 0x11) != 16
        val asInt = integer and 1

        if (composer2.S(asInt, changed)) {
            // The array fixes the colour order for td.e_2.E and yi.d_2.A: first the
            // accentColor-derived value, then v_2.k.
            val arrayOfNulls = arrayOfNulls<v_2>(2)
            arrayOfNulls[0] = v_2(v_2.c(0.2f, accentColor))
            arrayOfNulls[1] = v_2(v_2.k)
            val brush: g0_2 = yi.d_2.A(td.e_2.E(arrayOfNulls), 0.0f, 0.0f, 14)
            val baseModifier = o_2.a
            val modifier = z.n_2.f(baseModifier, brush, null, 6)
            val adjustedModifier = f0.d_2.C(modifier, 24.0f)
            // The same g value (a2.b_2.I) is passed to y_2.a again for every stat column inside
            // the loop.
            val boxMeasurePolicy = y_2.a(f0.j_2.c, g, composer2, 48)
            // The setter values captured below (setSet through setResolvedCompositionLocals) are
            // reused by every later node in this method, so their order must match across nodes.
            val currentCompositionKey = composer2.T.hashCode()
            val currentCompositionLocalMap = composer2.l()
            val modifierInstance = a2.a_2.c(adjustedModifier, composer2)
            val emitApplier = a3.h_2.b
            composer2.f0()
            if (composer2.S) {
                composer2.k(emitApplier)
            } else {
                composer2.p0()
            }
            val setSet = a3.h_2.f
            k1.f_2.H(boxMeasurePolicy, composer2, setSet)
            val setSetContent = a3.h_2.e
            k1.f_2.H(currentCompositionLocalMap, composer2, setSetContent)
            val setValue = a3.h_2.g
            k1.f_2.H(currentCompositionKey, composer2, setValue)
            val setSetPass = a3.h_2.h
            k1.f_2.D(composer2, setSetPass)
            val setResolvedCompositionLocals = a3.h_2.d
            k1.f_2.H(modifierInstance, composer2, setResolvedCompositionLocals)
            // Pulsing scale for the flame badge
            val floatState = x.d_2.h(
                x.d_2.t(null, composer2, 1),
                1.0f,
                1.15f,
                x.d_2.r(x.d_2.x(800, 2, x_2.a), RepeatMode.Reverse, 4),
                "",
                composer2,
                29112,
                0
            )
            // This inner node uses f0.r_2.d with a2.b_2.e and false, unlike the outer node. The
            // badge surface and the icon are placed inside it.
            val boxMeasurePolicyParent = f0.r_2.d(a2.b_2.e, false)
            val currentCompositionKeyParent = composer2.T.hashCode()
            val currentCompositionLocalMapParent = composer2.l()
            val modifierParent = a2.a_2.c(baseModifier, composer2)
            composer2.f0()
            if (composer2.S) {
                composer2.k(emitApplier)
            } else {
                composer2.p0()
            }
            k1.f_2.H(boxMeasurePolicyParent, composer2, setSet)
            k1.f_2.H(currentCompositionLocalMapParent, composer2, setSetContent)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                currentCompositionKeyParent,
                composer2,
                setValue,
                composer2,
                setSetPass
            )
            k1.f_2.H(modifierParent, composer2, setResolvedCompositionLocals)
            val animatedFlame = j2_2.n(baseModifier, 120f)
            // The animated value is passed twice to e2.h_2.j, both for the 120f badge here and for
            // the 85f icon below, so the two move in step.
            val flameScale = (floatState.d.value as Number).toFloat()
            val animatedFlameModifier = e2.h_2.j(animatedFlame, flameScale, flameScale)
            val shape = n0.e_2.a
            val topLeftColor = v_2.c(0.15f, accentColor)
            // The badge colour is accentColor through v_2.c with 0.15f, compared with 0.2f for the
            // background. Its content is the fixed getFlameBadgeContent.
            q8.a(
                animatedFlameModifier,
                shape,
                topLeftColor,
                0L,
                0.0f,
                0.0f,
                null,
                ComposableSingletonsMainActivityKt.getFlameBadgeContent(),
                composer2,
                12583296,
                120
            )
            val flameIcon = dt.a_2.y()
            val flameTextModifier = j2_2.n(baseModifier, 85f)
            val flameTextScale = (floatState.d.value as Number).toFloat()
            val animatedFlameTextModifier = e2.h_2.j(flameTextModifier, flameTextScale, flameTextScale)
            val flameTint = accentColor
            // The icon from dt.a_2.y() takes accentColor unchanged as its tint.
            g3_2.b(flameIcon, null, animatedFlameTextModifier, flameTint, composer2, 3120, 0)
            com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer2, true, baseModifier, 24.0f, composer2)
            val appTypography = pb_2.a
            val labelMediumStyle = (composer2.j(appTypography) as ob_2).e
            // This text uses getPrimary(), font s_2.E, size w3.k(3) and the e style of the ob_2
            // read from pb_2.a.
            val streakStart = "\u062a\u0645 \u0625\u0634\u0639\u0627\u0644 \u0627\u0644\u0634\u0639\u0644\u0629! \ud83d\udd25"
            val streakFont = s_2.E
            val streakSize = w3.k(3)
            da_2.b(
                streakStart,
                null,
                getPrimary(),
                0L,
                null,
                streakFont,
                null,
                0L,
                null,
                streakSize,
                0L,
                0,
                false,
                0,
                0,
                null,
                labelMediumStyle,
                composer2,
                1572870,
                0,
                129978
            )
            val bodyKsStyle = (composer2.j(appTypography) as ob_2).h
            val fontSemibold = s_2.D
            // This line uses accentColor, the h style and s_2.D. The same font value s_2.D is
            // reused for the title and for labels of entries with a positive count.
            da_2.b(
                "\ud83c\udfaf \u0623\u0643\u0645\u0644\u062a \u0647\u062f\u0641\u0643 \u0627\u0644\u064a\u0648\u0645\u064a \u2014 1 XP \u0639\u0646 \u0643\u0644 \u062f\u0642\u064a\u0642\u0629 \u062f\u0631\u0627\u0633\u0629",
                null,
                accentColor,
                0L,
                null,
                fontSemibold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyKsStyle,
                composer2,
                1573254,
                0,
                131002
            )
            // The 16f passed through j2_2.h separates the text from the inner surface. The same
            // call with 4f separates each dot from its label.
            f0.d_2.h(j2_2.h(baseModifier, 16f), composer2)
            val dividerColor = v_2.c(0.05f, v_2.f)
            val dividerShape = n0.e_2.b(16f)
            val dividerModifier = j2_2.f(baseModifier, 1.0f)
            // The inner surface takes v_2.f through v_2.c with 0.05f and a 16f shape. Its
            // ProSheetContent is built on every run from index, total, 0 and a zero byte.
            q8.a(
                dividerModifier,
                dividerShape,
                dividerColor,
                0L,
                0.0f,
                0.0f,
                null,
                u1.e_2.e(-233917626, ProSheetContent(index, total, 0, 0.toByte()), composer2),
                composer2,
                12583302,
                120
            )
            val title = "\u0634\u0639\u0644\u0627\u062a\u0643 \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639"
            // The m1_2.g result fills the argument slot that takes getPrimary() in the first text,
            // and the style is the o field of the typography.
            da_2.b(
                title,
                null,
                com.google.android.gms.internal.firebase_auth_api.m1_2.g(baseModifier, 24.0f, composer2),
                0L,
                null,
                fontSemibold,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer2.j(appTypography) as ob_2).o,
                composer2,
                1572870,
                0,
                131002
            )
            // m1_2.z receives the base modifier twice, together with 16f and 1.0f; its result
            // becomes the row's modifier.
            val statsModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(
                baseModifier,
                16f,
                composer2,
                baseModifier,
                1.0f
            )
            val rowMeasurePolicy = e2_2.a(f0.j_2.g, a2.b_2.E, composer2, 6)
            val rowCompositionKey = composer2.T.hashCode()
            val rowCompositionLocalMap = composer2.l()
            val rowModifierInstance = a2.a_2.c(statsModifier, composer2)
            composer2.f0()
            if (composer2.S) {
                composer2.k(emitApplier)
            } else {
                composer2.p0()
            }
            k1.f_2.H(rowMeasurePolicy, composer2, setSet)
            k1.f_2.H(rowCompositionLocalMap, composer2, setSetContent)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                rowCompositionKey,
                composer2,
                setValue,
                composer2,
                setSetPass
            )
            k1.f_2.H(rowModifierInstance, composer2, setResolvedCompositionLocals)
            // b0 with this key wraps the loop and is ended by p(false) after it.
            composer2.b0(607685159)
            // One weighted column per (label, count) entry
            val iterator = stats.iterator()
            // An empty stats list draws no columns, but the row is still opened and closed.
            while (iterator.hasNext()) {
                val statEntry = iterator.next()
                val label = statEntry.a
                // A count above 0 selects accentColor, getPrimary() and s_2.D. A zero or negative
                // count selects v_2.f through v_2.c with 0.1f, getMuted() and s_2.f. For example,
                // count 3 is shown active and count 0 is shown muted.
                val count = statEntry.b.toInt()
                if (!(1.0f > 0.0)) {
                    g0.a_2.a("invalid weight; must be greater than zero")
                }
                // Each column gets a fresh l1_2(1.0f, true), so every entry receives the same
                // value.
                val boxModifier = l1_2(1.0f, true)
                val colMeasurePolicy = y_2.a(f0.j_2.c, g, composer2, 48)
                val colCompositionKey = composer2.T.hashCode()
                val colCompositionLocalMap = composer2.l()
                val colModifierInstance = a2.a_2.c(boxModifier, composer2)
                composer2.f0()
                if (composer2.S) {
                    composer2.k(emitApplier)
                } else {
                    composer2.p0()
                }
                k1.f_2.H(colMeasurePolicy, composer2, setSet)
                k1.f_2.H(colCompositionLocalMap, composer2, setSetContent)
                // Inside the loop the key is set with separate H and D calls, like the outer node,
                // rather than with m1_2.p.
                k1.f_2.H(colCompositionKey, composer2, setValue)
                k1.f_2.D(composer2, setSetPass)
                k1.f_2.H(colModifierInstance, composer2, setResolvedCompositionLocals)
                val activeDotShape = dt.a_2.y()
                val activeDotColor = if (count > 0) accentColor else v_2.c(0.1f, v_2.f)
                val dotSize = j2_2.n(baseModifier, 28f)
                g3_2.b(activeDotShape, null, dotSize, activeDotColor, composer2, 432, 0)
                f0.d_2.h(j2_2.h(baseModifier, 4f), composer2)
                val labelColor = if (count > 0) getPrimary() else getMuted()
                val labelFontSize = td.b_2.q(11)
                val labelFontWeight = if (count > 0) s_2.D else s_2.f
                // Labels use size td.b_2.q(11) and pass null for the style argument, unlike the
                // card texts above.
                da_2.b(
                    label,
                    null,
                    labelColor,
                    labelFontSize,
                    null,
                    labelFontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer2,
                    24576,
                    0,
                    262058
                )
                // Closes the column opened by f0 in this iteration, so each pass stays balanced.
                composer2.p(true)
            }
            composer2.p(false)
            // Pairs with the f0 call that opened the row.
            composer2.p(true)
            // The button modifier is the m1_2.z result for 32f and 1.0f, passed to j2_2.h with
            // 56f.
            val animatedStat = j2_2.h(
                com.google.android.gms.internal.firebase_auth_api.m1_2.z(baseModifier, 32f, composer2, baseModifier, 1.0f),
                56f
            )
            // The button colours come from h1.a0_2.a with accentColor and zeros, the elevation
            // from h1.a0_2.b with 8f, and the shape uses 16f.
            val colorsForButton = h1.a0_2.a(accentColor, 0L, 0L, 0L, composer2, 14)
            val shapeForButton = n0.e_2.b(16f)
            val defaultElevation = h1.a0_2.b(8f, 0.0f, 0.0f, 30)
            val buttonContent = ComposableSingletonsMainActivityKt.getCardButtonContent()
            u_2.b(onClick, animatedStat, false, shapeForButton, colorsForButton, defaultElevation, null, null, buttonContent, composer2, 805306416, 452)
            // Closes the outer node, the first one opened in this method.
            composer2.p(true)
        } else {
            // When composer2.S returns false for these flags, composer2.V is called and no node is
            // built.
            composer2.V()
        }
        return zp.f0_2.a
    }
}
