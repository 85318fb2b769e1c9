/*
 * Takes the picture selector's result and makes it the feedback activity's image list. It also
 * clears earlier upload URLs so that upload counting starts fresh.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class OpenPictureCallback(private val activity: FeedbackActivity):OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result keeps the previous selection.
        if (result.isEmpty()){
            return
        }
        activity.uploadedUrls.clear()
        activity.selectedImages=result
        activity.imageAdapter.items = result
        activity.imageAdapter.notifyDataSetChanged()
        activity.updateImageCount(activity.imageAdapter.items.size)
    }
    override fun onCancel() {
    }
}
