/*
 * Opens a picker for exactly one video for a home feature and sends the choice to
 * VideoResultCallback. aiType falls back to 1 when bean.aiType is null and goes to both the picker
 * and the callback, so the report names match. isFinish is forwarded unchanged, and the callback
 * uses it only on cancel.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.luck.picture.lib.config.SelectMimeType
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper

internal class VideoSelectLambda(
    private val bean: HomeListBean,
    private val activity: FragmentActivity,
    private val isFinish: Boolean
) : () -> Unit {
    override fun invoke() {
        val aiType = bean.aiType ?: 1
        val model = PictureSelectHelper.openSelector(
            activity = activity,
            mimeType = SelectMimeType.ofVideo(),
            maxNum = 1,
            minNum = 1,
            title = bean.title,
            reportId = null,
            aiType = aiType
        )
        model.setAiFuncType(1)
        model.forResult(
            VideoResultCallback(
                activity = activity,
                aiType = aiType,
                bean = bean,
                isFinish = isFinish
            )
        )
    }
}
