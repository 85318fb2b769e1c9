/*
 * Handles observed values for the baby-prediction activity, and kind chooses how obj is read. Kind
 * 0 shows a String as the action button's subtitle, and kind 1 reacts to an error. Every other
 * kind reads obj as a task code that opens the gender dialog, shows a start or subscribe dialog,
 * or checks member purchase.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.http.ApiException

class PredictionBabyImageObserver(
    private val kind: Int,
    private val activity: PredictionBabyImageActivity,
) : (Any?) -> Unit {

    override fun invoke(obj:Any?) {
        when (kind) {
            0 -> {
                (obj as String).also {
                    activity.binding.actionButton.setSubTitle(it)
                    setGone(activity.binding.loadingView)
                }
            }
            1 -> {
                (obj as ApiException?)?.let {
                    setGone(activity.binding.loadingView)
                }
            }
            else -> {
                (obj as Int?)?.let {
                    when (it) {
                        EnumAiYearbookTask.YEARBOOK_START.value -> {
                            // A plain start passes false to showGenderDialog.
                            activity.showGenderDialog(false)
                        }
                        EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value -> {
                            // Dialog buttons map to PredictionBabyImageDialogAction kinds 0 and 1,
                            // and the subscribe dialog below uses kind 2. Both dialogs share
                            // ComponentFactoryLambda(18).
                            AppDialogUtils.showDetailStartDialog(
                                activity, PredictionBabyImageDialogAction(0,activity), ComponentFactoryLambda(18),
                                PredictionBabyImageDialogAction(1,activity)
                            )
                        }
                        EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value -> {
                            activity.checkMemberPurchase()
                        }
                        EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                            AppDialogUtils.showSubscribeDialog(
                                activity, PredictionBabyImageDialogAction(2,activity), ComponentFactoryLambda(18), true
                            )
                        }
                    }
                }
            }
        }
    }
}
