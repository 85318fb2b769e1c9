/*
 * Reacts to values sent to the AI Valentine screen, with mode deciding how the untyped value is
 * read. Mode 0 puts a String into the spark button's subtitle and hides the loading view, and mode
 * 1 hides it when an ApiException arrives. Mode 2 maps a task code to starting the task, a start
 * dialog, a membership check, a subscribe dialog or the coins purchase page. Mode 3 opens the
 * paywall only for true. Any other mode reads an Int and, unless it is -1, shows or hides the coin
 * display based on enhanceInfo.vipOnly and writes the cheap coin price onto the button.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

/**
 * t is cast differently in each mode, so whatever source feeds an instance must deliver the type
 * its mode expects, or a ClassCastException is thrown.
 */
class AiValentineObserver(private val activity: AiValentineActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        when (this.mode) {
            0 -> {
                // This cast is to a non-null String, so a null value throws here, unlike modes 1,
                // 2 and the default, which cast to nullable types.
                val content = t as String
                val sparkButton = activity.dataBinding.sparkButton
                sparkButton.setSubTitle(content)
                val cbLoading = activity.dataBinding.cbLoading
                setGone(cbLoading)
            }
            1 -> {
                // A null exception is ignored, so the loading view is hidden only when an actual
                // error arrives.
                val it = t as ApiException?
                if (it != null) {
                    val cbLoading = activity.dataBinding.cbLoading
                    setGone(cbLoading)
                }
            }
            2 -> {
                // The codes are compared in order and the first match wins; a null or unmatched
                // code does nothing.
                val type = t as Int?
                if (type != null && type == EnumAiYearbookTask.YEARBOOK_START.value) {
                    activity.startTaskFromResult(false)
                } else if (type != null && type == EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value) {
                    // The start dialog receives AiValentineAction callbacks with modes 4 and 5 and
                    // an ActivityAdapterFactory(3); the subscribe dialog below uses mode 0
                    // instead.
                    AppDialogUtils.showDetailStartDialog(activity, AiValentineAction(activity, 4), 
                        ActivityAdapterFactory(3), AiValentineAction(activity, 5))
                } else if (type != null && type == EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value) {
                    activity.checkMemberAndPurchase()
                } else if (type != null && type == EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value) {
                    AppDialogUtils.showSubscribeDialog(activity, AiValentineAction(activity, 0), ActivityAdapterFactory(3), true)
                } else if (type != null && type == EnumAiYearbookTask.YEARBOOK_PURCHASE.value) {
                    // aiType falls back to -1 when enhanceInfo or its aiType is null, the same
                    // fallback that mode 3 passes to the paywall.
                    AppIntentUtils.openPurchase(activity, EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                        activity.viewModel.enhanceInfo?.aiType ?: -1,
                        gemStyle = activity.styleId, gemPortraitStyle = activity.portraitStyleId, isFullyVisible = true)
                }
            }
            3 -> {
                val is_vip = t as Boolean
                
                // A false value does nothing.
                if (is_vip) {
                    AppIntentUtils.openPaywall(
                        activity,
                        EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                        EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                        activity.viewModel.enhanceInfo?.aiType ?: -1,
                        activity.styleId,
                        activity.portraitStyleId,
                        false,
                        null,
                        true
                    )
                }
            }
            else -> {
                // -1 leaves the coin display untouched; null and every other value refresh it.
                val it2 = t as Int?
                if (it2 != null && it2 == -1) {
                } else {
                    val enhanceInfo = activity.viewModel.enhanceInfo
                    val vipOnly = enhanceInfo?.vipOnly
                    // Coins show only when enhanceInfo exists and its vipOnly equals SWITCH_COINS;
                    // otherwise both the button coins and the balance hint are hidden. The coin
                    // text is written in both cases and becomes "0" when enhanceInfo,
                    // functionCoinsConfig or cheapUseCoins is null.
                    if (enhanceInfo != null && vipOnly != null && vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        activity.dataBinding.sparkButton.setCoinsVisible(true)
                        setVisible(activity.dataBinding.tvVideoBalanceHint)
                    } else {
                        activity.dataBinding.sparkButton.setCoinsVisible(false)
                        setGone(activity.dataBinding.tvVideoBalanceHint)
                    }
                    activity.dataBinding.sparkButton.setCoins("${activity.viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins ?: 0}")
                }
            }
        }
    }
}
