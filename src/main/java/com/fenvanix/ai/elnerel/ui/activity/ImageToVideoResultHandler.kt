/*
 * Handles the results of the image-to-video page through one function object whose kind, fixed at
 * construction, decides how p1 is read. Kind 0 takes a String subtitle, kind 1 an ApiException or
 * null, kind 2 an Int task flag, and any other kind an Int state. Each branch casts p1 to its
 * expected type, so a value of another type throws ClassCastException. The branches update views
 * on activity.dataBinding or call methods on the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setInvisible
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

/**
 * 图转视频页结果处理器，按结果类型选择处理逻辑。
 */
class ImageToVideoResultHandler(
    private val activity: ImageToVideoActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast is to a non-null String, so a null value throws here.
                val adScreenText = p1 as String
                activity.dataBinding.sparkButton.setSubTitle(adScreenText)
                activity.dataBinding.cbLoading.setGone()
            }

            1 -> {
                // A null error leaves the loading indicator as it is, and only a real error hides
                // it.
                val info = p1 as ApiException?
                info?.let { activity.dataBinding.cbLoading.setGone() }
            }

            2 -> {
                // The flag is compared with each enum value in turn, and the first match wins. A
                // null flag or one with no match does nothing.
                val flag = p1 as Int?
                if (flag == EnumAiYearbookTask.YEARBOOK_START.value) {
                    activity.checkMergeImage(false)
                } else if (flag == EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value) {
                    AppDialogUtils.showDetailStartDialog(
                        activity,
                        onStart = ImageToVideoAction(activity, 1),
                        onAdRetry = { ActivityAdapterFactory(29).invoke() },
                        onGoSubscribe = ImageToVideoAction(activity, 2)
                    )
                } else if (flag == EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value) {
                    activity.purchaseSubscription()
                } else if (flag == EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value) {
                    AppDialogUtils.showSubscribeDialog(
                        activity,
                        onSubscribe = ImageToVideoAction(activity, 3),
                        onClose = { ActivityAdapterFactory(29).invoke() },
                        cancelable = true
                    )
                } else if (flag == EnumAiYearbookTask.YEARBOOK_PURCHASE.value) {
                    val source = EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value
                    // Falls back to -1 when enhanceInfo or its aiType is null.
                    val flowType = activity.viewModel.enhanceInfo?.aiType ?: -1
                    val themeId = activity.styleId
                    val portraitId = activity.portraitStyleId
                    AppIntentUtils.openPurchase(
                        activity,
                        source,
                        flowType,
                        gemStyle = themeId,
                        gemPortraitStyle = portraitId,
                        isFullyVisible = true
                    )
                }
            }

            else -> {
                // A state of -1 returns early with no view changes. A null state goes on to the
                // coin check below.
                val state = p1 as Int?
                if (state != null && state == -1) {
                    return
                }
                val info = activity.viewModel.enhanceInfo
                // Only the coins setting shows the coin cost and the balance hint. Any other
                // value, including null when enhanceInfo is missing, hides them.
                if (info?.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                    activity.dataBinding.sparkButton.setCoinsVisible(true)
                    // Shows 0 when the coins config or its cheapUseCoins value is missing.
                    val coins = activity.viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins ?: 0
                    activity.dataBinding.sparkButton.setCoins(coins.toString())
                    activity.dataBinding.tvVideoBalanceHint.setVisible()
                } else {
                    activity.dataBinding.sparkButton.setCoinsVisible(false)
                    activity.dataBinding.tvVideoBalanceHint.setInvisible()
                }
            }
        }
    }
}
