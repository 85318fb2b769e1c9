package com.fenvanix.libMvvm.callback;

/**
 * Request hooks: onStart, then onSuccess with the typed response or onFailure.
 */
public interface RequestCallback<T> {
    void onStart();
    void onSuccess(T response);
    void onFailure(@cc.d_2 Throwable throwable);
}
