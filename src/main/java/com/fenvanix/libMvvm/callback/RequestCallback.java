/*
 * Generic request listener: a start signal, a typed success response, or a non-null failure
 * Throwable.
 */
package com.fenvanix.libMvvm.callback;

import androidx.annotation.NonNull;

public interface RequestCallback<T> {
    void onStart();
    void onSuccess(T response);
    void onFailure(@NonNull Throwable throwable);
}
