/*
 * Download callback for ImageDetailActivity that reads the image from the activity's view model
 * instead of holding its own copy. With no detail image it stays on the current screen and shows
 * either a save-failure toast or a rating dialog. With a detail image it hides the loading view
 * and opens SaveSuccessActivity using the same extras as the fixed-bean callback. Failures are
 * logged before a toast is shown.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast

class ImageDetailLocalDownloadCallback(private val activity: ImageDetailActivity) :
    OnDownloadCallback {
    override fun onDownloadFinished(fileUrl: String, isSuccess: Boolean) {
        // A null detail image leaves no bean to hand to the save screen, so the outcome is
        // reported in place.
        if (activity.viewModel.detailImage.value == null) {
            if (!isSuccess) {
                return
            }
            val string = activity.getString(R.string.app_common_dialog_rating_desc)
            val ratingDialog =
                AppDialogUtils.showRatingDialog(activity, string, object : OnReviewCallback {
                    override fun onReviewSubmit(rating: Int, name: String) {
                    }

                    override fun onCancel() {
                    }

                })
            // showRatingDialog may return null, and in that case nothing is shown.
            ratingDialog?.show()
            return
        }
        // The value is read again so that the null check below can smart-cast it for the extras.
        val imageInfoBean = activity.viewModel.detailImage.value
        if (imageInfoBean == null) {
            return
        }
        activity.hideLoadingView("isShowFeedDialog")

        try {
            val intent = Intent(activity, SaveSuccessActivity::class.java)
            intent.putExtra("jump_data", imageInfoBean)
            intent.putExtra("jump_url", fileUrl)
            // These are the same jump_data, jump_url and jump_boolean keys as the other download
            // callback, so SaveSuccessActivity gets the same extras from both.
            intent.putExtra("jump_boolean", isSuccess)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDownloadFailed(msg: String) {
        // The failure reason is only logged, and the user sees the generic fault message.
        AppLogUtils.log("失败原因", msg)
        showToast(activity.getString(R.string.app_common_repair_faultPrompt))
    }
}
