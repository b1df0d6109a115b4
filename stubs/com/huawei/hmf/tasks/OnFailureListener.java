// Stand-in for Huawei HMF's OnFailureListener (com.huawei.hmf:tasks, not served by the registry here).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
