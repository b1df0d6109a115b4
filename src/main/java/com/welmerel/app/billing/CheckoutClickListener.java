/*
 * Click listener for the ZainCash checkout activity it is given: kind 0 finishes that activity,
 * and any other kind calls retryCheckout on it.
 */
package com.welmerel.app.billing;

import android.view.View;

public final class CheckoutClickListener implements View.OnClickListener {
    // 0 closes the checkout, any other value retries it.
    public final int kind;
    public final ZainCashCheckoutActivity activity;
    
    public CheckoutClickListener(ZainCashCheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ZainCashCheckoutActivity.Companion companion = ZainCashCheckoutActivity.Companion;
                ZainCashCheckoutActivity zainCashCheckoutActivity = activity;
                zainCashCheckoutActivity.finish();
                break;
            default:
                // Both branches act on the activity captured at construction, never on the clicked
                // view.
                ZainCashCheckoutActivity.retryCheckout(activity);
                break;
        }
    }
    
}
