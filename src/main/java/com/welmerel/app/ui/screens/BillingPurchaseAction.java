package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.BillingGateway;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both ids run the same two steps: set the captured state to TRUE, then call refresh(false,
 * false) on the gateway.
 */
public final class BillingPurchaseAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int classId;
    public final BillingGateway gateway;
    public final k1.z0_2 state;

    public BillingPurchaseAction(BillingGateway billingGateway, k1.z0_2 mutableState, int classId) {
        this.classId = classId;
        this.gateway = billingGateway;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // The state is written before the gateway call, so it is already TRUE even if
                // refresh throws.
                this.state.setValue(Boolean.TRUE);
                this.gateway.refresh(false, false);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(Boolean.TRUE);
                this.gateway.refresh(false, false);
                return Unit.INSTANCE;
            }
        }
    }
}
