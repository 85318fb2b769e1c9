/*
 * A Facebook login callback base with empty cancel, error and success handlers, so subclasses
 * override only what they need.
 */
package com.fenvanix.libMvvm.util

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

abstract class FaceBookLoginCallback :FacebookCallback<LoginResult> {
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }

    override fun onSuccess(result: LoginResult) {
    }
}
