/*
 * Runs one step of the image-save flow on a DownloadImageUtils, chosen by the integer type fixed
 * at construction. Being a () -> Unit lets it be handed to code that only calls it back later.
 * Type 0, permission granted, saves directly unless saveType is 4 and the user is neither VIP nor
 * has reviewed the app; then it builds a bottom-sheet dialog whose buttons hand off to
 * SaveDialogClickListener. The other types delay, re-dispatch or save, or show the permission
 * prompt while the activity is still alive.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.DialogDetailAdsBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils

class SaveDialogAction(private val utils: DownloadImageUtils, private val type: Int) :
    () -> Unit {
    override fun invoke() {
        when (type) {
            //有权限
            0 -> {
                AppLogUtils.log("DownloadImageUtils", "已有权限")
                // Only saveType 4 can lead to the dialog; every other save type goes straight to
                // downloadWithoutAd.
                if (utils.saveType != 4) {
                    utils.downloadWithoutAd()
                } else {
                    if (AppLocalDataUtils.isCurrentVip()) {
                        utils.downloadWithoutAd()

                    } else {

                        // Reviewed users skip the dialog just like VIPs; the return keeps the
                        // dialog below from being built after the save has started.
                        if (AppLocalDataUtils.isAppReviewed()) {
                            utils.downloadWithoutAd()
                            return
                        }
                        // A destroyed or finishing activity cannot host a dialog, so the flow ends
                        // here without saving anything.
                        if (utils.activity.isDestroyed || utils.activity.isFinishing) {
                            AppLogUtils.log("DownloadImageUtils", "initSaveDialog:::页面已销毁")
                            return
                        }

                        val view = DataBindingUtil.inflate<DialogDetailAdsBinding>(
                            utils.activity.layoutInflater,
                            R.layout.dialog_detail_ads,
                            null,
                            false,
                            null
                        )!!
                        val dialog = BottomSheetDialog(
                            utils.activity,
                            R.style.FlyingWallpaperDailogAnimation
                        )
                        ReportUtils.reportEvent("detail_start_dialog")
                        // Default texts are set first and then replaced when saveType is 4; this
                        // branch is only reached with saveType 4, so the replacement texts are the
                        // ones actually shown.
                        view.bodyText.text =
                            utils.activity.resources.getString(R.string.str_ads_start_desc)
                        view.primaryButtonText.text =
                            utils.activity.resources.getString(R.string.str_ads_start_bold_title)
                        if (utils.saveType == 4) {
                            view.boldTitleText.text = utils.activity.getString(R.string.str_unlock_quality_images)
                            view.bodyText.text = utils.activity.getString(R.string.start_dialog_ai_photo_desc)
                            view.secondaryButtonText.text = utils.activity.getString(R.string.str_maybe_l)
                            view.primaryButtonText.text = utils.activity.getString(R.string.start_dialog_ai_photo_button)
                        }

                        // Action 1 dismisses and opens the subscription page using the task type
                        // as source; action 2 dismisses and saves without subscribing.
                        view.primaryButtonText.setOnClickListener(
                            SaveDialogClickListener(
                                dialog,
                                utils,
                                1
                            )
                        )
                        view.secondaryButtonText.setOnClickListener(
                            SaveDialogClickListener(
                                dialog,
                                utils,
                                2
                            )
                        )
                        // The close icon only dismisses, so neither saving nor subscribing follows
                        // from it.
                        view.iconImage.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.setContentView(view.root)
                        dialog.show()
                    }
                }
            }

            // Types 1, 4 and 7 all hand over to postDelayedTask.
            1 -> {
                utils.postDelayedTask()
            }

            //没有权限
            2 -> {
                AppLogUtils.log("DownloadImageUtils", "没有权限")
                // Same liveness guard as in type 0, needed before showing the prompt dialog; types
                // 5 and the else branch repeat this exact behaviour.
                if (utils.activity.isDestroyed || utils.activity.isFinishing) {
                    return
                }
                AppDialogUtils.showPromptDialog(utils.activity, false)
            }

            // Type 3 sends control back into the save dispatch of DownloadImageUtils.
            3 -> {
                utils.dispatchSave()
            }

            4 -> {
                utils.postDelayedTask()
            }

            5 -> {
                if (utils.activity.isDestroyed || utils.activity.isFinishing) {
                    return
                }
                AppDialogUtils.showPromptDialog(utils.activity, false)
            }

            6 -> {
                utils.downloadWithoutAd()
            }

            7 -> {
                utils.postDelayedTask()
            }

            else -> {
                if (utils.activity.isDestroyed || utils.activity.isFinishing) {
                    return
                }
                AppDialogUtils.showPromptDialog(utils.activity, false)
            }

        }

    }
}
