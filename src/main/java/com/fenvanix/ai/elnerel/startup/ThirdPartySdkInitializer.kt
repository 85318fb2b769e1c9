/*
 * An App Startup initializer that keeps third-party SDK setup off the launch path. create returns
 * at once, while a coroutine on Dispatchers.IO runs the Glide call, the PAG ad SDK, the TikTok
 * Business SDK and Microsoft Clarity, in that order. Each step starts only after the previous call
 * returns, so a slow SDK delays the ones after it but not app startup.
 */
package com.fenvanix.ai.elnerel.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import com.tiktok.TikTokBusinessSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ThirdPartySdkInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The cast happens before launching, so a context that is not an Application fails inside
        // create on the calling thread rather than in the coroutine.
        val application = context as Application

        // 在 IO 线程的协程中初始化第三方 SDK，不阻塞启动流程
        MainScope().launch(Dispatchers.IO) {
            // Only this call is wrapped in try/catch, so a failure here is printed and setup still
            // continues with PAG.
            try {
                Glide.get(application)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // ================== PAG SDK (穿山甲/广告) ==================

            // 1. 配置 PAG SDK
            val config = PAGConfig.Builder()
                .appId("YOUR_PAG_APP_ID")// 广告 AppId
                .appIcon(R.mipmap.ic_launcher)
                .debugLog(true)      // 打开调试信息开关
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build()

            // 2. 初始化 PAG SDK
            PAGSdk.init(application, config, object : PAGSdk.PAGInitCallback {
                // The PAG outcome arrives through this callback rather than a return value.
                // Success and failure are only logged under the same tag, and nothing here retries
                // a failed init.
                override fun success() {
                    AppLogUtils.log("广告加载", "初始化PAGSdk成功")
                }

                // The failure log carries PAG's code and message, which is all the information
                // this callback keeps.
                override fun fail(code: Int, msg: String) {
                    AppLogUtils.log("广告加载", "初始化失败,code:::$code,msg:::$msg")
                }
            })

            // ================== TikTok Business SDK ==================
            //TikTok设置
            TikTokBusinessSdk.initializeSdk(
                TikTokBusinessSdk.TTConfig(application).apply {
                    setAppId("YOUR_APP_PACKAGE_NAME")
                    setTTAppId("YOUR_TIKTOK_APP_IDS")
                })
            // startTrack runs in the same coroutine right after initializeSdk returns, so it
            // always follows the TTConfig setup above.
            TikTokBusinessSdk.startTrack()

            // ================== Microsoft Clarity SDK ==================
            val projectId = "YOUR_CLARITY_PROJECT_ID"// Clarity 项目 ID
            // LogLevel.None turns off Clarity's own logging.
            val config1 = ClarityConfig(projectId = projectId, logLevel = LogLevel.None);
            Clarity.initialize(application, config1);
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
