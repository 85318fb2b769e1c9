/*
 * Receives images chosen in the picture selector. For a BatchImageActivity it loads them into the
 * screen, replacing its batch list, count label and adapter data together; for a
 * KeyFramesVideoIntroActivity it opens KeyFramesVideoImageActivity with the chosen images. A null
 * or empty result returns early, and cancelling does nothing, so the screen keeps its previous
 * images.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.EnhanceListCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils

class PictureResultCallback : OnResultCallbackListener<LocalMedia> {

    private var activity: BatchImageActivity? = null
    private var keyFramesActivity: KeyFramesVideoIntroActivity? = null
    private var isVip = false

    constructor(activity: BatchImageActivity) {
        this.activity = activity
    }

    constructor(activity: KeyFramesVideoIntroActivity, isVip: Boolean) {
        this.keyFramesActivity = activity
        this.isVip = isVip
    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) return
        keyFramesActivity?.let { keyFrames ->
            val enhanceInfo = keyFrames.viewModel.enhanceInfo ?: return
            val callback = EnhanceListCallback(enhanceInfo, result, isVip)
            AppIntentUtils.openActivityWith(keyFrames, KeyFramesVideoImageActivity::class.java, callback)
            return
        }
        val activity = activity ?: return
        activity.batchImages = result
        // Here the limit falls back to 0 when system info is unavailable.
        val maxCount = AppLocalDataUtils.getSystemInfo()?.batchProCount ?: 0
        activity.dataBinding.tvCount.text =
            String.format(
                activity.getString(R.string.str_count),
                activity.batchImages.size.toString(),
                maxCount.toString()
            )
        activity.mImageAdapter.items = result
        activity.mImageAdapter.notifyDataSetChanged()
    }

    override fun onCancel() {
    }
}
