/*
 * Draws one of two small labels for a ProPlan, chosen by kind. Kind 0 shows the plan title at text
 * size 12 with weight p3.s_2.F. Kind 1 shows getDiscountPercent combined with two literal strings
 * by a0.m_2.e, at size 10 in a fixed colour.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProPlan;

public final class ProPlanPriceText implements pq.d_2 {
    public final int kind;
    /**
     * Both kinds call a getter on it directly, so a null plan throws as soon as invoke draws.
     */
    public final ProPlan plan;

    public ProPlanPriceText(ProPlan plan, int kind) {
        this.kind = kind;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifierCompanion = a2.o_2.a;
        ProPlan plan = this.plan;
        switch (kind) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    // When composer.S returns false for the changed flags, nothing is drawn and
                    // composer.V is called instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        String title = plan.getTitle();
                        long textColor = h2.v_2.b;
                        p3.s_2 fontWeight = p3.s_2.F;
                        long textSize = td.b_2.q(12);
                        h1.da_2.b(title, f0.d_2.D(modifierCompanion, 9, 3), textColor, textSize, null, fontWeight,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        // Nothing here tests the percentage, so whatever getDiscountPercent
                        // returns, including zero, is formatted and drawn.
                        String discountText = a0.m_2.e(plan.getDiscountPercent(), "\u2212", "\u066a");
                        long textColor = h2.c0_2.d(4294747557L);
                        p3.s_2 fontWeight = p3.s_2.F;
                        long textSize = td.b_2.q(10);
                        // This label uses padding 6 and 2, against 9 and 3 for the title in kind
                        // 0. The weight p3.s_2.F and the flag values are the same.
                        h1.da_2.b(discountText, f0.d_2.D(modifierCompanion, 6, 2), textColor, textSize, null,
                                fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0,
                                262056);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
