// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks), which is not served.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
