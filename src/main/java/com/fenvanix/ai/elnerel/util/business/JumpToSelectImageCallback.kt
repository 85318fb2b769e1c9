/*
 * Handles the picture selector's result for an image pick.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.pictureSelector.entity.LocalMedia
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.OnResultCallbackListener

class JumpToSelectImageCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?, flag: Boolean) {
        list ?: return
        if (list.isNotEmpty()) {
            val localMedia = list[0]
            // Uses the compressed path unless it is null or empty, falling back to realPath. Only
            // the first picked item is read, and a null or empty list does nothing.
            val path = localMedia.compressPath.takeUnless { it.isNullOrEmpty() } ?: localMedia.realPath
            throw NullPointerException()
        }
    }

    override fun onCancel() {

    }

}
