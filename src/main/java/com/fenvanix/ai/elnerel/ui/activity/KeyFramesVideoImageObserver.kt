/*
 * Routes observed values to the key-frames activity's screen, and the kind given to the
 * constructor picks which branch of invoke handles them. One instance is built for each source.
 * Every branch works on the same activity's binding and viewModel. Most branches hide the
 * cbLoading indicator and set the sparkButton subtitle. Kind 3 reads a task code and starts the
 * task, shows a start or subscribe dialog, opens subscription or opens the purchase screen. Kind 4
 * opens the paywall on true, and any kind not matched refreshes the bottom bar.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.EnhanceBeanJumpExtras
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.http.ApiException

/**
 * Implements a one-argument function type, so an instance can be passed wherever an (Any?) -> Unit
 * observer is expected. Each branch casts obj to its own type, so pairing a kind with a value of
 * another type throws ClassCastException.
 */
class KeyFramesVideoImageObserver(
    val activity: KeyFramesVideoImageActivity,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * These are branch selectors for kind; kinds 2, 3 and 4 are matched by literal values further
     * down.
     */
    private val INDEX_0 = 0
    private val INDEX_1 = 1

    override fun invoke(obj:Any?) {
        when (kind) {
            INDEX_0 -> {
                (obj as ApiException?)?.let {
                    setGone(activity.binding.cbLoading)
                }
            }
            INDEX_1 -> {
                (obj as Int?).let {
                    // A state of -1 leaves the subtitle and loader untouched.
                    if (it != -1) {
                        val useState = it!!
                        // The three free states share the outcome in the else branch below: the
                        // subtitle is cleared and the loader is hidden.
                        if (useState != EnumYearbookUse.AI_YEARBOOK_FREE.value && useState != EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value && useState != EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value) {
                            when (useState) {
                                // For the free-limit and trial-pro states, the subtitle is cleared
                                // just as for free use.
                                EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value,
                                EnumYearbookUse.AI_YEARBOOK_TRIAL_PRO.value ->{
                                    activity.binding.sparkButton.setSubTitle("")
                                    setGone(activity.binding.cbLoading)
                                }
                                EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value,
                                EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value ->{
                                    setGone(activity.binding.cbLoading)
                                    // When enhanceInfo's vipOnly equals SWITCH_COINS, the subtitle
                                    // is cleared and invoke returns at once, skipping the
                                    // subscription label. If enhanceInfo or vipOnly is null, the
                                    // code falls through to that label.
                                    activity.viewModel.enhanceInfo?.vipOnly?.let {vipOnly->
                                        if (vipOnly==EnumSwitchState.SWITCH_COINS.value){
                                            activity.binding.sparkButton.setSubTitle( "")
                                            return
                                        }
                                    }
                                    activity.binding.sparkButton.setSubTitle( activity.getString(R.string.uses_subscription))
                                }
                                EnumYearbookUse.AI_YEARBOOK_SINGLE_ERROR.value ->{
                                    setGone(activity.binding.cbLoading)
                                    activity.binding.sparkButton.setSubTitle( "")
                                }
                                else ->{
                                    // Any other state hides the loader and keeps whatever subtitle
                                    // was already shown.
                                    setGone(activity.binding.cbLoading)
                                }
                            }
                        } else {
                            activity.binding.sparkButton.setSubTitle("")
                            setGone(activity.binding.cbLoading)
                        }
                    }
                }
            }
            2 -> {
                setGone(activity.binding.cbLoading)
                // Hides the loader and asks the view model to refresh the use limits for the
                // current portraitStyleId, passing an empty string when enhanceInfo or the id is
                // null. The obj value is ignored here.
                activity.viewModel.getEnhanceUseLimit(
                    false,
                    arrayListOf(activity.viewModel.enhanceInfo?.portraitStyleId ?: ""),
                    false
                )
            }
            3 -> {
                (obj as Int?)?.let {
                    when (it) {
                        EnumAiYearbookTask.YEARBOOK_START.value -> {
                            activity.startTask()
                        }
                        EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value -> {
                            // The start dialog is wired with KeyFramesImageAction kinds 5 and 0
                            // around a ComponentFactoryLambda(3).
                            AppDialogUtils.showDetailStartDialog(
                                activity, KeyFramesImageAction(activity,5), ComponentFactoryLambda(3),
                                KeyFramesImageAction(activity,0)
                            )
                        }
                        EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value -> {
                            activity.openSubscribe()
                        }
                        // A code equal to AI_YEARBOOK_LIMIT_OVAL shows the subscribe dialog, with
                        // KeyFramesImageAction kind 1 and ComponentFactoryLambda(3).
                        EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                            AppDialogUtils.showSubscribeDialog(
                                activity, KeyFramesImageAction(activity,1), ComponentFactoryLambda(3), true
                            )
                        }
                        EnumAiYearbookTask.YEARBOOK_PURCHASE.value -> {
                            // Opens PurchaseActivity with extras built from the current
                            // enhanceInfo. It uses -1 for a missing aiType and empty strings for
                            // missing style ids, and passes the coin count the view model holds as
                            // required.
                            AppIntentUtils.openActivityWith(
                                activity = activity,
                                stack = PurchaseActivity::class.java,
                                block = EnhanceBeanJumpExtras(
                                    EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                                    activity.viewModel.enhanceInfo,
                                    activity.viewModel.enhanceInfo?.aiType ?: -1,
                                    activity.viewModel.enhanceInfo?.styleId ?: "",
                                    activity.viewModel.coinsFlowRequired,
                                    activity.viewModel.enhanceInfo?.portraitStyleId ?: ""
                                )
                            )
                        }
                        // 提示
                        EnumAiYearbookTask.YEARBOOK_SINGLE_ERROR.value -> activity.getString(R.string.single_pic_required).showToast()
                    }
                }
            }
            // Kind 4 casts obj to a non-null Boolean, and only true opens the paywall. The call
            // passes enhanceInfo's aiType, or -1 when it is absent, along with its style ids.
            4 -> if (obj as Boolean) {
                AppIntentUtils.openPaywall(
                    activity,
                    EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                    EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                    activity.viewModel.enhanceInfo?.aiType ?: -1,
                    activity.viewModel.enhanceInfo?.styleId,
                    activity.viewModel.enhanceInfo?.portraitStyleId,
                    true,
                    null,
                    true
                )
            }
            else -> {
                // Any other kind refreshes the bottom bar for every value except -1, and that
                // includes null.
                if ((obj as Int?) != -1) {
                    activity.updateBottomBar()
                }
            }
        }
    }
}
