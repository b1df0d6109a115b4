package com.welmerel.shared.billing;

import android.app.Activity;
import android.content.Intent;

import com.welmerel.app.ui.screens.GrammarSentenceContent;

import flows.MutableFlowHolder;

/**
 * Purchase results arrive through onActivityResult, so the hosting activity has to forward its
 * results here for purchases to complete.
 */
public interface BillingGateway {

    boolean canPurchase(Activity activity);

    void consumePurchase(String productId);

    void launchPurchase(Activity activity, String productId);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void queryProduct(String productId, GrammarSentenceContent grammarSentenceContent);

    void setEntitlement(boolean active, boolean persisted);

    MutableFlowHolder getPurchases();

    MutableFlowHolder getState();

    final class DefaultImpls {
    }
}
