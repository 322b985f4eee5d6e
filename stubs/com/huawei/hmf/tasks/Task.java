// Stand-in for Huawei HMF tasks (com.huawei.hmf:tasks), which is not served.
package com.huawei.hmf.tasks;

import java.util.ArrayList;
import java.util.List;

/** A task completed once with a result; success listeners added later are called at once. */
public class Task<TResult> {
    private boolean complete;
    private TResult result;
    private final List<OnSuccessListener<? super TResult>> listeners = new ArrayList<>();

    public boolean isComplete() { return complete; }
    public boolean isSuccessful() { return complete; }
    public TResult getResult() { return result; }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (complete) listener.onSuccess(result);
        else listeners.add(listener);
        return this;
    }

    /** Completes the task (used by the stand-in location client). */
    public void setResult(TResult value) {
        if (complete) return;
        result = value;
        complete = true;
        for (OnSuccessListener<? super TResult> l : listeners) l.onSuccess(value);
        listeners.clear();
    }

    public static <T> Task<T> completed(T value) {
        Task<T> t = new Task<>();
        t.setResult(value);
        return t;
    }
}
