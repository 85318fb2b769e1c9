/*
 * Submits a rating for a picture, first collecting free-text feedback when the rating type asks
 * for it. reportComment picks the path from commentType: "1" opens a feedback dialog, and every
 * other value submits straight away with the detail it was given. startToReportParams does the
 * submitting. It runs in the activity's lifecycleScope and shows the view model's loading dialog.
 * It then awaits the repository call, runs reportComplete on success and shows a toast with the
 * parsed error on failure, and it hides the loading dialog on both paths.
 */
package com.fenvanix.ai.elnerel.util

import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.ai.elnerel.repository.CommonRepository
import com.fenvanix.ai.elnerel.ui.activity.AiUncropActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import kotlinx.coroutines.launch
import rxhttp.awaitResult

object CommentUtils {
    fun reportComment(
        activity: FragmentActivity,
        viewModel: BaseViewModel,
        commentType: String,
        pictureId: String,
        detail: String,
        reportComplete: () -> Unit
    ) {
        // commentType is compared as a string; for example RateDialogCallback turns rating 4 into
        // "14", which matches neither "0" nor "1" and goes straight to submission.
        when (commentType) {
            "0" -> {
                startToReportParams(activity, viewModel, commentType, pictureId, detail, reportComplete)
            }

            "1" -> {
                val dialog = AppDialogUtils.createDialog(
                    activity,
                    R.layout.uncrop_dialog_comments_feedback_layout,
                    cancle = false,
                    width = ScreenUtils.getScreenWidth()
                )
                // The dialog can't be dismissed by back press or an outside tap, so it only closes
                // through the close icon or the submit button, and both of them submit.
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                // allow the soft keyboard for the feedback input
                dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                // If createDialog returns null, no dialog appears and nothing is submitted for
                // type "1".
                dialog?.let { feedbackDialog ->
                    val editText = feedbackDialog.findViewById<AppCompatEditText>(R.id.et_feedback)
                    val textView = feedbackDialog.findViewById<AppCompatTextView>(2131363880)
                    feedbackDialog.findViewById<AppCompatImageView>(R.id.iv_switch)
                        .setOnClickListener {
                            // closing without text still submits the rating
                            startToReportParams(
                                activity,
                                viewModel,
                                commentType,
                                pictureId,
                                "",
                                reportComplete
                            )
                            feedbackDialog.dismiss()
                        }
                    val sumitBtn = feedbackDialog.findViewById<AppCompatTextView>(R.id.tv_submit)
                    sumitBtn.setOnClickListener {
                        // The text is sent as typed, with no trimming and no empty check; an empty
                        // field submits the same as the close icon.
                        val text = editText.text.toString()
                        startToReportParams(
                            activity,
                            viewModel,
                            commentType,
                            pictureId,
                            text,
                            reportComplete
                        )
                        // Dismissing right away doesn't stop the request, which keeps running in
                        // the activity's lifecycleScope until it finishes or the activity is
                        // destroyed.
                        feedbackDialog.dismiss()
                    }
                }
            }

            else -> {
                startToReportParams(activity, viewModel, commentType, pictureId, detail, reportComplete)
            }
        }
    }

    /**
     * The app's rating dialog: a rating is reported as the picture comments are, its stars
     * shifted by 10 and with no picture; cancelling runs cancelCallBack.
     */
    fun showRateAppDialog(activity: FragmentActivity, viewModel: BaseViewModel, cancelCallBack: () -> Unit) {
        AppDialogUtils.showRatingDialog(activity, null, object : OnReviewCallback {
            override fun onReviewSubmit(stars: Int, feedback: String) =
                reportComment(activity, viewModel, (stars + 10).toString(), "", feedback) {}

            override fun onCancel() = cancelCallBack()
        })
    }

    fun startToReportParams(
        activity: FragmentActivity,
        viewModel: BaseViewModel,
        commentType: String,
        pictureId: String,
        detail: String,
        reportComplete: () -> Unit
    ) {
        // The coroutine is tied to the activity's lifecycle, so destroying the activity cancels
        // the request, and then neither the callback nor the toast runs.
        activity.lifecycleScope.launch {
            DialogLiveData.updateDialog(viewModel.dialog, true)
            CommonRepository.submitPictureFeedback(pictureId, commentType, detail).awaitResult()
                .onSuccess {
                    // Only for type "0" are the callback and the early hide skipped when the
                    // activity is finishing or destroyed; every other type runs the callback
                    // unconditionally.
                    if (commentType == "0") {
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            DialogLiveData.updateDialog(viewModel.dialog, false)
                            reportComplete()
                        }
                    } else {
                        reportComplete()
                    }
                    // This hide runs on every success path, so the loading dialog is cleared even
                    // when the "0" branch skipped its own hide.
                    DialogLiveData.updateDialog(viewModel.dialog, false)
                }.onFailure {
                    // On failure reportComplete is never called, so the caller only ever hears
                    // about successful submissions.
                    showToast(AppUseUtils.toApiException(it).errorMsg)
                    DialogLiveData.updateDialog(viewModel.dialog, false)
                }
        }
    }
}
