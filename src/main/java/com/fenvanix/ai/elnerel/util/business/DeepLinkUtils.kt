/*
 * Parses a deep link URI into a PushOrDeepLinkBean, stores it in AppConstants.pushOrDeepLink and
 * then runs a caller callback. handleAppLinkIntent is the entry point for an Intent: it uses the
 * app link bundle's target_url when the bundle is present, and otherwise asks the Facebook SDK for
 * a deferred app link. Both routes end in handleDeepLinkUri, with "dl" or "defer" as the source.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent
import android.net.Uri

import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.base.BaseActivity

object DeepLinkUtils {
    private const val TAG = "facebookDeepLink"

    /**
     * A null uri returns at once, so neither the stored bean nor onHandle is touched.
     */
    fun handleDeepLinkUri(uri: Uri?, from: String, onHandle: () -> Unit) {
        uri ?: return
        AppLogUtils.log(TAG, "deeplink为:$uri")
        // Missing parameters fall back to aiType -1, baseStyleId "0", tabIndex 0 and an empty
        // gender string.
        val aiType = uri.getQueryParameter("aiType")?.toIntOrNull() ?: -1
        val baseStyleId = uri.getQueryParameter("baseStyleId") ?: "0"
        val tabIndex = uri.getQueryParameter("tabIndex")?.toIntOrNull() ?: 0
        val genderList = uri.getQueryParameter("gender") ?: ""
        // The value is split on hyphens, so recommend_baseStyleId=12-34 gives ["12", "34"], and an
        // absent parameter gives an empty list.
        val recommendList = uri.getQueryParameter("recommend_baseStyleId")?.let { 
            it.split("-").toMutableList() 
        } ?: mutableListOf()
        
        // 生成traceId
        val traceId = "${aiType}_${baseStyleId}_${System.currentTimeMillis()}"
        // For aiType 3 and baseStyleId "7", the traceId is 3_7_ followed by the current epoch
        // milliseconds.
        AppLogUtils.log(TAG, "traceId:$traceId")
        
        // 保存深链数据
        AppConstants.pushOrDeepLink = PushOrDeepLinkBean(
            aiType = aiType,
            baseStyleId = baseStyleId,
            gender = genderList,
            deepLinkUrl = uri.toString(),
            singularLinkType = from,
            singularTabSelect = tabIndex,
            traceId = traceId,
            recommendBaseStyleId = recommendList
        )
        AppLogUtils.log(
            TAG,
            "tabIndex:$tabIndex" +
                    ",aiType:$aiType" +
                    ",baseStyleId:$baseStyleId" +
                    ",recommendBaseStyle:${uri.getQueryParameter("recommend_baseStyleId")}"
        )
        // This runs only after the bean is stored, so the callback can read the new value.
        onHandle()
    }

    fun handleAppLinkIntent(activity: BaseActivity<*, *>, intent: Intent, onHandle: () -> Unit
    ) {
        try {
            val bundle = intent.getBundleExtra("al_applink_data")
            if (bundle != null) {
                // A missing target_url becomes an empty string, which is still parsed and handled.
                val targetUrl = bundle.getString("target_url") ?: ""
                AppLogUtils.log(TAG, "dl解析的:$targetUrl")
                this.handleDeepLinkUri(Uri.parse(targetUrl), "dl", onHandle)
                return
            }
            AppLogUtils.log(TAG, "appLinkData：null")
            // 检查 FacebookSdk 是否已初始化
            if (!FacebookSdk.isInitialized()) {
                // Without an initialized SDK the method ends here and onHandle is not called.
                AppLogUtils.log(TAG, "FacebookSdk 未初始化，跳过 deferred deep link")
                return
            }
            // 没有 AppLink 数据时，获取 deferred deep link
            AppLinkData.fetchDeferredAppLinkData(activity) { appLinkData ->
                appLinkData?.let {
                    // Only a non-null deferred result reaches handleDeepLinkUri.
                    val targetUri = it.targetUri
                    AppLogUtils.log(TAG, "deeplink targetUri:$targetUri")
                    handleDeepLinkUri(targetUri, "defer", onHandle)
                } ?: run {
                    AppLogUtils.log(TAG, "deferredAppLinkData为空" )
                }
            }

        } catch (e: Exception) {
            // Exceptions thrown in the try block are only printed.
            e.printStackTrace()
        }
    }
}
