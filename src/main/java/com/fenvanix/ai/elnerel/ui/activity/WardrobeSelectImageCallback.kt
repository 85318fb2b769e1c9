/*
 * Takes the photo picker result for WardrobeActivity, stores the chosen path in the activity,
 * shows it in the grid's first cell and reveals the start button. An empty or null result changes
 * nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.libMvvm.common.setVisible

class WardrobeSelectImageCallback(val activity: WardrobeActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            val localMedia = result[0]
            // Prefers the compressed file and falls back to realPath when no compressed path
            // exists.
            val selectImagePath = if (TextUtils.isEmpty(localMedia.compressPath)) {
                localMedia.realPath
            } else {
                localMedia.compressPath
            }
            activity.imagePath = selectImagePath
            // Index 0 is the blank item refreshAdapterList always inserts.
            val clickItem = activity.adapter.data[0] as WardrobeInfoBean
            clickItem.picUrl = activity.imagePath
            activity.adapter.setData(0, clickItem)
            activity.dataBinding.cbvStart.setVisible()
        }
    }

    override fun onCancel() {

    }
}
