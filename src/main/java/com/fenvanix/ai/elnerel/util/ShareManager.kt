/*
 * Wraps two share SDKs. registerWeChat must run before shareWebpageToWeChat. registerXhs registers
 * the Xhs share SDK and, through XhsRegisterListener, shares a note once registration succeeds.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.xingin.xhssharesdk.core.XhsShareSdk
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig

class ShareManager {
    private var wxApi: IWXAPI? = null

    private val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    /** 注册微信  */
    fun registerWeChat(context: Context) {
        // The API object is created once per ShareManager, while registerApp runs on every call.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        }

        wxApi?.registerApp(WX_APP_ID)
    }

    /** 小红书卡片分享注册  */
    fun registerXhs(activity: Activity, name: String, imgUrl: String) {
        XhsShareSdk.registerApp(
            activity,  "YOUR_XHS_APP_KEY",
            XhsShareGlobalConfig()
                .setEnableLog(true)
                .setClearCacheWhenShareComplete(true)
                .setFileProviderAuthority("com.fenvanix.ai.elnerel.fileprovider"),
            XhsRegisterListener(imgUrl, activity, name)
        )
    }

    /** 转发网页给好友或者朋友圈  */
    fun shareWebpageToWeChat(activity: Activity, flag: Int, name: String, url: String) {
        // Without a prior registerWeChat call, the share is dropped without notice.
        if (wxApi == null) {
            return
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        val msg = WXMediaMessage(webpage)
        msg.title = "ElneRel $name"
        msg.description = "ElneRel 实体个性手办订购"

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // flag is passed straight through as the WeChat scene, which chooses between a chat and
        // the moments feed.
        req.scene = flag
        req.userOpenId = WX_APP_ID
        wxApi?.sendReq(req)
    }

    /**
     * Returns type followed by the current milliseconds, such as webpage and then the digits; a
     * null or empty type gives the milliseconds alone.
     */
    fun buildTransaction(type: String?): String {
        return if (TextUtils.isEmpty(type)) {
            System.currentTimeMillis().toString()
        } else {
            type + System.currentTimeMillis()
        }
    }

    /** 清理小红书的分享回调  */
    fun clearShareCallback() {
        // Removes the result callback that XhsRegisterListener installs after a share.
        XhsShareSdk.setShareCallback(null)
    }
}
