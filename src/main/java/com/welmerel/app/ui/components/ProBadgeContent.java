/*
 * Draws a badge as a row holding an icon from hu.g_2.K() tinted with accentColor, a spacer and a
 * text label. invoke casts its arguments and dispatches on variant. The two layouts repeat the
 * same call sequence and differ only in their constants: the row's two sizing values (12 and 6
 * against 9 and 4), the spacer width (6 against 3), the font size (12 against 11), the letter
 * spacing (0.8 against 0.5) and the label text.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;
import app.ui.compose2.q8;

/**
 * Renders one of two layouts chosen by variant: 1 is the large badge, and any other value the
 * small badge. accentColor tints the icons; textColor colors the labels.
 */
public final class ProBadgeContent implements pq.d_2 {
    public final int variant; public final long accentColor;
    public final long textColor;


    public ProBadgeContent(int variant, long accentColor, long textColor) {
        this.variant = variant;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    /**
     * p2 must be a non-null Integer, since both branches unbox it to int.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        k1.f0_2 composer = (k1.f0_2) p1;
        switch (this.variant) {
            case 1: return largeBadge(composer, (Integer) p2);
            default: return smallBadge(composer, (Integer) p2);
        }
    }

    private zp.f0_2 largeBadge(k1.f0_2 composer, int changed) {
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // spacing feeds both the row's second sizing value and the spacer width after the
            // icon, so changing it moves both together.
            float spacing = 6;
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 modifier = f0.d_2.D(modifierCompanion, 12, spacing);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 composedModifier = a2.a_2.c(modifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(compositeKey, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(composedModifier, composer, a3.h_2.d);
            // The icon call is identical in both badges, with 16 and accentColor, so only the
            // label side distinguishes them.
            h1.g3_2.b(hu.g_2.K(), null, f0.j2_2.n(modifierCompanion, 16), this.accentColor, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer);
            long fontSize = td.b_2.q(12);
            p3.s_2 fontWeight = p3.s_2.F;
            long letterSpacing = td.b_2.p(0.8);
            // Apart from the label, this call matches the small badge's call except for the
            // fontSize and letterSpacing values computed just above.
            da_2.b("WELMEREL PRO", null, this.textColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 102261126, 0, 261802);
            // Closes what composer.f0() opened earlier in this branch; the else path calls V() and
            // never reaches it.
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Same sequence as largeBadge with smaller constants: 9 and 4 for the row, a 3-wide spacer,
     * font size 11 and letter spacing 0.5.
     */
    private zp.f0_2 smallBadge(k1.f0_2 composer, int changed) {
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 modifier = f0.d_2.D(modifierCompanion, 9, 4);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 composedModifier = a2.a_2.c(modifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f);
            k1.f_2.H(locals, composer, a3.h_2.e);
            k1.f_2.H(compositeKey, composer, a3.h_2.g);
            k1.f_2.D(composer, a3.h_2.h);
            k1.f_2.H(composedModifier, composer, a3.h_2.d);
            h1.g3_2.b(hu.g_2.K(), null, f0.j2_2.n(modifierCompanion, 16), this.accentColor, composer, 3504, 0);
            // The spacer is 3 wide here, while the large badge reuses its spacing value of 6.
            f0.d_2.h(f0.j2_2.r(modifierCompanion, 3), composer);
            long fontSize = td.b_2.q(11);
            p3.s_2 fontWeight = p3.s_2.F;
            long letterSpacing = td.b_2.p(0.5);
            da_2.b("PRO", null, this.textColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 102261126, 0, 261802);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
