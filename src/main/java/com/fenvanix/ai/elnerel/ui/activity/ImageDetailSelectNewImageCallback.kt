/*
 * Takes the first picked media item and stores its compressed path, or its real path when that is
 * empty, as the activity's localUrl. With sourceType 3 the image is shown in place, the result
 * layout is hidden and the price text is cleared. Any other source starts processing with the
 * current enhanceBean, and does nothing if that is null. Cancelling does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * [OnResultCallbackListener] for the image picker used by the detail screen.
 */
internal class ImageDetailSelectNewImageCallback(
    private val activity: ImageDetailActivity
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty selection leaves localUrl unchanged.
        if (result.isNullOrEmpty()) return
        val selectedMedia = result[0]
        val selectedPath = if (TextUtils.isEmpty(selectedMedia.compressPath)) {
            selectedMedia.realPath
        } else {
            selectedMedia.compressPath
        }
        activity.localUrl = selectedPath
        if (activity.sourceType == 3) {
            activity.loadLocalImage(selectedPath)
            activity.showResultLayout(false)
            activity.getDataBinding().priceText.text = ""
            return
        }
        activity.enhanceBean?.let { activity.jumpToProcess(it) }
    }

    override fun onCancel() {}
}
