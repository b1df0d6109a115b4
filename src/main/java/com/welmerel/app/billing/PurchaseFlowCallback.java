/*
 * Continues a Huawei purchase for one product and plan after a product lookup, with the activity,
 * product id and plan id fixed at construction. A successful lookup hands its ProductInfoResult to
 * startPurchaseForProduct; a failed one still calls launchPurchaseIntent, passing 2 as its third
 * argument.
 */
package com.welmerel.app.billing;

import android.app.Activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;

import com.huawei.hms.iap.entity.ProductInfoResult;

public final class PurchaseFlowCallback implements OnFailureListener, OnSuccessListener {

    public final HuaweiProBillingGateway gateway;
    public final Activity activity;
    public final String productId;
    public final String planId;

    public PurchaseFlowCallback(HuaweiProBillingGateway gateway, Activity activity, String str,  String str2) {
        this.gateway = gateway;
        this.activity = activity;
        this.productId = str;
        this.planId = str2;
    }

    // The product lookup failed: launch the purchase without the product details.
    @Override
    public void onFailure(Exception exception) {
        HuaweiProBillingGateway.Companion companion = HuaweiProBillingGateway.Companion;
        HuaweiProBillingGateway gateway = this.gateway;
        gateway.launchPurchaseIntent(activity, productId, 2, planId);
    }

    @Override
    public void onSuccess(Object object) {
        HuaweiProBillingGateway gateway = this.gateway;
        // The result is cast to ProductInfoResult, so an object of another type throws
        // ClassCastException.
        HuaweiProBillingGateway.startPurchaseForProduct(gateway, activity, productId, planId,
                (ProductInfoResult) object);
    }

}
