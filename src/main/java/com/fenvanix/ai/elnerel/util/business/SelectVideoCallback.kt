/*
 * Receives the picture selector's result and cancel events for a video pick through
 * OnResultCallbackListener over LocalMedia.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.pictureSelector.entity.LocalMedia
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.OnResultCallbackListener

class SelectVideoCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?, flag: Boolean) {
        throw NullPointerException()
    }

    override fun onCancel() {
        throw NullPointerException()
    }
}
