/*
 * Handles callbacks of the key-frames video intro screen, with the mode fixed at construction.
 * Mode 0 hides the loading indicator when an API error arrives. Mode 1 refreshes usage limits
 * after user info changes. Mode 2 sets the start button's subtitle and hides loading according to
 * a usage-state code. The default mode acts on a task code: it shows the tips dialog or a start or
 * subscribe dialog, starts the purchase, or shows a toast. Dialog callbacks are
 * KeyFramesIntroAction instances bound to the same activity, each with its own mode number.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.http.ApiException

class KeyFramesVideoIntroHandler(
    private val activity: KeyFramesVideoIntroActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    /**
     * The argument types by mode are a nullable ApiException, a nullable UserInfo, an Int, and a
     * nullable Int.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A null error leaves the loading indicator as it is.
                p1 as ApiException?
                if (p1 != null) {
                    activity.dataBinding.cbLoading.setGone()
                }
            }

            // The UserInfo is only cast. The refresh passes a one-item list holding the current
            // portraitStyleId, or an empty string when enhanceInfo or the id is null.
            1 -> {
                p1 as UserInfo?
                (activity.viewModel as BaseEnhancePrepareViewModel).getEnhanceUseLimit(
                    false,
                    arrayListOf(activity.viewModel.enhanceInfo?.portraitStyleId
                        ?: ""),
                    true
                )
            }

            2 -> {
                p1 as Int
                // State codes not listed below match no branch and leave the button and the
                // loading indicator unchanged.
                when (p1) {
                    // These three free states give the same result as the next branch: an empty
                    // subtitle and a hidden loading indicator.
                    EnumYearbookUse.AI_YEARBOOK_FREE.value,
                    EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value,
                    EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value,
                        -> {
                        activity.dataBinding.button.setSubTitle(
                            ""
                        )
                        activity.dataBinding.cbLoading.setGone()
                    }

                    EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value, EnumYearbookUse.AI_YEARBOOK_TRIAL_PRO.value -> {
                        activity.dataBinding.button.setSubTitle(
                            ""
                        )
                        activity.dataBinding.cbLoading.setGone()
                    }

                    // Only the subscribe and limit-oval states show the discount subtitle.
                    EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value, EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value ->{
                        activity.dataBinding.cbLoading.setGone()
                        activity.dataBinding.button.setSubTitle(
                            activity.getString(R.string.common_discount)
                        )
                    }

                    // A single-item error clears the subtitle and hides loading, the same visible
                    // result as the free states.
                    EnumYearbookUse.AI_YEARBOOK_SINGLE_ERROR.value ->{
                        activity.dataBinding.cbLoading.setGone()
                        activity.dataBinding.button.setSubTitle(
                            ""
                        )
                    }

                }
            }

            else -> {
                // A null or unmatched code does nothing. The branches compare one EnumYearbookUse
                // value alongside the EnumAiYearbookTask values against the same argument.
                p1 as Int?
                when (p1) {
                    EnumAiYearbookTask.YEARBOOK_START.value -> {
                        //免费次数
                        activity.showTipsDialog(false)
                    }

                    // The ad dialog starts with KeyFramesIntroAction mode 4 and goes to subscribe
                    // with mode 0; its retry does nothing (ComponentFactoryLambda(5)).
                    EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value -> {
                        //广告次数
                        AppDialogUtils.showDetailStartDialog(
                            activity = activity,
                            onStart = KeyFramesIntroAction(activity, 4),
                            onAdRetry = ComponentFactoryLambda(5),
                            onGoSubscribe = KeyFramesIntroAction(activity, 0)
                        )
                    }

                    EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value -> {
                        //高阶会员内购
                        activity.startPurchase()
                    }

                    EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                        // The subscribe dialog can be cancelled and subscribes through
                        // KeyFramesIntroAction mode 1.
                        AppDialogUtils.showSubscribeDialog(
                            activity = activity,
                            onSubscribe = KeyFramesIntroAction(activity, 1),
                            onClose = ComponentFactoryLambda(5),
                            cancelable = true
                        )
                    }

                    EnumAiYearbookTask.YEARBOOK_SINGLE_ERROR.value -> {
                        //提示单张失败
                        showToast(activity.getString(R.string.toast_ai_profile_single_error))
                    }
                }
            }
        }
    }
}
