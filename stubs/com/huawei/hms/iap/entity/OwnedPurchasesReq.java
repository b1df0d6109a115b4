// Stand-in for HMS IAP's entity OwnedPurchasesReq (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
