package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.base.viewmodel.EnhanceListCallback
import com.fenvanix.ai.elnerel.pictureSelector.entity.LocalMedia
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppIntentUtils

class PictureResultCallback(val activity: KeyFramesVideoIntroActivity, val isVip: Boolean) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>, isOriginal: Boolean) {
        if (result.isEmpty()) {
            return
        }
        val enhanceInfo = activity.viewModel.enhanceInfo ?: return
        val callback = EnhanceListCallback(enhanceInfo, result, isVip)
        AppIntentUtils.openActivityWith(activity, KeyFramesVideoImageActivity::class.java, callback)
    }

    override fun onCancel() {

    }
}
