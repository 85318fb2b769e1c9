/*
 * Handles external preview events with no-ops for delete and pre-download, and answers every
 * long-press download with true.
 */
package com.fenvanix.ai.elnerel.util.select

import android.content.Context
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener

class PicturePreviewEventListener :
    OnExternalPreviewEventListener {
    override fun onPreviewDelete(position: Int) {
    }

    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
        return true
    }

    fun onLongPressDownloadBefore() {
    }

}
