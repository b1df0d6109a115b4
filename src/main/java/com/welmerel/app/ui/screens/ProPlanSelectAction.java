/*
 * Zero-argument callback that passes a ProPlan's id to onSelect; kind picks the branch, and only
 * kind 1 handles a null plan, by doing nothing, while kind 0 and the default branch call getId
 * directly.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProPlan;

import kotlin.jvm.functions.Function1;

public final class ProPlanSelectAction implements pq.a_2 {
    public final int kind;
    public final Function1 onSelect;
    public final ProPlan plan;

    public ProPlanSelectAction(ProPlan plan, Function1 onSelect) {
        // The two-argument constructor always uses kind 1, the null-checked branch.
        this.kind = 1;
        this.plan = plan;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = MySubscriptionScreenKt.MY_SUBSCRIPTION_VERSION;
                this.onSelect.invoke(this.plan.getId());
                return zp.f0_2.a;
            case 1:
                int i2 = ProSubscriptionSheetKt.PRO_SHEET_VERSION;
                ProPlan proPlan = this.plan;
                if (proPlan != null) {
                    this.onSelect.invoke(proPlan.getId());
                }
                return zp.f0_2.a;
            default:
                int i3 = ProSubscriptionSheetKt.PRO_SHEET_VERSION;
                this.onSelect.invoke(this.plan.getId());
                return zp.f0_2.a;
        }
    }

    /**
     * With kind 0 or any value other than 0 or 1, getId is called unguarded, so a null plan throws
     * NullPointerException there.
     */
    public ProPlanSelectAction(Function1 onSelect, ProPlan plan, int i) {
        this.kind = i;
        this.onSelect = onSelect;
        this.plan = plan;
    }
}
