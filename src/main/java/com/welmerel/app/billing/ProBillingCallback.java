/*
 * Two-argument callback that forwards a pair of strings to one of ProBillingManager's result
 * handlers, along with the screen callback, manager and product id fixed at construction. Kind 0
 * picks deliverZainCashResult and any other kind picks deliverHuaweiResult; the result is always
 * Unit.
 */
package com.welmerel.app.billing;

import pq.Function2;
import kotlin.Unit;

public final class ProBillingCallback implements Function2 {

    // Selects which result handler of ProBillingManager is called.
    public final int kind;
    public final kotlin.jvm.functions.Function2 screen;
    public final ProBillingManager manager;
    public final String productId;

    public ProBillingCallback(kotlin.jvm.functions.Function2 context,  ProBillingManager activity,  String str, int kind) {
        this.kind = kind;
        this.screen = context;
        this.manager = activity;
        this.productId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String str = productId;
                // Both arguments are cast to String, so nulls pass through but any other type
                // throws ClassCastException.
                ProBillingManager.deliverZainCashResult(screen, manager, str, (String) obj, (String) obj2);
                break;
            default:
                String str2 = productId;
                ProBillingManager.deliverHuaweiResult(screen, manager, str2, (String) obj, (String) obj2);
                break;
        }
        return Unit.INSTANCE;
    }
    
}
