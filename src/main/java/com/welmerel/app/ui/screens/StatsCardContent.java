/*
 * Renders a rank entry in one of two ways, chosen by which constructor built the object. The
 * three-argument constructor sets variant 0, whose invoke() lays the content out inline; the
 * four-argument one sets variant 1, which delegates to StatsScreenKt.CurrentRankCard. In variant 0
 * an outer row holds four parts: a column with a fixed label and the rank, an avatar node, a name
 * text, and a column with the title and XP total. Each node is opened with the same f0, k-or-p0
 * and H sequence and closed later, so openings and closings must stay paired in order.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;

import java.util.Arrays;
import java.util.Locale;

public final class StatsCardContent implements pq.d_2 {
    public final int variant;
    /**
     * Read once into a local at the top of invoke(). Values of zero or below are treated as having
     * no rank.
     */
    public final int $rank;
    public final String $title;
    public final int $xp;

    /**
     * Argument order is rank, xp, title. The other constructor takes title first, so swapping
     * calls between them mixes up rank and xp.
     */
    public StatsCardContent(int i, int i2, String str) {
        this.variant = 0;
        this.$rank = i;
        this.$title = str;
        this.$xp = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        zp.f0_2 unit = zp.f0_2.a;
        int xp = this.$xp;
        int rank = this.$rank;
        switch (variant) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    int defaultIndex = StatsScreenKt.DEFAULT_INDEX;
                    // The body runs only when S(force, render) returns true. render is false only
                    // when the low two bits of changed equal 2: changed 2 gives render false and
                    // force 0, while changed 3 gives render true and force 1.
                    boolean render = (changed & 3) != 2;
                    int force = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(force, render)) {
                        float horizontalPadding = 24;
                        a2.o_2 modifier = a2.o_2.a;
                        a2.r_2 h = f0.d_2.D(modifier, horizontalPadding, 16);
                        a2.h_2 centerVertically = a2.b_2.F;
                        f0.f2_2 rowLayout = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48);
                        // Long.hashCode folds composer.T into an int by XOR of its high and low
                        // 32-bit halves. The result is stored on the node through setCompoundKey.
                        int rowKey = Long.hashCode(composer.T);
                        k1.m1_2 compositionLocalMap = composer.l();
                        a2.r_2 c = a2.a_2.c(h, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 composeNodeFactory = a3.h_2.b;
                        composer.f0();
                        // The field S decides whether the node is created through k with the
                        // factory or whether p0 is called instead. The same branch repeats for
                        // every node opened below.
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(rowLayout, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(compositionLocalMap, composer, setLocalMap);
                        Integer rowKeyBoxed = rowKey;
                        a3.f_2 setCompoundKey = a3.h_2.g;
                        k1.f_2.H(rowKeyBoxed, composer, setCompoundKey);
                        a3.e_2 onNodeInit = a3.h_2.h;
                        k1.f_2.D(composer, onNodeInit);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(c, composer, setModifier);
                        f0.e_2 top = f0.j_2.c;
                        f0.a0_2 colPolicy = f0.y_2.a(top, a2.b_2.H, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        k1.m1_2 compositionLocalMap2 = composer.l();
                        a2.r_2 g = a2.a_2.c(modifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(colPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(compositionLocalMap2, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKey, composer, setCompoundKey, composer, onNodeInit);
                        k1.f_2.H(g, composer, setModifier);
                        h1.da_2.b("\u062a\u0631\u062a\u064a\u0628\u0643 \u0627\u0644\u062d\u0627\u0644\u064a", null,
                                ColorKt.secondaryTextColor(), td.b_2.q(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24582, 0, 262122);
                        // Locale.US keeps the digits ASCII whatever the device locale. Rank 7
                        // prints "#7", and rank 0 or a negative rank prints "--".
                        h1.da_2.b(rank > 0
                                ? String.format(Locale.US, "#%d", Arrays.copyOf(new Object[]{Integer.valueOf(rank)}, 1))
                                : "--", null, ColorKt.primaryTextColor(), td.b_2.q(18), null, p3.s_2.F, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.A(modifier, horizontalPadding, composer, composer, true);
                        // The avatar modifier combines f0.j2_2.n(modifier, 40), shape n0.e_2.a and
                        // the accent colour. The icon from ef.e_2.t() inside it gets the
                        // background colour, and the p(true) right after the icon ends this node.
                        a2.r_2 avatar = z.n_2.g(e2.h_2.c(f0.j2_2.n(modifier, 40), n0.e_2.a), ColorKt.accentColor(), h2.c0_2.b);
                        y2.o0_2 avatarPolicy = f0.r_2.d(a2.b_2.e, false);
                        int avatarKey = Long.hashCode(composer.T);
                        k1.m1_2 avatarLocalMap = composer.l();
                        a2.r_2 avatarModifier = a2.a_2.c(avatar, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(avatarPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(avatarLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(avatarKey, composer, setCompoundKey, composer, onNodeInit);
                        k1.f_2.H(avatarModifier, composer, setModifier);
                        h1.g3_2.b(ef.e_2.t(), null, null, ColorKt.backgroundColor(), composer, 48, 4);
                        composer.p(true);
                        f0.d_2.h(f0.j2_2.r(modifier, 12), composer);
                        long primaryText = ColorKt.primaryTextColor();
                        p3.s_2 nameWeight = p3.s_2.D;
                        h1.da_2.b("\u0623\u0646\u062a", null, primaryText, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1572870, 0, 262074);
                        // The weight must be positive. The constant 1.0 passes, so the message
                        // branch is not reached, and that 1.0 then goes into f0.l1_2 together with
                        // true.
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.d_2.h(new f0.l1_2(1.0F, true), composer);
                        f0.a0_2 a8 = f0.y_2.a(top, a2.b_2.J, composer, 48);
                        int xpKey = Long.hashCode(composer.T);
                        k1.m1_2 compositionLocalMap3 = composer.l();
                        a2.r_2 g3 = a2.a_2.c(modifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(a8, composer, setMeasurePolicy);
                        k1.f_2.H(compositionLocalMap3, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(xpKey, composer, setCompoundKey, composer, onNodeInit);
                        k1.f_2.H(g3, composer, setModifier);
                        long secondaryText = ColorKt.secondaryTextColor();
                        long labelSize = td.b_2.q(10);
                        h1.da_2.b(this.$title, null, secondaryText, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                24576, 0, 262122);
                        // %d has no grouping flag, so an xp of 1250 prints as "1250 XP" with no
                        // separator.
                        h1.da_2.b(String.format(Locale.US, "%d XP", Arrays.copyOf(new Object[]{Integer.valueOf(xp)}, 1)),
                                null, ColorKt.accentColor(), td.b_2.q(16), null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597440, 0, 262058);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // When S returns false no node or text is emitted. V is called instead,
                        // and the unit value is still returned.
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    // Variant 1 uses the incoming Integer only for the cast check. It passes flags
                    // from k1.f_2.J(1) along with rank, xp and title in CurrentRankCard's order.
                    int flags = k1.f_2.J(1);
                    StatsScreenKt.CurrentRankCard(rank, xp, this.$title, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Takes title first, then rank and xp, and fixes variant to 1.
     */
    public StatsCardContent(String str, int i, int i2, int changed) {
        this.variant = 1;
        this.$rank = i;
        this.$xp = i2;
        this.$title = str;
    }
}
