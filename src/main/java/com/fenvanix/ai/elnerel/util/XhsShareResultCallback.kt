/*
 * Receives the outcome of an Xhs note share and only logs it; nothing is reported back to the
 * caller.
 */
package com.fenvanix.ai.elnerel.util

import com.xingin.xhssharesdk.callback.XhsShareCallback

/** 小红书分享返回码回调  */
class XhsShareResultCallback : XhsShareCallback {
    override fun onSuccess(sessionId: String?) {
        AppLogger.log("小红书", "onSuccess: 分享成功！！！")
    }

    override fun onError(sessionId: String, errorCode: Int, errorMessage: String, throwable: Throwable?) {
        AppLogger.log("小红书", "onError:" + sessionId+ "," + throwable?.message)
    }

    /**
     * Unlike onError, this logs every code and the error message, not just the session and the
     * throwable message.
     */
    override fun onError2(sessionId: String, errorCode: Int, subErrorCode: Int, errorMessage: String, throwable: Throwable?) {
        AppLogger.log("小红书",
                ("onError: 分享失败!! $sessionId $errorCode $subErrorCode $errorMessage")+" $throwable")
    }
}
