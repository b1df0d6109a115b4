/*
 * Holds three alternative button bodies selected by mode, and every branch takes the composer from
 * p1 and the change mask from p2 while ignoring p0. Mode 0 emits a node built from rowPolicy that
 * holds an Arabic label at q(18) followed by an icon, both in h2.v_2.f. Mode 1 emits an icon, a 6f
 * spacer and a q(12) label. Mode 2 emits an icon, a 10f spacer and a q(14) label, with both icon
 * and label in ColorKt.getButtonContentColor(). Any other mode draws nothing.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.ColorKt

/** Button content lambdas. */
class ButtonContentLambda(private val mode: Int) : pq.e_2 {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                // composer.S receives bit 0x1 of changed and whether bits 0x11 differ from 0x10.
                // For changed = 0x10 the second argument is false, and for 0 or 0x11 it is true.
                // When S returns false, the body is skipped and composer.V() runs instead.
                if (composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                    val modifier = a2.o_2.a
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 0x30)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    // The steps from composer.f0() to composer.p(true) must keep this order: the S
                    // property picks k(nodeFactory) or p0(), the five k1.f_2 calls apply the
                    // values computed above, and only then come the label and the icon.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // Each value goes with its own a3.h_2 member, and k1.f_2.D takes only
                    // a3.h_2.h, after keyHash has gone to a3.h_2.g.
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // One contentColor is shared by the label and the icon.
                    val contentColor = h2.v_2.f
                    h1.da_2.b("الكلمة التالية",
                    null, contentColor, td.b_2.q(18), null, p3.s_2.D, GuideMeScreenKt.getFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer,
                    14180742, 0, 261930)
                    // The icon's modifier comes from m1_2.l applied with 8f to the plain modifier,
                    // not to materialized.
                    h1.g3_2.b(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 8f, composer), null,
                    null, contentColor, composer, 0xC30, 0x4)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                    // Mode 1 passes 0L as the icon color, where mode 2 passes
                    // ColorKt.getButtonContentColor().
                    h1.g3_2.b(
                        androidx.room.o0_2.k(), null,
                        f0.j2_2.n(a2.o_2.a, 18f), 0L, composer, 0x1B0, 0x8
                    )
                    // A 6f spacer sits between the icon and the label; mode 2 uses 10f.
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 6f), composer)
                    // This label uses color 0L and no font family, unlike mode 0, which passes
                    // GuideMeScreenKt.getFontFamily().
                    h1.da_2.b("مسح الكل",
                    null, 0L, td.b_2.q(12), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597446, 0, 262062)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val composer = p1 as k1.f0_2
                val changed = p2 as Int
                if (composer.S(changed and 0x1, (changed and 0x11) != 0x10)) {
                    h1.g3_2.b(
                        td.e_2.s(), null,
                        f0.j2_2.n(a2.o_2.a, 18f), ColorKt.getButtonContentColor(), composer, 0x1B0, 0x0
                    )
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 10f), composer)
                    // Mode 2 passes p3.s_2.F where the other two labels pass p3.s_2.D.
                    h1.da_2.b("نسخ النص النهائي واستخدامه",
                    null, ColorKt.getButtonContentColor(), td.b_2.q(14), null, p3.s_2.F, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer,
                    1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            else -> {
            }
        }
        // Unmatched modes also reach this line, so every call returns zp.f0_2.a.
        return zp.f0_2.a

    }
}
