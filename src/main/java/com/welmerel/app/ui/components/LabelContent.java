/*
 * Renders an icon, a spacer and a text label in one of four styles picked by variant, as
 * composable content. Each branch emits the same sequence: a layout policy, the composer's local
 * map and key hash, a materialized modifier, then the children, closed by composer.p(true). The
 * branches differ in spacing, icon size, colors, font settings and in how tintOrFontSize is read.
 * Variant 0 builds rowPolicy, while variants 1 and 2 and the default build columnPolicy.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.GuideMeScreenKt;
import com.welmerel.app.ui.screens.ProScreenKt;
import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

public final class LabelContent implements pq.d_2 {
    /**
     * Values 0, 1 and 2 select their own branch in invoke, and any other value falls to the
     * default branch.
     */
    public final int variant;
    public final n2.f_2 icon;
    // Icon tint for most variants, font size for variant 2
    public final long tintOrFontSize;
    /**
     * Label string, passed unchanged as the first argument of da_2.b in every branch.
     */
    public final String text;

    /**
     * The caller must pick tintOrFontSize to suit variant. Variant 2 passes it to da_2.b as the
     * font size, while the others pass it to h1.g3_2.b in the slot where variant 2 puts its fixed
     * iconTint.
     */
    public LabelContent(int variant, long tintOrFontSize, String text, n2.f_2 icon) {
        this.variant = variant;
        this.icon = icon;
        this.tintOrFontSize = tintOrFontSize;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifier = a2.o_2.a;
        switch (variant) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    // The branch runs only when composer.S accepts the low bits of changed. With
                    // changed = 2 the second argument is false, and with changed = 1 or 3 it is
                    // true; otherwise only composer.V() is called.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 paddedModifier = f0.d_2.D(modifier, 6, 3);
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materializedModifier = a2.a_2.c(paddedModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        // Which of composer.k(nodeFactory) and composer.p0() runs depends on the
                        // composer.S field, read after composer.f0(). The properties below are
                        // then applied in the same order as in every other branch.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                        // Variant 0 has the smallest sizes: icon modifier 11, spacer 4 and text
                        // size 9, with a text color derived from h2.v_2.f at factor 0.8.
                        a2.r_2 iconModifier = f0.j2_2.n(modifier, 11);
                        h1.g3_2.b(this.icon, null, iconModifier, this.tintOrFontSize, composer, 3504, 0);
                        f0.d_2.h(f0.j2_2.r(modifier, 4), composer);
                        long textColor = h2.v_2.c(0.8F, h2.v_2.f);
                        long fontSize = td.b_2.q(9);
                        da_2.b(this.text, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 24960, 0, 262122);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 fillModifier = f0.j2_2.d(modifier, 1.0F);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.e, a2.b_2.I, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materializedModifier = a2.a_2.c(fillModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                        // Unlike the other branches, the icon gets null for its modifier argument
                        // here.
                        h1.g3_2.b(this.icon, null, null, this.tintOrFontSize, composer, 48, 4);
                        f0.d_2.h(f0.j2_2.h(modifier, 4), composer);
                        // The text color comes from ColorKt.getLabelColor() and the font family
                        // from GuideMeScreenKt, at size 12.
                        long textColor = ColorKt.getLabelColor();
                        long fontSize = td.b_2.q(12);
                        p3.i_2 fontFamily = GuideMeScreenKt.getFontFamily();
                        da_2.b(this.text, null, textColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                12607488, 0, 261994);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        float spacing = 8;
                        a2.r_2 paddedModifier = f0.d_2.C(modifier, spacing);
                        a2.g_2 horizontalAlignment = a2.b_2.I;
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.e, horizontalAlignment, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materializedModifier = a2.a_2.c(paddedModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                        // Variant 2 does not use tintOrFontSize for the icon and uses this fixed
                        // value instead, since here the field holds the font size.
                        long iconTint = h2.c0_2.d(4294286859L);
                        a2.r_2 iconModifier = f0.j2_2.n(modifier, 28);
                        h1.g3_2.b(this.icon, null, iconModifier, iconTint, composer, 3504, 0);
                        // spacing feeds both f0.d_2.C on the outer modifier and this spacer, so
                        // changing it moves both.
                        f0.d_2.h(f0.j2_2.h(modifier, spacing), composer);
                        long textColor = h2.v_2.f;
                        p3.s_2 fontWeight = p3.s_2.D;
                        // w3.k(3) goes in the text-align slot, which the other branches leave
                        // null.
                        w3.k textAlign = new w3.k(3);
                        long fontSize = this.tintOrFontSize;
                        // Larger text gets a taller line height
                        long lineHeight = td.b_2.q(x3.o_2.d(fontSize) > 11.0F ? 18 : 15);
                        da_2.b(this.text, null, textColor, fontSize, null, fontWeight, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null, null, composer,
                                1573248, 0, 258986);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) o1;
                    int changed = (Integer) o2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The default branch matches variant 1's layout but uses a 28 icon tinted
                        // by the field and an 8 spacer. Its size-12 text uses weight p3.s_2.D and
                        // the GuideMeScreenKt font family.
                        a2.r_2 fillModifier = f0.j2_2.d(modifier, 1.0F);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.e, a2.b_2.I, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materializedModifier = a2.a_2.c(fillModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(compositeKeyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materializedModifier, composer, a3.h_2.d);
                        a2.r_2 iconModifier = f0.j2_2.n(modifier, 28);
                        h1.g3_2.b(this.icon, null, iconModifier, this.tintOrFontSize, composer, 432, 0);
                        f0.d_2.h(f0.j2_2.h(modifier, 8), composer);
                        long textColor = h2.v_2.f;
                        long fontSize = td.b_2.q(12);
                        p3.i_2 fontFamily = GuideMeScreenKt.getFontFamily();
                        p3.s_2 fontWeight = p3.s_2.D;
                        da_2.b(this.text, null, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                14180736, 0, 261930);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * This three-argument form always selects variant 2, so tintOrFontSize is read as the font
     * size.
     */
    public LabelContent(n2.f_2 icon, String text, long tintOrFontSize) {
        variant = 2;
        this.icon = icon;
        this.text = text;
        this.tintOrFontSize = tintOrFontSize;
    }
}
