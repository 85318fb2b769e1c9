/*
 * Routes an enhance feature: shows and hides the shared loading dialog around its checks and
 * reports each check's outcome to the caller's OnCheckEnhanceCallback.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.util.GlobalDialog

object EnhanceRouteUtils {

    @JvmStatic
    val instance: EnhanceRouteUtils
        get() = this

    @JvmStatic
    fun showLoading(activity: FragmentActivity) {
        if (!activity.isFinishing && !activity.isDestroyed) GlobalDialog.getInstance(activity).show()
    }

    @JvmStatic
    fun dismissLoading(activity: FragmentActivity) = EnhanceRouterManager.dismissDialog(activity)

    @JvmStatic
    fun hideLoading(activity: FragmentActivity) = dismissLoading(activity)

    /** The coin price is known: the task may start, paid in coins. */
    @JvmStatic
    fun notifyCheckResult(enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        callback.onCheckResult(enhanceInfoBean, true)

    @JvmStatic
    fun notifyCheckFinished(enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        notifyCheckResult(enhanceInfoBean, callback)

    /** Free uses remain: the task may start without coins. */
    @JvmStatic
    fun startEnhance(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        callback.onCheckResult(enhanceInfoBean, false)

    /** No free use remains: the caller leads to the purchase. */
    @JvmStatic
    fun showPurchase(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        callback.onCheckFailed(enhanceInfoBean)
}
