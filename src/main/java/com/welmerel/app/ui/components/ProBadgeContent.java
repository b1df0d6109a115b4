package com.welmerel.app.ui.components;

import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;
import app.ui.compose2.q8;

/**
 * Renders one of three layouts chosen by variant: 0 is the link card, 1 the large badge, and any
 * other value the small badge. accentColor tints the icons and starts the card border gradient;
 * textColor colors the labels and ends the gradient.
 */
public final class ProBadgeContent implements pq.d_2 {
    public final int variant; public final long accentColor;
    public final long textColor;


    public ProBadgeContent(int variant, long accentColor, long textColor) {
        this.variant = variant;
        this.accentColor = accentColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k1.f0_2 composer = (k1.f0_2) p1;
        switch (this.variant) {
            // p2 is unboxed to int, so it must be a non-null Integer. Otherwise the call throws
            // before any content is emitted.
            case 0: return linkCard(composer, (Integer) p2);
            case 1: return largeBadge(composer, (Integer) p2);
            default: return smallBadge(composer, (Integer) p2);
        }
    }

    private zp.f0_2 linkCard(k1.f0_2 composer, int changed) {
        // The body is skipped only when the low two bits of changed are exactly binary 10. For
        // example, changed = 2 goes to V(), while changed = 3 or 0 runs the body. The same test
        // opens both badge methods.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        a3.q2_2 applier = composer.a;
        if (composer.S(changedBit, shouldCompose)) {
            float padding = 10;
            a2.o_2 modifierCompanion = a2.o_2.a;
            a2.r_2 modifier = f0.d_2.C(modifierCompanion, padding);
            f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            k1.m1_2 locals = composer.l();
            a2.r_2 composedModifier = a2.a_2.c(modifier, composer);
            a3.i_2.g.getClass();
            a3.g_2 nodeFactory = a3.h_2.b;
            composer.f0();
            // This branch on composer.S (k with the node factory, else p0) is repeated for the row
            // below. The five setters that follow run in the same order in every block of this
            // file.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            a3.f_2 setMeasurePolicy = a3.h_2.f;
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
            a3.f_2 setLocals = a3.h_2.e;
            k1.f_2.H(locals, composer, setLocals);
            Integer compositeKeyValue = compositeKey;
            a3.f_2 setCompositeKey = a3.h_2.g;
            k1.f_2.H(compositeKeyValue, composer, setCompositeKey);
            a3.e_2 setCompositeKeyHash = a3.h_2.h;
            k1.f_2.D(composer, setCompositeKeyHash);
            a3.f_2 setModifier = a3.h_2.d;
            k1.f_2.H(composedModifier, composer, setModifier);
            // The header row fills the full width and gets the same 8 radius for its rounded
            // background and its inner padding.
            a2.r_2 fullWidthModifier = f0.j2_2.f(modifierCompanion, 1.0F);
            long headerBackground = h2.c0_2.d(4278586395L);
            float cornerRadius = 8;
            a2.r_2 headerModifier = f0.d_2.D(z.n_2.g(fullWidthModifier, headerBackground, n0.e_2.b(cornerRadius)),
                    cornerRadius, 5);
            a2.h_2 verticalAlignment = a2.b_2.F;
            f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
            int rowCompositeKey = Long.hashCode(composer.T);
            k1.m1_2 rowLocals = composer.l();
            a2.r_2 rowComposedModifier = a2.a_2.c(headerModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
            k1.f_2.H(rowLocals, composer, setLocals);
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowCompositeKey, composer, setCompositeKey, composer,
                    setCompositeKeyHash);
            k1.f_2.H(rowComposedModifier, composer, setModifier);
            n2.f_2 imageVector = mh.b_2.p();
            long iconTint = h2.c0_2.d(4278249078L);
            h1.g3_2.b(imageVector, null, f0.j2_2.n(modifierCompanion, 11), iconTint, composer, 3504, 0);
            float spacing = 6;
            f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer);
            // The header text is a fixed literal, so it never changes with this object's fields.
            da_2.b("science-weekly.org/breakthrough-ai", null, ColorKt.getTextGray(), td.b_2.q(10), null, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24582, 24576, 245738);
            com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifierCompanion, cornerRadius,
                    composer);
            ae.n0_2 layoutDirectionValue = b3.s1_2.n.a(x3.m_2.Ltr);
            // endColor is read once here. The ColorContent above and the gradient's second stop
            // therefore both use textColor.
            long endColor = this.textColor;
            k1.f_2.a(layoutDirectionValue, u1.e_2.e(1921992998, new ColorContent(endColor, 5), composer), composer, 56);
            // The padding of 10 is passed again here along with the card color literal, so
            // changing padding also changes this call.
            long cardColor = com.google.android.gms.internal.firebase_auth_api.m1_2.h(modifierCompanion, padding,
                    composer, 4279509056L);
            n0.d_2 cardShape = n0.e_2.b(12);
            // Card border is a gradient from the accent color to the text color
            h2.v_2[] gradientColors = new h2.v_2[2];
            long startColor;
            // startColor is captured as the gradient is built, so the card's inner ColorContent
            // uses accentColor too.
            gradientColors[0] = new h2.v_2(startColor = this.accentColor);
            gradientColors[1] = new h2.v_2(endColor);
            h2.g0_2 borderBrush = yi.d_2.j(td.e_2.E(gradientColors));
            // The border is 1.5 wide on a 12-radius shape. This is thicker and rounder than the
            // 8-radius header.
            z.u_2 border = new z.u_2((float) 1.5, borderBrush);
            // spacing, the 6 used as the icon gap, is passed here as well. Editing the gap also
            // changes this card argument.
            q8.a(f0.j2_2.f(modifierCompanion, 1.0F), cardShape, cardColor, 0L, 0.0F, spacing, border,
                    u1.e_2.e(-44224213, new ColorContent(startColor, 6), composer), composer, 14352774, 24);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

    /**
     * Differs from smallBadge only in size: padding 12/6 vs 9/4, gap 6 vs 3, font 12 vs 11, letter
     * spacing 0.8 vs 0.5, and the label. Both draw a 16-size icon tinted accentColor.
     */
    private zp.f0_2 largeBadge(k1.f0_2 composer, int changed) {
        if (composer.S(changed & 1, (changed & 3) != 2)) {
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
            h1.g3_2.b(hu.g_2.K(), null, f0.j2_2.n(modifierCompanion, 16), this.accentColor, composer, 3504, 0);
            f0.d_2.h(f0.j2_2.r(modifierCompanion, spacing), composer);
            long fontSize = td.b_2.q(12);
            p3.s_2 fontWeight = p3.s_2.F;
            long letterSpacing = td.b_2.p(0.8);
            da_2.b("WELMEREL PRO", null, this.textColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 102261126, 0, 261802);
            composer.p(true);
        } else {
            composer.V();
        }
        return zp.f0_2.a;
    }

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
