/*
 * Receives the xhssharesdk registration result, and both outcomes write a line to the app log.
 */
package com.fenvanix.ai.elnerel.util

import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback
import com.xingin.xhssharesdk.model.sharedata.XhsNote

class RedBookRegisterCallback : XhsShareRegisterCallback {
    override fun onSuccess() {
        AppLogUtils.log("小红书", "onSuccess: 注册成功！,url为:${null}")
        XhsNote().apply {
            title = "ElneRel ${null}"
        }
        // 笔记没有可用的分享目标，这里总是抛出空指针
        throw NullPointerException()
    }

    /**
     * A failure only logs its code, message and exception; a null exception is printed as text.
     */
    override fun onError(errorCode: Int, errorMsg: String, e: Exception?) {
        AppLogUtils.log("小红书", "onError: 注册失败！errorCode: $errorCode errorMessage: $errorMsg exception: $e")
    }
}
