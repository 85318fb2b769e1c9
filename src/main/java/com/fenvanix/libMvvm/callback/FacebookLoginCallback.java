package com.fenvanix.libMvvm.callback;

import com.facebook.FacebookException;
import com.facebook.Profile;

/**
 * Three outcomes of a Facebook login: success with a profile, cancel, or error.
 */
public interface FacebookLoginCallback {
    void onSuccess(@cc.d_2 Profile profile);

    void onCancel();

    void onError(@cc.d_2 FacebookException exception);
}
