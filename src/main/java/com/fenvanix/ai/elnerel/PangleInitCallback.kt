/*
 * Logs the outcome of PAGSdk initialization started in App: the failure code and message, or
 * success.
 */
package com.fenvanix.ai.elnerel

import com.fenvanix.ai.elnerel.util.AppLogUtils

class PangleInitCallback : com.bytedance.sdk.openadsdk.api.init.PAGSdk.PAGInitCallback {
    override fun fail(code: Int, msg: String) {
        AppLogUtils.log("广告加载","初始化失败,code:::$code,msg:::$msg")
    }

    override fun success() {
        AppLogUtils.log("广告加载","初始化PAGSdk成功")
    }
}
