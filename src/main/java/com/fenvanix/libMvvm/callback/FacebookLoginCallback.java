/*
 * Receives the outcome of a Facebook login: a non-null Profile on success, a cancel, or a non-null
 * FacebookException.
 */
package com.fenvanix.libMvvm.callback;

import androidx.annotation.NonNull;

import com.facebook.FacebookException;
import com.facebook.Profile;

public interface FacebookLoginCallback {
    void onSuccess(@NonNull Profile profile);

    void onCancel();

    void onError(@NonNull FacebookException exception);
}
