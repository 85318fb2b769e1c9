/*
 * Callback taking one untyped argument whose meaning depends on kind, acting on
 * NanoEnhanceActivity and its NanoEnhanceViewModel. Kind 0 receives a price string and sets the
 * two coin buttons. Every other kind receives an Int code and routes to one of several outcomes:
 * starting the task, a start dialog, a subscribe dialog, the purchase screen or the coins purchase
 * page. Each handled path hides cbLoading first, so the loading indicator ends when a result is
 * acted on.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.viewModel.NanoEnhanceViewModel
import com.fenvanix.libMvvm.common.gone

class NanoEnhanceResultCallback(
    private val activity: NanoEnhanceActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (kind) {
            0 -> {
                val point = p1 as String?
                activity.dataBinding.cbLoading.gone()
                // When coins are VIP-only for the current enhanceInfo, updateCoinsButtons decides
                // both buttons. Otherwise both buttons are set to non-coin mode.
                if (CoinsUtils.isCoinsSwitchVipOnly((activity.viewModel as NanoEnhanceViewModel).enhanceInfo)) {
                    activity.updateCoinsButtons()
                } else {
                    if (EnhanceTypeUtils.isAlgorithm47(
                            activity.viewModel.enhanceInfo?.aiType
                        )
                    ) {
                        // TextUtils.isEmpty is true for null as well as empty, so the funny_price
                        // string covers both, and point!! is reached only with a non-empty value.
                        activity.dataBinding.secondCoinsButton.setSubText(
                            if (TextUtils.isEmpty(point)) activity.getString(
                                R.string.funny_price
                            ) else point!!
                        )
                    }
                    activity.dataBinding.secondCoinsButton.setIsCoins(false)
                    activity.dataBinding.firstCoinsButton.setIsCoins(false)
                }
            }

            else -> {
                val code = p1 as Int?
                when (code) {
                    EnumAiYearbookTask.YEARBOOK_START.value -> {
                        activity.dataBinding.cbLoading.gone()
                        activity.returnResult()
                    }

                    EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value -> {
                        activity.dataBinding.cbLoading.gone()
                        // The start dialog gets NanoEnhanceAction kinds 3 and 4 around a no-op
                        // lambda.
                        AppDialogUtils.showDetailStartDialog(
                            activity,
                            NanoEnhanceAction(activity, 3),
                            {},
                            NanoEnhanceAction(activity, 4)
                        )
                    }

                    EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value -> {
                        activity.dataBinding.cbLoading.gone()
                        // Purchase data comes from the view model, not from this callback's
                        // argument.
                        activity.jumpToPurchase((activity.viewModel as NanoEnhanceViewModel).purchaseData)
                    }

                    EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                        activity.dataBinding.cbLoading.gone()
                        // The subscribe dialog gets NanoEnhanceAction kind 0, a no-op lambda and
                        // true.
                        AppDialogUtils.showSubscribeDialog(
                            activity,
                            NanoEnhanceAction(activity, 0),
                            {},
                            true
                        )
                    }

                    EnumAiYearbookTask.YEARBOOK_PURCHASE.value -> {
                        activity.dataBinding.cbLoading.gone()
                        // A missing aiType is sent as -1, and both style ids are derived from the
                        // same enhanceInfo; the page is opened with isPop true and showPrice 8.
                        AppIntentUtils.openPurchase(
                            activity,
                            EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                            activity.viewModel.enhanceInfo?.aiType ?: -1,
                            ReportParamsUtils.resolveStyleId(activity.viewModel.enhanceInfo),
                            ReportParamsUtils.resolvePortraitOrStyleId(activity.viewModel.enhanceInfo),
                            isPop = true,
                            showPrice = 8
                        )
                    }
                }
            }
        }
    }
}
