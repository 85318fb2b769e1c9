/*
 * Tracks an enhancement check through start, status changes, result, failure and cancel.
 * reportSuccess by default forwards to the callback it is given, with isSuccess = true.
 */
package com.fenvanix.ai.elnerel.callback

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean

interface OnCheckEnhanceCallback {
    fun onCheckResult(bean: EnhanceInfoBean?, isSuccess: Boolean?)
    fun onCheckStart(bean: EnhanceInfoBean)
    fun onCheckFailed(bean: EnhanceInfoBean)
    fun onStatusChanged(bean: EnhanceInfoBean, isResult: Boolean, isSuccess: Boolean)
    fun reportSuccess(bean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) {
        callback.onCheckResult(bean, true)
    }

    fun onCheckCancel(bean:EnhanceInfoBean)
}
