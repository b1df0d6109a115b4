// Stand-in for HMS IAP's entity ProductInfoResult (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class ProductInfoResult {
    private final List<ProductInfo> productInfoList = new ArrayList<>();

    public List<ProductInfo> getProductInfoList() {
        return productInfoList;
    }
}
