// Stand-in for HMS IAP's entity IsEnvReadyResult (com.huawei.hms:iap, not served by the registry here).
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
    private final int returnCode;

    public IsEnvReadyResult(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }
}
