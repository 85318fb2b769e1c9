/*
 * Runs one of two actions chosen by branch: branch 0 opens the picture picker, preloaded with the
 * adapter's current images, and sends the results to PictureResultCallback, while any other
 * branch shows the prompt dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager

class BatchImageOpenPictureAction(val activity: BatchImageActivity, val branch: Int) :
    () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                // aiType defaults to 1 when there is no enhance info; the picker takes several
                // images (at most ten), the grid's images already picked, and offers the originals.
                val aiType = activity.enhanceInfo?.aiType ?: 1
                val title = activity.enhanceInfo?.title
                val selectionModel = PictureSelectManager
                    .createSelectionModel(
                        activity, aiType, "",
                        1,
                        2, 10,
                        title,
                        activity.mImageAdapter.items,
                        true, false
                    )
                selectionModel.selectorConfig.aiFunType = EnumAIFunType.AI_FUN_TYPE_NORMAL.value
                selectionModel.forResult(PictureResultCallback(activity))
            }

            else -> {
                AppDialogUtils.showPromptDialog(activity, false)
            }
        }
    }
}
