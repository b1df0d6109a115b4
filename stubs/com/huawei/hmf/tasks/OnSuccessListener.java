// Stand-in for Huawei HMF's OnSuccessListener (com.huawei.hmf:tasks, not served by the registry here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
