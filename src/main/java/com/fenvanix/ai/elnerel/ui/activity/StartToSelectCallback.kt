/*
 * Receives the picture selector's result for AiGroupIntroActivity. A non-empty selection is stored
 * on the activity, and when enhanceInfo is set it opens AiGroupSelectActivity with the same
 * TaskJumpExtras layout the subscribe button uses, then closes the intro screen. An empty result
 * or a cancel leaves the activity unchanged.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.TaskJumpExtras

class StartToSelectCallback(val activity: AiGroupIntroActivity) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            // selectedMedia is assigned even when enhanceInfo is null, so a later subscribe tap
            // sees a non-empty selection.
            activity.selectedMedia = result
            activity.enhanceInfo?.let { taskBean ->
                AppIntentUtils.openActivityWith(
                    activity, AiGroupSelectActivity::class.java, TaskJumpExtras(
                        false, taskBean, "", 0L, "", result
                    )
                )
                activity.finish()
            }
        }
    }

    override fun onCancel() {
    }
}
