/*
 * Draws one milestone row in a horizontal layout: a circular badge holding the milestone icon, a
 * column with the title and a label plus day count, a weighted element, then trailing content
 * chosen by selected. Each child node is emitted by the same sequence: f0(), then k(factory) or
 * p0() depending on composer2.S, then setters for layout policy, local map, composite key and
 * modifier. Every f0() is matched by a later p(true) in nesting order: badge box, then column,
 * then the row last. alpha feeds every h2.v_2.c color call except the locked text and the selected
 * border.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import java.util.Arrays;
import java.util.Locale;

// Composable lambda: kind 1 draws a milestone row of the stats screen.
public final class MilestoneCardLambda implements pq.d_2 {
    /**
     * Always 1 from the only constructor, and the switch has only a default branch, so any value
     * draws the row.
     */
    public final int kind;
    /**
     * Multiplied into colors. The badge fill gets alpha × 0.15, so 1.0 gives 0.15 and 0.4 gives
     * 0.06; the icon, title and duration text get alpha itself.
     */
    public final float alpha;
    /**
     * Held as Object but cast to Milestone in invoke; the constructor only stores a Milestone.
     */
    public final Object payload;
    /**
     * True passes 0.5 with the milestone color for the badge border and shows the trailing icon.
     * False uses h2.v_2.k for the border and shows the text label.
     */
    public final boolean selected;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        boolean isSelected = this.selected;
        float f = this.alpha;
        Object obj3 = this.payload;
        switch (i) {
            default:
                Milestone milestone = (Milestone) obj3;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                // With intValue 2, (2 & 3) == 2 gives false and forceFlag 0; with 3 it gives true
                // and 1. Both go to S, and only a true result draws the row, otherwise V() is
                // called.
                boolean shouldCompose = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                a3.q2_2 nodeOwner = composer2.a;
                if (composer2.S(forceFlag, shouldCompose)) {
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    a2.r_2 rowModifier = f0.d_2.C(modifierCompanion, 12);
                    a2.h_2 vertical = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, vertical, composer2, 48);
                    // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). T
                    // is read again for the badge box and the column instead of reusing this key.
                    int compositeKey = Long.hashCode(composer2.T);
                    k1.m1_2 localMap = composer2.l();
                    a2.r_2 resolvedModifier = a2.a_2.c(rowModifier, composer2);
                    a3.i_2.g.getClass();
                    a3.g_2 factory = a3.h_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.p0();
                    }
                    a3.f_2 setPolicy = a3.h_2.f;
                    k1.f_2.H(rowPolicy, composer2, setPolicy);
                    a3.f_2 setLocalMap = a3.h_2.e;
                    k1.f_2.H(localMap, composer2, setLocalMap);
                    Integer compositeKeyBoxed = compositeKey;
                    a3.f_2 setCompositeKey = a3.h_2.g;
                    k1.f_2.H(compositeKeyBoxed, composer2, setCompositeKey);
                    a3.e_2 attachNode = a3.h_2.h;
                    k1.f_2.D(composer2, attachNode);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(resolvedModifier, composer2, setModifier);

                    // Circular icon badge
                    a2.r_2 badgeSize = f0.j2_2.n(modifierCompanion, 44);
                    long badgeColor = h2.v_2.c(f * 0.15f, milestone.getColor());
                    n0.d_2 circle = n0.e_2.a;
                    a2.r_2 badgeBackground = z.n_2.g(badgeSize, badgeColor, circle);
                    float borderWidth = 1;
                    long borderColor;
                    if (isSelected) {
                        borderColor = h2.v_2.c(0.5f, milestone.getColor());
                    } else {
                        borderColor = h2.v_2.k;
                    }
                    a2.r_2 badgeModifier = z.n_2.i(badgeBackground, borderWidth, borderColor, circle);
                    y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                    int compositeKey2 = Long.hashCode(composer2.T);
                    k1.m1_2 localMap2 = composer2.l();
                    a2.r_2 resolvedModifier2 = a2.a_2.c(badgeModifier, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(boxPolicy, composer2, setPolicy);
                    k1.f_2.H(localMap2, composer2, setLocalMap);
                    // The child nodes pass the key and attachNode together to m1_2.p, where the
                    // row used separate H and D calls.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(compositeKey2, composer2, setCompositeKey, composer2, attachNode);
                    k1.f_2.H(resolvedModifier2, composer2, setModifier);
                    n2.f_2 badgeIcon = mh.b_2.n();
                    long iconColor = h2.v_2.c(f, milestone.getColor());
                    // Also reused for the unlocked icon in the trailing slot, so both icons share
                    // one size.
                    float iconSize = 24;
                    h1.g3_2.b(badgeIcon, null, f0.j2_2.n(modifierCompanion, iconSize), iconColor, composer2, 432, 0);
                    composer2.p(true);
                    f0.d_2.h(f0.j2_2.r(modifierCompanion, 16), composer2);

                    // Title and duration column
                    f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer2, 0);
                    int compositeKey3 = Long.hashCode(composer2.T);
                    k1.m1_2 localMap3 = composer2.l();
                    a2.r_2 resolvedModifier3 = a2.a_2.c(modifierCompanion, composer2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.p0();
                    }
                    k1.f_2.H(columnPolicy, composer2, setPolicy);
                    k1.f_2.H(localMap3, composer2, setLocalMap);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(compositeKey3, composer2, setCompositeKey, composer2, attachNode);
                    k1.f_2.H(resolvedModifier3, composer2, setModifier);
                    String title = milestone.getTitle();
                    long titleColor = h2.v_2.c(f, ColorKt.getTextLight());
                    p3.s_2 titleWeight = p3.s_2.E;
                    h1.da_2.b(title, null, titleColor, td.b_2.q(14), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262058);
                    // Locale.ENGLISH keeps the day count in ASCII digits whatever the device
                    // locale; with label X and 30 days, the text is X followed by 30 in
                    // parentheses. Arrays.copyOf with length 2 copies the two-element array
                    // unchanged.
                    h1.da_2.b(String.format(Locale.ENGLISH, "%s (%d يوم)", Arrays.copyOf(new Object[]{milestone.getLabel(), Integer.valueOf(milestone.getDays())}, 2)), null, h2.v_2.c(f, ColorKt.getTextGray()), td.b_2.q(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
                    composer2.p(true);
                    // The constant weight 1.0 always passes this guard; any new weight must stay
                    // above zero.
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    f0.d_2.h(new f0.l1_2(1.0f, true), composer2);

                    // Unlocked milestones show an icon, locked ones a label
                    if (isSelected) {
                        // Each branch opens with b0 under its own key and ends with p(false),
                        // before the final p(true) closes the row.
                        composer2.b0(1494177157);
                        n2.f_2 unlockedIcon = com.bumptech.glide.f_2.q();
                        long milestoneColor = milestone.getColor();
                        h1.g3_2.b(unlockedIcon, null, f0.j2_2.n(modifierCompanion, iconSize), milestoneColor, composer2, 432, 0);
                        composer2.p(false);
                    } else {
                        composer2.b0(1494405906);
                        h1.da_2.b("مغلق", null, h2.v_2.c(0.3f, ColorKt.getTextGray()), td.b_2.q(10), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597446, 0, 262058);
                        composer2.p(false);
                    }
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return unit;
        }
    }

    public MilestoneCardLambda(Milestone milestone, float f, boolean z) {
        this.kind = 1;
        this.payload = milestone;
        this.alpha = f;
        this.selected = z;
    }
}
