/*
 * Told how an app-open ad ended: closed after showing, or failed to load, show or arrive in time.
 */
package com.fenvanix.ai.elnerel.callback

interface OnOpenAdsCallback {
    fun onSuccess()

    fun onFailed(msg: String)
}
