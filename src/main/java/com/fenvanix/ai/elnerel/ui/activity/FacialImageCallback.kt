/*
 * Runs one of three actions picked by the branch index: retry processing with the stored upload
 * info, open the picture picker, or show the prompt dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager
import com.fenvanix.libMvvm.common.setVisible

class FacialImageCallback(private val activity: FacialImageActivity, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                AppLogUtils.log("批量处理", "开始重试")
                setVisible(activity.dataBinding.cbLoading)
                // Retries with the current awsInfoLiveData value, which may be null, after the
                // loading view is shown.
                activity.startProcessing(activity.viewModel.awsInfoLiveData.value)
            }
            1 -> {
                val selectionMode = 1
                // The picker limit is eight minus the images already chosen, so 3 selected leaves
                // room for 5. The picked images are delivered to OpenPictureCallback.
                val pictureSelector = PictureSelectManager.createSelectionModel(
                    activity,
                    47,
                    "",
                    selectionMode,
                    2,
                    8 - activity.selectedImages.size,
                    activity.getString(R.string.privacy_protection),
                    ArrayList(),
                    false,
                    false
                )
                pictureSelector.selectorConfig.selectionMode = 1
                pictureSelector.forResult(FacialImageActivity.PictureResultCallback(activity))
            }
            else -> { AppDialogUtils.showPromptDialog(activity, false) }
        }
    }
}
