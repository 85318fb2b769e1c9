/*
 * Routes an enhance feature: shows and hides the shared loading dialog around its checks and
 * reports each check's outcome to the caller's OnCheckEnhanceCallback.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.GlobalDialog
import kotlinx.coroutines.launch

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

    /**
     * Checks how enhanceInfoBean may run, as its VIP icon shows: a VIP, or a feature with no switch,
     * starts at once; a coin feature fetches its price first; a feature with free daily or total
     * uses asks how many remain.
     */
    @JvmStatic
    fun checkEnhanceRoute(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) {
        activity.lifecycleScope.launch {
            when {
                AppLocalDataUtils.isCurrentVip() -> startEnhance(activity, enhanceInfoBean, callback)
                enhanceInfoBean.vipOnly == EnumSwitchState.SWITCH_COINS.value -> {
                    showLoading(activity)
                    checkCoin(activity, HomeRepository, enhanceInfoBean.aiType ?: 0, enhanceInfoBean, enhanceInfoBean, callback)
                }
                EnhanceUtils.isFreeLimitDailyOrTotal(enhanceInfoBean.freeLimitType) ->
                    checkFreeLimitCount(activity, enhanceInfoBean, callback)
                else -> startEnhance(activity, enhanceInfoBean, callback)
            }
        }
    }

    @JvmStatic
    fun checkEnhance(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        checkEnhanceRoute(activity, enhanceInfoBean, callback)

    @JvmStatic
    fun checkEnhanceCondition(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        checkEnhanceRoute(activity, enhanceInfoBean, callback)

    @JvmStatic
    fun checkEnhanceConditions(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        checkEnhanceRoute(activity, enhanceInfoBean, callback)

    @JvmStatic
    fun g(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        checkEnhanceRoute(activity, enhanceInfoBean, callback)

    /**
     * Opens the feature: portrait styles (47) go by their algorithm through AppIntentUtils.routeEnhance,
     * any other feature to its task screen with the chosen image, or to the album to choose one.
     * isFinish closes the calling screen.
     */
    @JvmStatic
    fun startEnhanceFromUse(
        purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean
    ) {
        when {
            EnhanceTypeUtils.isAlgorithm47(enhanceInfoBean.aiType) ->
                AppIntentUtils.routeEnhance(activity, enhanceInfoBean, enhanceUrl, null)
            !enhanceUrl.isNullOrEmpty() -> AppIntentUtils.openTaskProcessing(activity, arrayListOf(enhanceUrl), enhanceInfoBean)
            else -> AppIntentUtils.openAlbumSelect(activity, enhanceInfoBean, false)
        }
        if (isFinish) activity.finish()
    }

    /** No free use remains: the paywall opens under purchaseSource. */
    @JvmStatic
    fun jumpPurchase(purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean) =
        AppIntentUtils.openSubscribe(activity, purchaseSource, -1, enhanceInfoBean, aiType = enhanceInfoBean.aiType)

    /**
     * A non-VIP with free daily or total uses has them counted first, and the paywall opens under
     * purchaseSource when none remain; every other case opens the feature at once.
     */
    @JvmStatic
    fun routeToEnhance(
        purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean
    ) {
        if (!AppLocalDataUtils.isCurrentVip() && EnhanceUtils.isFreeLimitDailyOrTotal(enhanceInfoBean.freeLimitType)) {
            activity.lifecycleScope.launch {
                checkFreeLimitUse(activity, enhanceInfoBean, purchaseSource, isFinish, enhanceUrl ?: "")
            }
        } else {
            startEnhanceFromUse(purchaseSource, activity, enhanceInfoBean, enhanceUrl, isFinish)
        }
    }

    @JvmStatic
    fun route(purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean) =
        routeToEnhance(purchaseSource, activity, enhanceInfoBean, enhanceUrl, isFinish)

    @JvmStatic
    fun routeEnhance(purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean) =
        routeToEnhance(purchaseSource, activity, enhanceInfoBean, enhanceUrl, isFinish)

    @JvmStatic
    fun routeRedraw(purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean) =
        routeToEnhance(purchaseSource, activity, enhanceInfoBean, enhanceUrl, isFinish)

    @JvmStatic
    fun toEnhancePage(purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean) =
        routeToEnhance(purchaseSource, activity, enhanceInfoBean, enhanceUrl, isFinish)

    @JvmStatic
    fun jumpToEnhance(purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean) =
        routeToEnhance(purchaseSource, activity, enhanceInfoBean, enhanceUrl, isFinish)
}
