/*
 * Renders ProPlanSummary for a stored ProPlan on each invoke; both variant branches are identical,
 * so only the plan and the changed value matter.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProPlan;

public final class ProPlanContent implements pq.d_2 {
    public final int variant;
    public final ProPlan plan;
    public final int changed;

    public ProPlanContent(ProPlan proPlan, int i, int i2) {
        this.variant = i2;
        this.plan = proPlan;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored value gets its lowest bit set before k1.f_2.J, so changed 4 passes 5
                // and changed 5 passes 5.
                int changedFlags = k1.f_2.J(this.changed | 1);
                ProScreenKt.ProPlanSummary(this.plan, composer, changedFlags);
                return zp.f0_2.a;
            default:
                int changedFlags2 = k1.f_2.J(this.changed | 1);
                ProScreenKt.ProPlanSummary(this.plan, composer, changedFlags2);
                return zp.f0_2.a;
        }
    }
}
