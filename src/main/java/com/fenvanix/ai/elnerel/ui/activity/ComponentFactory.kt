/*
 * Opens the album for one image; the callback that onActionStart builds receives the pick.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.select.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

object ComponentFactory {
    @JvmStatic
    fun openPictureSelector(
        activity: FragmentActivity,
        onActionStart: () -> OnResultCallbackListener<LocalMedia>
    ) {
        // Each call makes a new GlideEngine and a new listener; onActionStart runs last, once the
        // builder is set, and its listener gets the single picked image or the cancel.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setImageEngine(GlideEngine())
            .forResult(onActionStart())
    }
}
