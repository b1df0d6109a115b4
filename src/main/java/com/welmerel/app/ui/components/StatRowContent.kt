/*
 * Emits one of two stat layouts, chosen by kind. kind 0 gives a compact layout: padding 8,
 * f0.j_2.j(4f), a 20 icon and a label tinted with color. Any other kind gives a full-width layout,
 * built with f0.j2_2.f at 1.0f, with padding 16, a 24 icon, and w3.k(3) on both texts. Both
 * branches run the same flag check and node setup with the five a3.h_2 setters, then emit the
 * icon, label and value through h1.g3_2.b and da_2.b, and end with composer.p(true).
 */
package com.welmerel.app.ui.components

import com.welmerel.app.ui.theme.ColorKt

import app.ui.compose2.da_2
import app.ui.compose2.ob_2
import app.ui.compose2.pb_2

/**
 * color is a packed Long that goes straight to the icon and, for kind 0, to the label as well.
 * kind is compared only with 0, so every other value, negatives included, selects the second
 * layout.
 */
class StatRowContent(val icon: n2.f_2, val color: Long, val label: String, val value: String, val kind: Int) : pq.e_2 {

    override fun invoke(
        cardScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val baseModifier = a2.o_2.a
        // baseModifier is taken before the branch, and each layout wraps it separately. The icon
        // modifiers therefore start from baseModifier, not from the padded container modifier.
        when (kind) {
            0 -> {
                cardScope as f0.b0_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                // The body runs only when composer.S accepts the changed flags. Otherwise only
                // composer.V() is called, and the same zp.f0_2.a is returned.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = f0.d_2.C(baseModifier, 8f)
                    val alignment = a2.b_2.I
                    // Compared with the other branch, this one passes f0.j_2.j(4f) and flags 54
                    // instead of f0.j_2.c and 48.
                    val columnPolicy = f0.y_2.a(f0.j_2.j(4f), alignment, composer, 54)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(paddedModifier, composer)
                    val nodeConstructor = a3.h_2.b
                    composer.f0()
                    if (composer.S) composer.k(nodeConstructor)
                    else composer.p0()
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)

                    val iconModifier = f0.j2_2.n(baseModifier, 20f)
                    // The icon and the label get the same color, so changing color recolours both
                    // in this layout.
                    h1.g3_2.b(icon, null, iconModifier, color, composer, 432, 0)

                    val typography = pb_2.a
                    val labelStyle = (composer.j(typography) as ob_2).i
                    da_2.b(
                        label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 131066
                    )
                    val valueStyle = (composer.j(typography) as ob_2).o
                    // The value text uses the fixed h2.v_2.d rather than color, so only the icon
                    // and label follow the caller's colour here.
                    val valueColor = h2.v_2.d
                    da_2.b(
                        value, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        valueStyle, composer, 384, 0, 131066
                    )
                    composer.p(true)
                } else composer.V()
                return zp.f0_2.a
            }

            else -> {
                cardScope as f0.b0_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // f0.j2_2.f with 1.0f is applied before the 16 padding, and the result becomes
                    // the container modifier.
                    val paddedModifier = f0.d_2.C(f0.j2_2.f(baseModifier, 1.0f), 16f)
                    val alignment = a2.b_2.I
                    val columnPolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(paddedModifier, composer)
                    val nodeConstructor = a3.h_2.b
                    composer.f0()
                    if (composer.S) composer.k(nodeConstructor)
                    else composer.p0()
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)

                    val iconModifier = f0.j2_2.n(baseModifier, 24f)
                    h1.g3_2.b(icon, null, iconModifier, color, composer, 432, 0)

                    // The label's colour argument is whatever m1_2.g returns for baseModifier, 8f
                    // and composer. In this layout the color field therefore reaches only the
                    // icon.
                    val labelColor = com.google.android.gms.internal.firebase_auth_api.m1_2.g(baseModifier, 8f, composer)
                    val typography = pb_2.a
                    val labelStyle = (composer.j(typography) as ob_2).o
                    val labelAlign = w3.k(3)
                    da_2.b(
                        label, null, labelColor, 0L, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 0, 0, 130042
                    )
                    // The value takes ColorKt.valueTextColor(), the h member of the ob_2 value and
                    // p3.s_2.D. Both texts in this branch pass w3.k(3).
                    val valueColor = ColorKt.valueTextColor()
                    val valueStyle = (composer.j(typography) as ob_2).h
                    val valueWeight = p3.s_2.D
                    val valueAlign = w3.k(3)
                    da_2.b(
                        value, null, valueColor, 0L, null, valueWeight, null, 0L, null, valueAlign, 0L, 0, false, 0, 0, null,
                        valueStyle, composer, 1572864, 0, 129978
                    )
                    composer.p(true)
                } else composer.V()
                return zp.f0_2.a
            }
        }
    }
}
