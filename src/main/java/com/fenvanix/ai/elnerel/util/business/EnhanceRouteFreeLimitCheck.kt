/*
 * Asks the server how many free uses remain for the AI module described by an enhance info bean,
 * then either starts the enhancement or shows the purchase flow through the callback. A loading
 * indicator is shown before the request and dismissed after either outcome. On success the first
 * count entry is copied into the bean, cached under the bean's enhance key and broadcast on the
 * default EventBus before the decision is made. On failure only a toast is shown and no route is
 * taken.
 *
 * EnhanceRouteUtils, the router these checks report to, stands here too: it shows and hides the
 * shared loading dialog around the checks and reports each outcome to the caller's callback.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.GlobalDialog
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import kotlinx.coroutines.launch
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

    /** The coin price is known: the balance decides whether the task starts or the user is asked to pay. */
    @JvmStatic
    fun notifyCheckResult(enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        EnhanceValidationEngine.checkEnhanceCoins(enhanceInfoBean, callback)

    /** The tier's coin price is known: the balance decides whether the task starts or the user is asked to pay. */
    @JvmStatic
    fun notifyCheckFinished(enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        EnhanceValidationEngine.checkEnhanceCoins(enhanceInfoBean, callback)

    /** Free uses remain: the task may start without coins. */
    @JvmStatic
    fun startEnhance(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        callback.onCheckResult(enhanceInfoBean, false)

    /** No free use remains: the caller leads to the purchase. */
    @JvmStatic
    fun showPurchase(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) =
        callback.onCheckFailed(enhanceInfoBean)

    /**
     * Checks how enhanceInfoBean may run, as its VIP icon shows: a coin feature, for a VIP too,
     * fetches its price and checks the balance; a VIP, or a feature with no switch, starts at once;
     * a feature with free daily or total uses asks how many remain.
     */
    @JvmStatic
    fun checkEnhanceRoute(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, callback: OnCheckEnhanceCallback) {
        activity.lifecycleScope.launch {
            when {
                enhanceInfoBean.vipOnly == EnumSwitchState.SWITCH_COINS.value -> {
                    showLoading(activity)
                    EnhanceValidationEngine.handleCoinsTaskDirect(enhanceInfoBean.aiType ?: 0, enhanceInfoBean, callback, activity)
                }
                AppLocalDataUtils.isCurrentVip() -> startEnhance(activity, enhanceInfoBean, callback)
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
     * Opens the feature: the wardrobe's algorithm (78) opens the wardrobe with the image, or without
     * one the picker, whose pick opens it; portrait styles (47) go by their algorithm through
     * AppIntentUtils.routeEnhance, any other feature to its task screen with the chosen image, a
     * video feature (69, 91) to the video picker and its
     * preview, or to the album or picture selector to choose one.
     * isFinish closes the calling screen.
     */
    @JvmStatic
    fun startEnhanceFromUse(
        purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean
    ) {
        when {
            // Without a picture the user's photo is picked first, and the pick opens the wardrobe on it.
            EnhanceTypeUtils.isAlgorithm78(enhanceInfoBean.algorithmId) -> if (enhanceUrl.isNullOrEmpty())
                PictureSelectAction(activity, enhanceInfoBean, false, false, false).invoke()
            else AppIntentUtils.openWardrobe(activity, enhanceInfoBean, enhanceUrl)
            EnhanceTypeUtils.isAlgorithm47(enhanceInfoBean.aiType) ->
                AppIntentUtils.routeEnhance(activity, enhanceInfoBean, enhanceUrl, null)
            !enhanceUrl.isNullOrEmpty() -> AppIntentUtils.openTaskProcessing(activity, arrayListOf(enhanceUrl), enhanceInfoBean)
            EnhanceTypeUtils.isAlgorithmIn69Or91(enhanceInfoBean.aiType) -> selectVideo(activity, enhanceInfoBean, false)
            // The album page serves in-painting (80) and the AI filter; other features pick through the selector.
            enhanceInfoBean.aiType == 80 || EnhanceTypeUtils.isAlgorithm100001(enhanceInfoBean.aiType) ->
                AppIntentUtils.openAlbumSelect(activity, enhanceInfoBean, false)
            // Only the batch (aiType -4) clears the selection and picks several photos.
            else -> PictureSelectAction(activity, enhanceInfoBean, enhanceInfoBean.aiType == -4, false, false).invoke()
        }
        if (isFinish) activity.finish()
    }

    /** A video feature picks one video, which its preview shows before the task starts. */
    @JvmStatic
    fun selectVideo(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, finishOnCancel: Boolean) {
        EnhanceSelectVideoFunction(activity, enhanceInfoBean, finishOnCancel).invoke()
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

    /** Opens the subscribe page for the item from [purchaseSource]; isFinish closes the calling screen. */
    @JvmStatic
    fun toSubscribePage(
        purchaseSource: Int, activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, enhanceUrl: String?, isFinish: Boolean
    ) {
        jumpPurchase(purchaseSource, activity, enhanceInfoBean)
        if (isFinish) activity.finish()
    }
    /** Opens the feature from its intro's sheet as routeToEnhance does, purchaseSource counting its free uses. */
    @JvmStatic
    fun jumpToEnhancePage(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, purchaseSource: Int, isFinish: Boolean) =
        routeToEnhance(purchaseSource, activity, enhanceInfoBean, null, isFinish)

    /** A home subscribe-row item opens the subscribe page, with the item's picture as its image. */
    @JvmStatic
    fun openSubscribeDetail(activity: FragmentActivity, detailPicUrl: String) =
        AppIntentUtils.openSubscribe(activity, EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value, -1, mineLogo = detailPicUrl)
}
