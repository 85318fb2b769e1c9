/*
 * Fetches the coin configuration for one AI feature and, whether or not the request succeeds,
 * reports the check result to the callback and dismisses the loading indicator. Only a successful
 * response writes the configuration onto enhanceInfoBean before notifying.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.repository.HomeRepository
import rxhttp.awaitResult

/**
 * 获取功能金币配置，无论成功与否都回调检查结果
 */
internal suspend fun checkCoin(
    activity: FragmentActivity,
    homeRepository: HomeRepository,
    aiType: Int,
    enhanceInfoBean: EnhanceInfoBean,
    typeBean: EnhanceInfoBean,
    onCheckEnhanceCallback: OnCheckEnhanceCallback,
) {
    val styleId = ReportParamsUtils.resolveStyleId(enhanceInfoBean)
    val reportType = EnhanceUtils.getReportType(typeBean)
    // The style id comes from enhanceInfoBean while the report type comes from typeBean, so
    // callers may pass two different beans. awaitResult suspends until the response arrives and
    // wraps it in a result.
    homeRepository.getFunctionCoinsConfig(aiType, styleId, reportType).awaitResult()
        .onSuccess {
            enhanceInfoBean.functionCoinsConfig = it
            EnhanceRouteUtils.notifyCheckResult(enhanceInfoBean, onCheckEnhanceCallback)
            EnhanceRouteUtils.dismissLoading(activity)
        }.onFailure {
            // On failure the bean keeps whatever functionCoinsConfig it already had, and the same
            // notify-then-dismiss order runs.
            EnhanceRouteUtils.notifyCheckResult(enhanceInfoBean, onCheckEnhanceCallback)
            EnhanceRouteUtils.dismissLoading(activity)
        }

}
