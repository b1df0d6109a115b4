// Stand-in for HMS IAP's IapClient (com.huawei.hms:iap, not served by the registry here). A plain
// billing stand-in that answers unpaid: the environment is ready, nothing is owned, the store lists
// no products, purchase intents fail and a purchase result reads as cancelled.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.entity.StartIapActivityReq;
import com.huawei.hms.support.api.client.Status;

public class IapClient {
    /** HMS's "not signed in with a Huawei account" order status. */
    private static final int ORDER_HWID_NOT_LOGIN = 60050;
    /** HMS's "user cancelled" order status. */
    private static final int ORDER_STATE_CANCEL = 60000;

    public Task<IsEnvReadyResult> isEnvReady() {
        return Task.forResult(new IsEnvReadyResult(0));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        return Task.forResult(new OwnedPurchasesResult());
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        return Task.forResult(new ProductInfoResult());
    }

    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        return Task.forException(new IapApiException(new Status(ORDER_HWID_NOT_LOGIN, null)));
    }

    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        return new PurchaseResultInfo(ORDER_STATE_CANCEL);
    }

    public Task<Void> startIapActivity(StartIapActivityReq req) {
        return Task.forException(new IapApiException(new Status(ORDER_HWID_NOT_LOGIN, null)));
    }
}
