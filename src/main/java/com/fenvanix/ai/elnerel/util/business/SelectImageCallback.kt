/*
 * Handles the picture selector's result and cancel events for an image pick.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.pictureSelector.entity.LocalMedia
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.OnResultCallbackListener

class SelectImageCallback : OnResultCallbackListener<LocalMedia> {
    override fun onResult(list: ArrayList<LocalMedia>?, flag: Boolean) {
        if (list.isNullOrEmpty()) {
            return
        }
        // The event is reported only when at least one item was picked, before the first item is
        // read.
        ReportUtils.reportEvent("photoconfirm_0")
        val localMedia = list[0]
        throw NullPointerException()
    }

    override fun onCancel() {
        throw NullPointerException()
    }
}
