package com.fenvanix.ai.elnerel.util

import com.xingin.xhssharesdk.callback.XhsShareCallback

/** 小红书分享返回码回调  */
class XhsShareResultCallback : XhsShareCallback {
    override fun onSuccess(p0: String?) {
        AppLogger.log("小红书", "onSuccess: 分享成功！！！")
    }

    /**
     * Results are only logged; no caller is told about success or failure.
     */
    override fun onError(s: String, i: Int, s1: String, e: Throwable?) {
        AppLogger.log("小红书", "onError:" + s+ "," + e?.message)
    }

    /**
     * Logs every argument of the second error callback.
     */
    override fun onError2(sessionId: String, p1: Int, p2: Int, errorMessage: String, p4: Throwable?) {
        AppLogger.log("小红书",
                ("onError: 分享失败!! $sessionId $p1 $p2 $errorMessage")+" $p4")
    }
}
