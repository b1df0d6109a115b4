/*
 * Packs two flags and either an n2.f_2 icon or a ProPlan into one two-argument callback, whose
 * arguments are a composer and an int of change bits. The constructor that is called fixes
 * variant: 1 for the ProPlan form and 0 for the icon form. invoke switches on variant and either
 * draws the icon in a color picked from the flags or hands everything to
 * ProSubscriptionSheetKt.PlanDetails.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.billing.ProPlan;

public final class ProPlanContentLambda implements pq.d_2 {
    public final int variant;
    public final boolean firstFlag;
    /**
     * Holds the ProPlan when variant is 1 and the icon when it is 0; the casts in invoke depend on
     * this pairing.
     */
    public final Object payload;
    public final boolean secondFlag;

    public ProPlanContentLambda(boolean firstFlag, ProPlan proPlan, boolean secondFlag) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.payload = proPlan;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        switch (this.variant) {
            case 0: {
                n2.f_2 icon = (n2.f_2) this.payload;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) num;
                // The low bit and the check that the two low bits are not 2 decide the draw; when
                // composer.S returns false, composer.V() runs and nothing is drawn.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Both flags true gives h2.v_2.f; secondFlag false gives h2.v_2.f scaled by
                    // 0.3 whatever firstFlag is; firstFlag false with secondFlag true gives the
                    // primary theme color.
                    long color = (this.firstFlag && this.secondFlag) ? h2.v_2.f : !this.secondFlag ? h2.v_2.c(0.3f, h2.v_2.f) : ColorKt.getPrimary();
                    h1.g3_2.b(icon, null, f0.j2_2.n(a2.o_2.a, 28), color, composer, 432, 0);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                ProPlan proPlan = (ProPlan) this.payload;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) num;
                // The incoming change bits are passed on unchanged, together with both flags in
                // constructor order.
                ProSubscriptionSheetKt.PlanDetails(this.firstFlag, proPlan, this.secondFlag, composer, changed);
                return zp.f0_2.a;
            }
        }
    }

    public ProPlanContentLambda(boolean firstFlag, boolean secondFlag, n2.f_2 icon) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.payload = icon;
    }
}
