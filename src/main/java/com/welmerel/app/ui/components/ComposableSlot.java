/*
 * Implements pq.d_2 as a two-argument callback that renders the stored text with the stored long
 * value in one of fifteen branches chosen by variant. In most branches value fills the third
 * argument of da_2.b, the colour slot. In cases 2 and 6 it fills the fourth, the slot other cases
 * fill from td.b_2. In cases 7, 9 and 13 text and value go unchanged to a screen's badge method.
 * Case 11 and the default emit the text between composer.f0() and composer.p(true). The default
 * also draws a remembered DecorativeDrawLambda keyed on value.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.AboutScreenKt;
import com.welmerel.app.ui.screens.GrammarAnalyzerScreenKt;
import com.welmerel.app.ui.screens.ProSubscriptionSheetKt;
import com.welmerel.app.ui.screens.ReportDetailScreenKt;
import com.welmerel.app.ui.screens.ReportsHistoryScreenKt;
import com.welmerel.app.ui.screens.StatsScreenKt;
import com.welmerel.app.ui.screens.StoryDetailScreenKt;
import com.welmerel.app.ui.screens.DecorativeDrawLambda;
import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

import kotlin.jvm.functions.Function1;

public final class ComposableSlot implements pq.d_2 {
    /**
     * Values 0 through 13 select a case; every other value, including the 14 set by the
     * two-argument constructor, reaches the default branch.
     */
    public final int variant;
    /**
     * A single long whose role depends on variant: the third da_2.b argument in most cases, the
     * fourth in cases 2 and 6, a badge argument in cases 7, 9 and 13, and the key and input of the
     * draw block in the default branch.
     */
    public final long value;
    /**
     * Passed as the first argument to da_2.b or to the badge method; no branch reads it in any
     * other way.
     */
    public final String text;

    /**
     * Takes text, value, variant in that order; the overload below takes value before text, so
     * swapping constructors changes only argument order, not behaviour.
     */
    public ComposableSlot(String text, long value, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
    }

    /**
     * Variant comes from the fourth parameter; the third int parameter is neither stored nor read.
     */
    public ComposableSlot(long value, String text, int ignored, int variant) {
        this.variant = variant;
        this.text = text;
        this.value = value;
    }

    /**
     * Fixes variant at 14, which no case label matches, so every instance built here takes the
     * default branch.
     */
    public ComposableSlot(long value, String text) {
        this.variant = 14;
        this.value = value;
        this.text = text;
    }

    /**
     * obj is cast to k1.f0_2 and obj2 to Integer in every branch, so a null obj2 throws
     * NullPointerException on unboxing. Each branch returns zp.f0_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean falseFlag = false;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 companion = a2.o_2.a;
        int variant = this.variant;
        long value = this.value;
        String text = this.text;
        switch (variant) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = (Integer) obj2;
                // Same gate in each drawing case: S gets intValue & 1 and whether (intValue & 3)
                // != 2. For example, intValue 2 gives (0, false) and 1 gives (1, true). Only a
                // true result emits the text; otherwise composer.V() is the whole branch.
                if (composer.S(intValue & 1, (intValue & 3) != 2 ? true : falseFlag)) {
                    // This is the only case using td.b_2.p with a fractional 8.5; the other sized
                    // cases use td.b_2.q with whole numbers.
                    long fontSize = td.b_2.p(8.5);
                    p3.s_2 fontWeight = p3.s_2.F;
                    a2.r_2 modifier = f0.d_2.D(companion, 5, 2);
                    da_2.b(this.text, modifier, value, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 262056);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2 ? true : falseFlag)) {
                    long fontSize2 = td.b_2.q(8);
                    p3.s_2 fontWeight2 = p3.s_2.D;
                    a2.r_2 modifier2 = f0.d_2.D(companion, 4, 1);
                    da_2.b(this.text, modifier2, value, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 262056);
                } else {
                    composer2.V();
                }
                return unit;
            case 2:
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = (Integer) obj2;
                int aboutIndex = AboutScreenKt.initialIndex;
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2 ? true : falseFlag)) {
                    // Colour is fixed to h2.v_2.f and value fills the fourth argument, the slot
                    // other cases fill from td.b_2.q, so callers of variant 2 must pass a value
                    // suited to that slot.
                    long color3 = h2.v_2.f;
                    p3.s_2 fontWeight3 = p3.s_2.D;
                    w3.k textAlign3 = new w3.k(1);
                    da_2.b(this.text, null, color3, value, null, fontWeight3, null, 0L, null, textAlign3, 0L, 0, false, 0, 0, null, null, composer3, 1573248, 0, 261034);
                } else {
                    composer3.V();
                }
                return unit;
            case 3:
                k1.f0_2 composer4 = (k1.f0_2) obj;
                int intValue4 = (Integer) obj2;
                int grammarOrigin = GrammarAnalyzerScreenKt.Origin;
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2 ? true : falseFlag)) {
                    // Cases 3 and 10 both use size 12 and differ only in modifier padding, (8, 2)
                    // here against (8, 6), and in weight, F here against D.
                    a2.r_2 modifier3 = f0.d_2.D(companion, 8, 2);
                    long fontSize4 = td.b_2.q(12);
                    p3.s_2 fontWeight4 = p3.s_2.F;
                    da_2.b(this.text, modifier3, value, fontSize4, null, fontWeight4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597488, 0, 262056);
                } else {
                    composer4.V();
                }
                return unit;
            case 4:
                k1.f0_2 composer5 = (k1.f0_2) obj;
                int intValue5 = (Integer) obj2;
                int grammarOrigin2 = GrammarAnalyzerScreenKt.Origin;
                if (composer5.S(intValue5 & 1, (intValue5 & 3) != 2 ? true : falseFlag)) {
                    // Shares the (4, 1) modifier with case 1 but uses size 9 and weight F instead
                    // of size 8 and weight D.
                    a2.r_2 modifier4 = f0.d_2.D(companion, 4, 1);
                    long fontSize5 = td.b_2.q(9);
                    p3.s_2 fontWeight5 = p3.s_2.F;
                    da_2.b(this.text, modifier4, value, fontSize5, null, fontWeight5, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597488, 0, 262056);
                } else {
                    composer5.V();
                }
                return unit;
            case 5:
                k1.f0_2 composer6 = (k1.f0_2) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.S(intValue6 & 1, (intValue6 & 3) != 2 ? true : falseFlag)) {
                    long fontSize6 = td.b_2.q(13);
                    p3.s_2 fontWeight6 = p3.s_2.D;
                    a2.r_2 modifier5 = f0.d_2.D(companion, 14, 10);
                    da_2.b(this.text, modifier5, value, fontSize6, null, fontWeight6, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597488, 0, 262056);
                } else {
                    composer6.V();
                }
                return unit;
            case 6:
                k1.f0_2 composer7 = (k1.f0_2) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.S(intValue7 & 1, (intValue7 & 3) != 2 ? true : falseFlag)) {
                    a2.r_2 modifier6 = f0.d_2.D(companion, 8, 4);
                    // Like case 2, colour is fixed, here to ColorKt.getPrimary(), and value fills
                    // the fourth argument.
                    long primary = ColorKt.getPrimary();
                    p3.s_2 fontWeight7 = p3.s_2.D;
                    da_2.b(this.text, modifier6, primary, value, null, fontWeight7, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1572912, 0, 262056);
                } else {
                    composer7.V();
                }
                return unit;
            case 7:
                k1.f0_2 composer8 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // No S gate runs here: the Integer from obj2 is unboxed only for its cast,
                // DetailBadge is called on every invocation, and it receives k1.f_2.J(1) rather
                // than that Integer.
                ReportDetailScreenKt.DetailBadge(text, value, composer8, k1.f_2.J(1));
                return unit;
            case 8:
                k1.f0_2 composer9 = (k1.f0_2) obj;
                int intValue8 = (Integer) obj2;
                if (composer9.S(intValue8 & 1, (intValue8 & 3) != 2 ? true : falseFlag)) {
                    long fontSize8 = td.b_2.q(11);
                    p3.s_2 fontWeight8 = p3.s_2.D;
                    a2.r_2 modifier7 = f0.d_2.D(companion, 12, 4);
                    da_2.b(this.text, modifier7, value, fontSize8, null, fontWeight8, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597488, 0, 262056);
                } else {
                    composer9.V();
                }
                return unit;
            case 9:
                k1.f0_2 composer10 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Same pattern as case 7, with ReportsHistoryScreenKt.HistoryBadge as the target.
                ReportsHistoryScreenKt.HistoryBadge(text, value, composer10, k1.f_2.J(1));
                return unit;
            case 10:
                k1.f0_2 composer11 = (k1.f0_2) obj;
                int intValue9 = (Integer) obj2;
                if (composer11.S(intValue9 & 1, (intValue9 & 3) != 2 ? true : falseFlag)) {
                    a2.r_2 modifier8 = f0.d_2.D(companion, 8, 6);
                    p3.s_2 fontWeight9 = p3.s_2.D;
                    long fontSize9 = td.b_2.q(12);
                    da_2.b(this.text, modifier8, value, fontSize9, null, fontWeight9, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1597488, 0, 262056);
                } else {
                    composer11.V();
                }
                return unit;
            case 11:
                k1.f0_2 composer12 = (k1.f0_2) obj;
                int intValue10 = (Integer) obj2;
                int statsIndex = StatsScreenKt.DEFAULT_INDEX;
                // This condition omits the ternary with falseFlag but evaluates to the same
                // boolean as the other cases.
                if (composer12.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    // The measure policy comes from f0.r_2.d with a2.b_2.e and false. The single
                    // text call uses size 24, weight F and value as colour, with a null modifier.
                    y2.o0_2 measurePolicy = f0.r_2.d(a2.b_2.e, false);
                    int hashCode = Long.hashCode(composer12.T);
                    k1.m1_2 localMap = composer12.l();
                    a2.r_2 modifier9 = a2.a_2.c(companion, composer12);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor = a3.h_2.b;
                    composer12.f0();
                    if (composer12.S) {
                        composer12.k(constructor);
                    } else {
                        composer12.p0();
                    }
                    k1.f_2.H(measurePolicy, composer12, a3.h_2.f);
                    k1.f_2.H(localMap, composer12, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(hashCode), composer12, a3.h_2.g);
                    k1.f_2.D(composer12, a3.h_2.h);
                    k1.f_2.H(modifier9, composer12, a3.h_2.d);
                    long fontSize10 = td.b_2.q(24);
                    p3.s_2 fontWeight10 = p3.s_2.F;
                    da_2.b(this.text, null, value, fontSize10, null, fontWeight10, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1597440, 0, 262058);
                    composer12.p(true);
                } else {
                    composer12.V();
                }
                return unit;
            case 12:
                k1.f0_2 composer13 = (k1.f0_2) obj;
                int intValue11 = (Integer) obj2;
                if (composer13.S(intValue11 & 1, (intValue11 & 3) != 2 ? true : falseFlag)) {
                    a2.r_2 modifier10 = f0.d_2.D(companion, 10, 4);
                    long fontSize11 = td.b_2.q(10);
                    p3.s_2 fontWeight11 = p3.s_2.F;
                    da_2.b(this.text, modifier10, value, fontSize11, null, fontWeight11, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 1597488, 0, 262056);
                } else {
                    composer13.V();
                }
                return unit;
            case 13:
                k1.f0_2 composer14 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                StoryDetailScreenKt.StoryBadge(text, value, composer14, k1.f_2.J(49));
                return unit;
            default:
                k1.f0_2 composer15 = (k1.f0_2) obj;
                int intValue12 = (Integer) obj2;
                if (composer15.S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    a2.r_2 fillModifier = f0.j2_2.f(companion, 1.0F);
                    // The tint h2.v_2.c(0.3F, h2.v_2.b) and the corner value n0.e_2.b(12) go with
                    // the fill modifier into z.n_2.g. The spacing of 12 is reused for that corner
                    // and for three of the four padding arguments below, with 14 as the first.
                    long tint = h2.v_2.c(0.3F, h2.v_2.b);
                    float spacing = 12;
                    a2.r_2 backgroundModifier = z.n_2.g(fillModifier, tint, n0.e_2.b(spacing));
                    // On the first call P() yields k1.k.a, so a block is created even when
                    // e(value) reports no change. m0 stores it so that later calls with the same
                    // value reuse that instance.
                    boolean changed = composer15.e(value);
                    Object drawBlock = composer15.P();
                    // Reuse the remembered draw block unless the value changed
                    if (changed || drawBlock == k1.k.a) {
                        drawBlock = new DecorativeDrawLambda(value, 3);
                        composer15.m0(drawBlock);
                    }
                    // Nesting fixes the order: the background first, then the draw block via
                    // e2.h_2.g, then the padding from f0.d_2.F around both.
                    a2.r_2 paddedModifier = f0.d_2.F(e2.h_2.g(backgroundModifier, (Function1) drawBlock), 14, spacing, spacing, spacing);
                    y2.o0_2 measurePolicy2 = f0.r_2.d(a2.b_2.a, false);
                    int hashCode2 = Long.hashCode(composer15.T);
                    k1.m1_2 localMap2 = composer15.l();
                    a2.r_2 modifier11 = a2.a_2.c(paddedModifier, composer15);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor2 = a3.h_2.b;
                    composer15.f0();
                    if (composer15.S) {
                        composer15.k(constructor2);
                    } else {
                        composer15.p0();
                    }
                    k1.f_2.H(measurePolicy2, composer15, a3.h_2.f);
                    k1.f_2.H(localMap2, composer15, a3.h_2.e);
                    k1.f_2.H(Integer.valueOf(hashCode2), composer15, a3.h_2.g);
                    k1.f_2.D(composer15, a3.h_2.h);
                    k1.f_2.H(modifier11, composer15, a3.h_2.d);
                    long textLight = ColorKt.getTextLight();
                    long fontSize12 = td.b_2.q(13);
                    long lineHeight = td.b_2.q(22);
                    a2.r_2 modifier12 = f0.j2_2.f(companion, 1.0F);
                    w3.k textAlign12 = new w3.k(1);
                    // The text uses TextLight, size 13, line height 22 and w3.k(1) across the full
                    // width. In this branch value affects only the draw block, not the text.
                    da_2.b(this.text, modifier12, textLight, fontSize12, null, null, null, 0L, null, textAlign12, lineHeight, 0, false, 0, 0, null, null, composer15, 24624, 48, 259048);
                    composer15.p(true);
                } else {
                    composer15.V();
                }
                return unit;
        }
    }
}
