// Stand-in for HMS IAP's entity OwnedPurchasesResult (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

public class OwnedPurchasesResult {
    private final List<String> inAppPurchaseDataList = new ArrayList<>();
    private final List<String> inAppSignature = new ArrayList<>();

    /** The signed purchase JSON of each owned product. */
    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }

    /** The signature of each entry of the data list, in the same order. */
    public List<String> getInAppSignature() {
        return inAppSignature;
    }
}
