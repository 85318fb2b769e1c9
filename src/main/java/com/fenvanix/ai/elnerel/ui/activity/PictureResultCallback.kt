/*
 * Receives images chosen in the picture selector and loads them into a BatchImageActivity,
 * replacing its batch list, count label and adapter data together. A null or empty result returns
 * early, and cancelling does nothing, so the screen keeps its previous images.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.pictureSelector.entity.LocalMedia
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils

class PictureResultCallback constructor(private val activity: BatchImageActivity) :
    OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?, isOriginal: Boolean) {
        if (result.isNullOrEmpty()) return
        activity.batchImages = result
        // Here the limit falls back to 0 when system info is unavailable.
        val maxCount = AppLocalDataUtils.getSystemInfo()?.batchProCount ?: 0
        activity.dataBinding.tvCount.text =
            String.format(
                activity.getString(R.string.str_count),
                activity.batchImages.size.toString(),
                maxCount.toString()
            )
        activity.mImageAdapter.data = result
        activity.mImageAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {
    }
}
