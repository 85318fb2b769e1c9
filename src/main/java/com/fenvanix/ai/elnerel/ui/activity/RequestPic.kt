/*
 * Opens the album for up to maxSelectNum files of the given media type (SelectMimeType: 1 is
 * images) and hands the picks to the callback.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.select.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class RequestPic(
    private val callback: OnResultCallbackListener<LocalMedia>,
    private val maxSelectNum: Int,
    private val mimeType: Int
) {
    fun onRequestMediaFileClick(activity: FragmentActivity) {
        PictureSelector.create(activity)
            .openGallery(mimeType)
            .setMaxSelectNum(maxSelectNum)
            .setImageEngine(GlideEngine())
            .forResult(callback)
    }
}
