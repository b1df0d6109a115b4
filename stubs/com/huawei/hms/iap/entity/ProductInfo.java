// Stand-in for HMS IAP's entity ProductInfo (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap.entity;

public class ProductInfo {
    private final String productId = null;
    private final int priceType = 0;
    private final String productName = null;
    private final String price = null;
    private final String subPeriod = null;
    private final String subFreeTrialPeriod = null;

    public String getProductId() {
        return productId;
    }

    public int getPriceType() {
        return priceType;
    }

    public String getProductName() {
        return productName;
    }

    /** The display price with its currency, e.g. "IQD 5,000". */
    public String getPrice() {
        return price;
    }

    /** An ISO 8601 period such as "P1M". */
    public String getSubPeriod() {
        return subPeriod;
    }

    public String getSubFreeTrialPeriod() {
        return subFreeTrialPeriod;
    }
}
