/*
 * Lays out a list of strings side by side in one row, giving each text the same constant weight
 * 1.0F, and reads the list only at invoke time. The only constructor fixes mode at 0, and any
 * other mode returns zp.f0_2.a without composing.
 */
package com.welmerel.app.ui.components;

import app.ui.compose2.da_2;

import java.util.List;

/**
 * Mode 0 draws a row of strings from items, a List cast unchecked in invoke.
 */
public final class SubscriptionListContent implements pq.d_2 {
    public final int mode;
    /**
     * Kept as the constructor's List reference, so changes made to that list afterwards show up on
     * the next invoke.
     */
    public final Object items;
    public final long textColor;
    public final long fontSize;

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.mode) {
            case 0: {
                List items = (List) this.items;
                k1.f0_2 composer = (k1.f0_2) o1;
                int changed = (Integer) o2;
                // Bits 0-1 of changed equal to 2 make the second argument false. When composer.S
                // returns false, only composer.V() runs.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    a2.r_2 modifier = f0.d_2.E(f0.j2_2.f(a2.o_2.a, 1.0F), 0.0F, 12, 1);
                    a2.h_2 alignmentVertical = a2.b_2.F;
                    f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, alignmentVertical, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    k1.m1_2 currentCompositionLocalMap = composer.l();
                    a2.r_2 modifier2 = a2.a_2.c(modifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 constructor = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f);
                    k1.f_2.H(currentCompositionLocalMap, composer, a3.h_2.e);
                    k1.f_2.H(hashCode, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(modifier2, composer, a3.h_2.d);
                    // The loop sits inside a group opened with this key. That group is closed by
                    // composer.p(false) before the row is closed with p(true), and the order must
                    // stay.
                    composer.b0(-1776178490);
                    // Each item takes an equal share of the row, centered
                    for (String item : (List<String>) items) {
                        // Each element is cast to String as it is read, so a non-String element
                        // throws ClassCastException partway through the row, and an empty list
                        // leaves the row empty. The weight is the constant 1.0F, so g0.a_2.a is
                        // never called.
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 modifier3 = new f0.l1_2(1.0F, true);
                        p3.s_2 fontWeight = p3.s_2.C;
                        long color = h2.v_2.f;
                        w3.k textAlign = new w3.k(3);
                        // The textColor field goes in the fourth argument and fontSize in the
                        // eleventh, while the third argument always receives h2.v_2.f.
                        da_2.b(item, modifier3, color, this.textColor, null, fontWeight, null, 0L, null, textAlign,
                                this.fontSize, 0, false, 0, 0, null, null, composer, 1573248, 0, 258984);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                return zp.f0_2.a;
            }
        }
    }

    /**
     * j is stored as textColor and j2 as fontSize.
     */
    public SubscriptionListContent(long j, long j2, List itemsList) {
        this.mode = 0;
        this.items = itemsList;
        this.textColor = j;
        this.fontSize = j2;
    }
}
