/*
 * Records an app rating through the grade statistic endpoint and, for grade "3", opens the app
 * store review. Everything runs in the activity's lifecycleScope, and the success branch depends
 * on the statistic request succeeding. A success shows a toast, hides the loading dialog and then
 * runs reportComplete. A failure shows the parsed error message and hides the dialog but never
 * runs the callback.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.repository.CommonRepository
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.DialogLiveData
import kotlinx.coroutines.launch
import rxhttp.awaitResult

fun startToRateApp(
    detail: String,
    commentType: String,
    isHome: Boolean?,
    activity: FragmentActivity,
    viewModel: BaseProjectViewModel,
    reportComplete: () -> Unit,
) {
    activity.lifecycleScope.launch {
        //埋点
        CommonRepository.addGradeStat(
            detail = detail,
            gradeType = commentType
        ).awaitResult().onSuccess {
            // Only grade "3" leads to the store review, and the event is logged only when isHome
            // is exactly true, so null counts as false.
            if (commentType == "3") {
                if (isHome == true) {
                    ReportUtils.reportEvent("rate345_click")
                }
                AppUseUtils.openAppStoreReview(activity)
            }
            // The success toast and the callback run for every grade, including after the store
            // review has been opened.
            showToast(activity.getString(R.string.uncrop_comment_success))
            DialogLiveData.updateDialog(viewModel.dialog, false)
            reportComplete()
        }.onFailure {
            showToast(AppUseUtils.toApiException(it).errorMsg)
            DialogLiveData.updateDialog(viewModel.dialog, false)
        }
    }
}
