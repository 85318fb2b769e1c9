/*
 * Captures inputs, including a PhotoFrameBean list, so image selection can run later as a plain
 * callback. Each invocation calls selectImages again with the same captured values.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean

/**
 * Forwards every argument unchanged to AiTaskLauncher.selectImages.
 */
internal class FrameListDialogLambda(
    private val activity: FragmentActivity,
    private val title: String,
    private val hintTitle: String,
    private val aiType: Int,
    private val list: List<PhotoFrameBean>
) : () -> Unit {
    override fun invoke() {
        AiTaskLauncher.selectImages(activity, title, hintTitle, aiType, list)
    }
}
