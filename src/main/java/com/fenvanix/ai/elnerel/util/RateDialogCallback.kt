/*
 * Adapts the review dialog's submit callback into a picture-feedback submission through
 * CommentUtils.reportComment; cancelling does nothing.
 */
package com.fenvanix.ai.elnerel.util

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.ai.elnerel.ui.activity.AiUncropActivity
import com.fenvanix.ai.elnerel.ui.activity.AiUncropIndexedCallback
import com.fenvanix.libMvvm.util.LocalDataUtils

class RateDialogCallback(
    private val activity: AiUncropActivity,
    private val viewModel: BaseProjectViewModel,
    private val pictureId: String,
    private val reportComplete: AiUncropIndexedCallback
) : OnReviewCallback {
    override fun onReviewSubmit(rating: Int, feedback: String) {

        // The flag is saved before the request is sent, so it stays set even if the submission
        // fails.
        LocalDataUtils.put(true,"HAS_ENHANCE_COMMENT")

        // The rating is shifted by 10, so rating 5 becomes "15", and the feedback argument is sent
        // as the detail.
        CommentUtils.reportComment(
            activity,
            viewModel,
            (rating+10).toString(),
            pictureId,
            feedback,
            reportComplete
        )
    }

    override fun onCancel() {

    }
}
