/*
 * Handles taps in the save dialog built by SaveDialogAction; the action chosen at construction
 * picks between two subscription paths and a plain save. Every path dismisses the dialog first.
 * Actions 0 and 1 open the subscription page, either as a plain start when DownloadImageUtils has
 * no launcher or through that launcher with a SubscribeResultCallback so the result flows back
 * into the same utils. They differ only in the purchase source passed on. Any other action value
 * saves without subscribing.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils

class SaveDialogClickListener(
    private val dialog: BottomSheetDialog,
    private val utils: DownloadImageUtils,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // The launcher picks the route: null means no result can come back, so the page is
                // opened without a callback.
                val permissionLauncher = utils.permissionLauncher
                dialog.dismiss()
                // The remove-ads event is reported only for save types 1 and 5; other save types
                // open the page silently.
                if (utils.saveType == 1 || utils.saveType == 5) {
                    ReportUtils.reportEvent("imagedetail_saveing_remove_ads")
                }
                if (permissionLauncher == null) {
                    AppIntentUtils.openSubscribe(
                        utils.activity, EnumPurchaseSource.SUBSCRIBE_LIMIT_DOWNLOAD.value,
                        utils.downloadCount, previewsPlaceScene = utils.taskId, mineLogo = utils.imageFormat
                    )
                } else {
                    // The callback gets the limit-download source, the value 3 and the utils, so
                    // the subscription result is handled against this same download state.
                    AppIntentUtils.launchSubscribeForResult(
                        utils.activity,
                        permissionLauncher,
                        SubscribeResultCallback(
                            EnumPurchaseSource.SUBSCRIBE_LIMIT_DOWNLOAD.value,
                            3,
                            utils
                        )
                    )
                }
            }

            1 -> {
                val permissionLauncher = utils.permissionLauncher
                dialog.dismiss()
                val type = utils.saveType
                val taskType = utils.taskType
                if (type == 1 || type == 5) {
                    ReportUtils.reportEvent("imagedetail_saveing_remove_ads")
                }
                if (permissionLauncher == null) {
                    // A null taskType becomes -1 as the purchase source, so a task with no type
                    // opens the page with source -1.
                    AppIntentUtils.openSubscribe(
                        utils.activity,
                        taskType ?: -1,
                        utils.downloadCount, previewsPlaceScene = utils.taskId, mineLogo = utils.imageFormat
                    )
                } else {
                    AppIntentUtils.launchSubscribeForResult(
                        utils.activity,
                        permissionLauncher,
                        SubscribeResultCallback(
                            taskType ?: -1,
                            3,
                            utils
                        )
                    )
                }
                AppLogUtils.log(
                    "DownloadImageUtils", "initSaveDialog:::跳转会员页"
                )

            }

            else -> {
                dialog.dismiss()
                val type = utils.saveType
                if (type == 1 || type == 5) {
                    ReportUtils.reportEvent("imagedetail_saveing_ads")
                }

                AppLogUtils.log(
                    "DownloadImageUtils", "initSaveDialog:::保存图片"
                )

                // Saving starts right after the dismiss; unlike SaveDialogAction there is no
                // activity liveness check here.
                utils.downloadWithoutAd()

            }
        }
    }
}

/**
 * Fills the subscribe page's intent for the save dialog's paywall, as openSubscribe does when the
 * page is opened without a launcher: the purchase source, the download count, and the task id and
 * image format of the save in hand. fromType names the save dialog that opens it (3); the page
 * reads no key for it.
 */
class SubscribeResultCallback(
    private val purchaseSource: Int,
    private val fromType: Int,
    private val utils: DownloadImageUtils
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_type", purchaseSource)
        intent.putExtra("jump_position", utils.downloadCount)
        intent.putExtra("jump_name", utils.taskId)
        intent.putExtra("jump_url", utils.imageFormat)
    }
}
