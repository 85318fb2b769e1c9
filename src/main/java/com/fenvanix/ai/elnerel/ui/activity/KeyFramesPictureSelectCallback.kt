/*
 * Handles picker results for the keyframe screen: an empty result changes nothing; otherwise the
 * add tile is removed, the images are appended, and the tile is re-added below the cap before the
 * button is restyled.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// 首尾帧图片选择回调
class KeyFramesPictureSelectCallback(val activity: KeyFramesVideoImageActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isEmpty()) {
            return
        }
        //先移除添加图片的item
        activity.mQuickAdapterHelper.removeAdapter(activity.addImageAdapter)
        activity.dragAdapter.addAll(result)
        activity.addAddImageItem()
        activity.updateBottomBar()

    }

    override fun onCancel() {
    }

}
