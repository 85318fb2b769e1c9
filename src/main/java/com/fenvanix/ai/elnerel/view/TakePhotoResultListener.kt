/*
 * Forwards the first picked or captured media item to ImageSelectView.dispatchMedia. Empty results
 * and cancellation do nothing.
 */
package com.fenvanix.ai.elnerel.view

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class TakePhotoResultListener(
    private val imageSelectView: ImageSelectView, private val activity: FragmentActivity
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only result[0] is used, and any extra items are ignored.
        if (result.size > 0) {
            val localMedia = result[0]
            imageSelectView.dispatchMedia(activity, localMedia)
        }
    }

    override fun onCancel() {}
}
