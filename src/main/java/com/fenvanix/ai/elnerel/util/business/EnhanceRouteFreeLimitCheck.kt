/*
 * Asks the server how many free uses remain for the AI module described by an enhance info bean,
 * then either starts the enhancement or shows the purchase flow through the callback. A loading
 * indicator is shown before the request and dismissed after either outcome. On success the first
 * count entry is copied into the bean, cached under the bean's enhance key and broadcast on the
 * default EventBus before the decision is made. On failure only a toast is shown and no route is
 * taken.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult

/**
 * 检查免费次数
 */
internal suspend fun checkFreeLimitCount(
    activity: FragmentActivity,
    enhanceInfoBean: EnhanceInfoBean,
    onCheckEnhanceCallback: OnCheckEnhanceCallback,
) {
    EnhanceRouteUtils.showLoading(activity)
    // The AI id and both style id lists sent to the server all come from this bean, which is built
    // from enhanceInfoBean.
    val limitBean = EnhanceUtils.buildFreeLimitBean(enhanceInfoBean)
    HomeRepository.getAiModuleFreeLimitCount(
        limitBean.aiId,
        limitBean.img2ImgStyleIds,
        limitBean.portraitStyleIds
    ).awaitResult()
        .onSuccess { result ->
            AppLogUtils.log("任务开始判断", "接口成功")
            // An empty list means no free-use entry exists, so it is treated like having no uses
            // left.
            if (result.isEmpty()) {
                EnhanceRouteUtils.showPurchase(activity, enhanceInfoBean, onCheckEnhanceCallback)
            } else {
                // Only the first entry is read; any further entries are ignored.
                val enhanceCountInfoBean = result[0]
                try {
                    enhanceInfoBean.remainCount = enhanceCountInfoBean.remainCount
                    enhanceInfoBean.aiType = enhanceCountInfoBean.aiType
                    enhanceInfoBean.freeLimitCount = enhanceCountInfoBean.freeLimitCount
                    enhanceInfoBean.usedCount = enhanceCountInfoBean.usedCount
                    enhanceInfoBean.freeLimitType = enhanceCountInfoBean.freeLimitType
                    // The whole count entry also serves as the coin config, the same field that
                    // checkCoin fills from its own request.
                    enhanceInfoBean.functionCoinsConfig = enhanceCountInfoBean
                    EnhanceFreeLimitData
                        .saveFreeLimit(EnhanceUtils.getEnhanceKey(enhanceInfoBean), enhanceCountInfoBean)
                    // Listeners receive event code 48 with the remaining count, where a null count
                    // is sent as 0.
                    EventBus.getDefault()
                        .post(MessageEvent(48, enhanceCountInfoBean.remainCount ?: 0, null))
                    // A null remaining count counts as zero: null or 0 leads to purchase, while 1
                    // or more starts the enhancement.
                    if ((enhanceInfoBean.remainCount ?: 0) > 0) {
                        EnhanceRouteUtils.startEnhance(activity, enhanceInfoBean, onCheckEnhanceCallback)
                    } else {
                        EnhanceRouteUtils.showPurchase(activity, enhanceInfoBean, onCheckEnhanceCallback)
                    }
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                }
            }
            // Runs after both branches, including when the try block threw, so the loading
            // indicator is always cleared on success.
            EnhanceRouteUtils.dismissLoading(activity)
        }.onFailure { throwable ->
            val apiException = AppUseUtils.toApiException(throwable)
            showToast(apiException.errorMsg)
            EnhanceRouteUtils.dismissLoading(activity)
            AppLogUtils.log("任务开始判断", "接口失败")
        }
}
