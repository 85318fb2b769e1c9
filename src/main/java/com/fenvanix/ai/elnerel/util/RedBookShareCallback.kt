/*
 * Receives share results from the xhssharesdk callback interface and only writes them to the app
 * log under one tag; success and both error variants leave all state unchanged.
 */
package com.fenvanix.ai.elnerel.util

import com.xingin.xhssharesdk.callback.XhsShareCallback

class RedBookShareCallback : XhsShareCallback {
    override fun onSuccess(sessionId: String?) {
        AppLogUtils.log("小红书", "onSuccess: 分享成功！！！")
    }

    override fun onError2(sessionId: String, errorCode: Int, subCode: Int, errorMsg: String, response: Throwable?
        ) {
        AppLogUtils.log("小红书", "onError: 分享失败!! $sessionId $errorCode $subCode $errorMsg $response")
    }

    /**
     * Logs only the session id and the throwable's message, which prints as null when e is null.
     */
    override fun onError(sessionId: String, errorCode: Int, errorMsg: String, e: Throwable?) {
        AppLogUtils.log("小红书", "onError:$sessionId,${e?.message}")
    }
}
