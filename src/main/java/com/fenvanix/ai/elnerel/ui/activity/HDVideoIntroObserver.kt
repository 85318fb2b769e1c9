/*
 * Turns values pushed by the intro screen's observers into UI updates, with the constructor's mode
 * choosing which branch handles them. Mode 0 takes a process status and sends the user to
 * purchase, album selection or the result page, putting a start dialog in front when the cheap
 * coin cost is zero and the user is not VIP. Mode 1 clears the loader on an error, mode 2 sets the
 * button's coin display from the enhance info, and any other mode refreshes the price text with
 * the user's coin balance. Each branch casts p1 to its own type, so the mode and the observed
 * value's type must match.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.viewModel.HDVideoIntroViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

/**
 * api结果数据观察者
 */
class HDVideoIntroObserver(
    private val mode: Int,
    private val activity: HDVideoIntroActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast is to a non-null type, so a null status throws. The loader is hidden
                // before the checks, so it is also cleared for a status that matches none of them.
                val status = p1 as HDVideoIntroViewModel.ProcessStatus
                activity.dataBinding.cbLoading.setGone()
                if (status is HDVideoIntroViewModel.ProcessStatus.JumpToPurchase) {
                    activity.openPurchase()
                } else if (status is HDVideoIntroViewModel.ProcessStatus.JumpToAlbum) {
                    val info = activity.viewModel.enhanceInfo
                    // With no enhance info, this status only hides the loader and opens nothing.
                    if (info != null) {
                        // A missing coin config counts as cost 0. For example, a null
                        // cheapUseCoins for a non-VIP user shows the dialog rather than opening
                        // the album.
                        val cost = info.functionCoinsConfig?.cheapUseCoins ?: 0
                        if (cost == 0 && !AppLocalDataUtils.isCurrentVip()) {
                            AppDialogUtils.showDetailStartDialog(
                                activity,
                                androidx.compose.runtime.SwitchingFunction0(7, activity, info),
                                ActivityAdapterFactory(24),
                                HDVideoIntroHandler(activity, 0)
                            )
                        } else {
                            AppIntentUtils.openAlbumSelect(activity, info, false)
                        }
                    }
                } else if (status is HDVideoIntroViewModel.ProcessStatus.JumpToProcess) {
                    val info = activity.viewModel.enhanceInfo
                    // Unlike the album branch, null info still gets here. The cost then defaults
                    // to 0, so a non-VIP user gets the dialog and a VIP user goes straight to the
                    // result.
                    val cost = info?.functionCoinsConfig?.cheapUseCoins ?: 0
                    if (cost == 0 && !AppLocalDataUtils.isCurrentVip()) {
                        AppDialogUtils.showDetailStartDialog(
                            activity,
                            HDVideoIntroHandler(activity, 1),
                            ActivityAdapterFactory(24),
                            HDVideoIntroHandler(activity, 2)
                        )
                    } else {
                        activity.goToResult(false)
                    }
                }
            }

            1 -> {
                val error = p1 as ApiException?
                if (error != null) {
                    activity.dataBinding.cbLoading.setGone()
                }
            }

            2 -> {
                val state = p1 as Int?
                if (state == null || state != -1) {
                    activity.dataBinding.cbLoading.setGone()
                    val vipOnly = activity.viewModel.enhanceInfo?.vipOnly
                    // The coin count and intro text are shown only for SWITCH_COINS. Any other
                    // vipOnly value, null included, hides them.
                    if (vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        activity.dataBinding.sparkButton.setCoinsVisible(true)
                        activity.dataBinding.sparkButton.setCoins(activity.viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins?.toString() ?: "0")
                        activity.dataBinding.tvIntroduce.setVisible()
                    } else {
                        activity.dataBinding.sparkButton.setCoinsVisible(false)
                        activity.dataBinding.tvIntroduce.setGone()
                    }
                }
            }

            else -> {
                val task = p1 as Int?
                if (task == null || task != EnumAiYearbookTask.YEARBOOK_DEFAULT.value) {
                    activity.dataBinding.cbLoading.setGone()
                    val count = CoinsUtils.getUserCoins()
                    activity.dataBinding.priceText.text = count.toString()
                }
            }
        }
    }

}
