/*
 * Branch 0 joins the source image and its mask side by side and hands the result to the activity's
 * merge coroutine; any other branch shows the prompt dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.libMvvm.base.DialogLiveData
import kotlinx.coroutines.launch

class InPaintMergeAction(private val activity: InPaintingOperaActivity, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                DialogLiveData.updateDialog(activity.viewModel.dialog, true)

                // Both bitmaps must already be set, because a null one throws here after the
                // dialog is already showing.
                val bitmap = activity.sourceBitmap!!
                val maskBitmap = activity.maskBitmap!!
                val combinedBitmap = EnhanceImageUtils.combineHorizontally(bitmap, maskBitmap)
                // Launched in lifecycleScope, so the merge is cancelled when the activity's
                // lifecycle is destroyed.
                activity.lifecycleScope.launch { activity.startToMergeImage(combinedBitmap) }
            }
            else -> { AppDialogUtils.showPromptDialog(activity, false) }
        }
    }
}
