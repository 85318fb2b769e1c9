/*
 * Told how a subscription started from a bottom sheet goes: shown, closed, cancelled, failed or
 * succeeded, with the source the sheet was opened from. The payment and loading steps have empty
 * defaults, as screens implement only the outcomes they act on.
 */
package com.fenvanix.ai.elnerel.callback

interface OnSubscribeCallback {
    fun onSubscribeSuccess(vipSource: String)

    fun onSubscribeFailed(msg: String, vipSource: String)

    fun onSubscribeError(msg: String, vipSource: String)

    fun onSubscribeCancel(vipSource: String)

    fun onSubscribeClose(vipSource: String)

    fun onSubscribeShow(vipSource: String)

    fun onPaySuccess(vipSource: String) {}

    fun onPayFailed(vipSource: String) {}

    fun showLoading(msg: String, vipSource: String) {}

    fun hideLoading(msg: String, vipSource: String) {}
}
