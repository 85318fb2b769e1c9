/*
 * Sends a portrait-style rating with its comment, the rated task's id and its date, and reports the
 * outcome. A grade statistic call is made first. The feedback request is then awaited inside the
 * activity's lifecycleScope. Success shows a toast, hides the loading dialog and runs
 * reportComplete, and failure shows the parsed error without calling it. The function never shows
 * the loading dialog itself; it only hides it.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.repository.CommonRepository
import com.fenvanix.libMvvm.base.DialogLiveData
import kotlinx.coroutines.launch
import rxhttp.awaitResult

fun startToRateAiYearbook(
    detail: String,
    commentType: String,
    id: String,
    dateStr: String,
    activity: FragmentActivity,
    viewModel: BaseProjectViewModel,
    reportComplete: () -> Unit
) {
    activity.lifecycleScope.launch {
        //埋点
        CommonRepository.addGradeStat(
            detail = detail,
            gradeType = commentType
        ).awaitResult()
        // The feedback project is always sent empty, with no result picture.
        CommonRepository.submitPortraitStyleFeedback(
            content = detail,
            portraitStyleResPictureId = null,
            feedbackProject = "",
            portraitStyleTaskId = id,
            evaluate = commentType,
            dateStr = dateStr
        ).awaitResult().onSuccess {
            showToast(activity.getString(R.string.uncrop_comment_success))
            DialogLiveData.updateDialog(viewModel.dialog, false)
            // The callback runs after the dialog is hidden, so the caller sees a settled UI.
            reportComplete()
        }.onFailure {
            // On failure reportComplete is not called.
            showToast(AppUseUtils.toApiException(it).errorMsg)
            DialogLiveData.updateDialog(viewModel.dialog, false)
        }
    }
}
