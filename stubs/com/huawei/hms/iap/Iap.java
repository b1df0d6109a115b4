// Stand-in for HMS IAP's entry point Iap (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap;

import android.content.Context;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
