/*
 * Receives each stage of an enhance entitlement check through OnCheckEnhanceCallback: start,
 * result, failure, status change and cancel. The start and cancel handlers do nothing. A status
 * change whose before flag is true starts a fresh check and hands this same instance back as its
 * callback.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource

/**
 * 检查工具消耗权益的回调类
 *
 * 实现 [OnCheckEnhanceCallback] 接口。
 */
class CheckEnhanceConditionCallback() : OnCheckEnhanceCallback {

    /**
     * @param enhanceInfoBean 当前增强信息对象
     */
    override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {

    }

    /**
     * @param enhanceInfoBean 当前增强信息对象
     * @param isEnough 检查结果
     */
    override fun onCheckResult(enhanceInfoBean: EnhanceInfoBean, isEnough: Boolean?) {
        throw NullPointerException()
    }

    /**
     * @param enhanceInfoBean 当前增强信息对象
     */
    override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
        val purchaseSource = EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.value
        throw NullPointerException()
    }

    /**
     * 第一个状态为 true 时用当前回调重新检查
     *
     * @param enhanceInfoBean 当前增强信息对象
     */
    override fun onStatusChanged(enhanceInfoBean: EnhanceInfoBean, before: Boolean, after: Boolean) {
        if (before) {
            // The first two arguments are passed as null, and the received enhanceInfoBean is not
            // forwarded to the new check.
            EnhanceValidationEngine.checkEnhance(null, null, this)
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * @param enhanceInfoBean 当前增强信息对象
     */
    override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {

    }
}
