// Stand-in for HMS IAP's entity InAppPurchaseData (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

/** The fields of one signed purchase JSON. */
public class InAppPurchaseData {
    private final String productId;
    private final int purchaseState;
    private final long expirationDate;

    public InAppPurchaseData(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        productId = o.optString("productId", null);
        purchaseState = o.optInt("purchaseState", -1);
        expirationDate = o.optLong("expirationDate", 0L);
    }

    public String getProductId() {
        return productId;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public long getExpirationDate() {
        return expirationDate;
    }
}
