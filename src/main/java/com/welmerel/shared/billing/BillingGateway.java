/*
 * Billing contract covering purchase availability, launching and consuming purchases, and plan
 * descriptions delivered through a two-string callback.
 */
package com.welmerel.shared.billing;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public interface BillingGateway {

    boolean isPurchaseAvailable(Activity activity);

    void consumePurchase(String id);

    void launchPurchase(Activity activity, String planId);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void describePlan(String basePlanId, Function2<? super String, ? super String, Unit> callback);

    /**
     * The two StateFlow getters expose the selected payment method and ProBillingState, so callers
     * observe results instead of waiting on refresh.
     */
    void refresh(boolean force, boolean silent);

    StateFlow<String> getSelectedPaymentMethod();

    StateFlow<ProBillingState> getState();

    final class DefaultImpls {
    }
}
