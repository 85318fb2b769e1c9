/*
 * Checks the remaining free uses for the AI module in an enhance info bean and then routes
 * directly, with no callback involved. If uses remain it starts the enhancement with the given URL
 * and finish flag. If none remain it jumps to purchase under the given purchase source. The bean
 * update, cache write and EventBus broadcast match the callback-based check, and the loading
 * indicator is shown before the request and dismissed in both outcomes.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult

/**
 * 检查免费次数，次数不足时按购买来源跳转购买。
 */
internal suspend fun checkFreeLimitUse(
    activity: FragmentActivity,
    enhanceInfoBean: EnhanceInfoBean,
    purchaseSource: Int,
    isFinish: Boolean,
    enhanceUrl: String,
) {
    EnhanceRouteUtils.showLoading(activity)
    // All request parameters come from this limit bean, so the query depends only on
    // enhanceInfoBean.
    val limitBean = EnhanceUtils.buildFreeLimitBean(enhanceInfoBean)
    HomeRepository.getAiModuleFreeLimitCount(
        limitBean.aiId,
        limitBean.img2ImgStyleIds,
        limitBean.portraitStyleIds
    ).awaitResult()
        .onSuccess { result ->
            AppLogUtils.log("任务开始判断", "接口成功")
            // No entry at all is handled like zero remaining uses, and the purchase page opens for
            // purchaseSource.
            if (result.isEmpty()) {
                EnhanceRouteUtils.jumpPurchase(purchaseSource, activity, enhanceInfoBean)
            } else {
                // Only the first returned entry drives the update and the routing decision.
                val enhanceCountInfoBean = result[0]
                try {
                    enhanceInfoBean.aiType = enhanceCountInfoBean.aiType
                    enhanceInfoBean.remainCount = enhanceCountInfoBean.remainCount
                    enhanceInfoBean.freeLimitCount = enhanceCountInfoBean.freeLimitCount
                    enhanceInfoBean.usedCount = enhanceCountInfoBean.usedCount
                    enhanceInfoBean.freeLimitType = enhanceCountInfoBean.freeLimitType
                    // The same count entry is stored as the coin config, so later coin checks can
                    // read it from the bean.
                    enhanceInfoBean.functionCoinsConfig = enhanceCountInfoBean
                    // The entry is cached under the key derived from the bean after aiType has
                    // been overwritten above, so the key reflects the server's aiType.
                    EnhanceFreeLimitData
                        .saveFreeLimit(EnhanceUtils.getEnhanceKey(enhanceInfoBean), enhanceCountInfoBean)
                    EventBus.getDefault()
                        .post(MessageEvent(48, enhanceCountInfoBean.remainCount ?: 0, null))
                    // For example, a remainCount of 2 starts the enhancement with enhanceUrl and
                    // isFinish, while null or 0 opens purchase.
                    if ((enhanceInfoBean.remainCount ?: 0) > 0) {
                        EnhanceRouteUtils.startEnhanceFromUse(
                            purchaseSource,
                            activity,
                            enhanceInfoBean,
                            enhanceUrl,
                            isFinish
                        )
                    } else {
                        EnhanceRouteUtils.jumpPurchase(purchaseSource, activity, enhanceInfoBean)
                    }
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            }
            // Reached after either branch, even when the try block caught an exception.
            EnhanceRouteUtils.dismissLoading(activity)
        }.onFailure { throwable ->
            val apiException = AppUseUtils.toApiException(throwable)
            // A failed request only shows the error message as a toast, and no purchase or enhance
            // route is taken.
            showToast(apiException.errorMsg)
            EnhanceRouteUtils.dismissLoading(activity)
            AppLogUtils.log("任务开始判断", "接口失败")
        }
}
