/*
 * Opens a one-image picker for a home feature and hands the pick to AiSelectResultCallback, which
 * routes it to the next screen. The picker uses the bean's title and aiType, with maxNum and
 * minNum both 1. isClose and isCancelClose are passed through unchanged, so the callback decides
 * whether the host activity finishes.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper

internal class AiSelectLambda(
    private val homeListBean: HomeListBean,
    private val activity: FragmentActivity,
    private val isBatch: Boolean?,
    private val isClose: Boolean,
    private val isCancelClose: Boolean?
) : () -> Unit {
    override fun invoke() {
        // A null aiType falls back to 1. The same value goes to the picker and to the callback's
        // routing and report names.
        val aiType = homeListBean.aiType ?: 1

        val model = PictureSelectHelper.openSelector(
            activity = activity,
            mimeType = SelectMimeType.ofImage(),
            maxNum = 1,
            minNum = 1,
            title = homeListBean.title,
            reportId = null,
            aiType = aiType
        )
        // Set on every picker this class opens, whether or not it is in batch mode.
        model.setAiFuncType(1)
        if (isBatch == true) {
            // Batch mode starts from an empty selection and switches the selection mode
            SelectorProviders.getInstance().selectorConfig.selectedResult.clear()
            model.setSelectionMode(2)
        }
        // isBatch is not passed on. The callback only ever sees isClose and the nullable
        // isCancelClose.
        model.forResult(
            AiSelectResultCallback(
                activity = activity,
                aiType = aiType,
                bean = homeListBean,
                isClose = isClose,
                cancelClose = isCancelClose
            )
        )
    }
}
