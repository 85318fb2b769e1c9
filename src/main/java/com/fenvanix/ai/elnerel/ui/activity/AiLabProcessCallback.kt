/*
 * Routes results of the AI lab processing flow back into AiLabProcessActivity, using one path per
 * type given at construction and casting p1 to what that path expects. Upload results start task
 * creation, and a created task starts polling and the countdown. Poll results go to handleStatus,
 * and a successful retry restarts the countdown with a delayed poll. Paths 2 to 6 and 8 do nothing
 * once the activity reports itself gone, so late results never touch a dead screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumUploadState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiLabProcessViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

class AiLabProcessCallback(
    private val activity: AiLabProcessActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // Nullable cast: a null, or any state other than success, failed or all failed,
                // falls through without action.
                val uploadState = p1 as Int?
                if (activity.isDestroyed || activity.isFinishing)
                    return
                if (uploadState == EnumUploadState.STATE_UPLOAD_SUCCESS.value) {
                    activity.showState(activity.getString(R.string.ai_photo_process))
                    // Task creation is requested after both success and failure, and only the
                    // string argument differs between the two outcomes.
                    activity.startToCreateTask("onUploadSuccess")
                } else if (uploadState == EnumUploadState.STATE_UPLOAD_FAILED.value
                    || uploadState == EnumUploadState.STATE_UPLOAD_ALL_FAILED.value
                ) {
                    activity.showError(999999, "图片上传失败")
                    activity.startToCreateTask("onUploadFailed")
                }
            }

            2 -> {
                // Non-null cast, so callers must pass a result bean on this path.
                val data = p1 as AiYearbookResultBean
                if (activity.isActivityGone().not()) {
                    val freeLimitType = data.freeLimitType
                    // This is the normal path when the result is tied to neither enhance free
                    // limit. Otherwise membership is expired and the subscribe dialog is shown
                    // instead of the task UI.
                    if (freeLimitType != EnumFreeType.ENHANCE_FREE_TOTAL.value
                        && freeLimitType != EnumFreeType.ENHANCE_FREE_DAILY.value
                    ) {
                        if (AppLocalDataUtils.isCurrentVip()) {
                            ReportUtils.reportEvent("process_task_create_success_vip")
                        } else {
                            ReportUtils.reportEvent("process_task_create_success")
                        }
                        // The first poll is posted at once, unlike the retry path below, which
                        // waits three seconds.
                        activity.pollHandler.post(activity.mProcessRunnable)
                        activity.errorDialog?.dismiss()
                        // A missing remainingTime falls back to 60.
                        activity.startCountdown(data.remainingTime ?: 60)
                        EventBus.getDefault().post(MessageEvent(39, 0, null))
                        val currentViewModel = activity.getViewModel() as AiLabProcessViewModel
                        // The task record is saved only while the view model still reports
                        // processing.
                        if (currentViewModel.isProcessing) {
                            activity.saveTaskRecord()
                        }
                        // Shows the notify checkbox and message and hides the plain notify text.
                        // Path 8 reverses the checkbox and text.
                        activity.dataBinding.cbNotify.setVisible()
                        activity.dataBinding.tvNotifyMessage.setVisible()
                        activity.dataBinding.tvNotify.setGone()
                        activity.dataBinding.firstButton.setBtnBackground(AppUseUtils.resolveThemeAttrResId(R.attr.ai_lab_process_btn_background_2, activity))
                    } else {
                        AppLocalDataUtils.expireMember()
                        AppDialogUtils.showSubscribeDialog(
                            activity = activity,
                            onSubscribe = AiLabProcessHandler(activity, 3),
                            onClose = AiLabProcessHandler(activity, 4),
                            cancelable = true
                        )
                    }
                }
            }

            3 -> {
                // Non-null cast of the failure. Its errorCode goes to showError with a fixed
                // message.
                val error = p1 as ApiException
                if (activity.isActivityGone().not()) {
                    activity.errorDialog?.dismiss()
                    activity.showError(error.errorCode, "任务创建失败")
                }
            }

            4 -> {
                val data = p1 as AiYearbookResultBean
                if (activity.isActivityGone().not()) {
                    // Every poll result is handed to handleStatus, which decides the next step.
                    activity.handleStatus(data)
                }
            }

            5 -> {
                val data = p1 as AiYearbookResultBean
                if (activity.isActivityGone().not()) {
                    activity.errorDialog?.dismiss()
                    activity.startCountdown(data.remainingTime ?: 60)
                    // 3 * 1000L gives a 3000 ms wait before the next poll after a successful
                    // retry.
                    activity.pollHandler.postDelayed(activity.mProcessRunnable, 3 * 1000L)
                }
            }

            6 -> {
                // Non-null cast of the retry failure. Its errorCode goes to showError with a fixed
                // message.
                val error = p1 as ApiException
                if (activity.isActivityGone().not()) {
                    activity.errorDialog?.dismiss()
                    activity.showError(error.errorCode, "重试失败")
                }
            }

            7 -> {
                // Only true reports the close click and opens the exit dialog, and false does
                // nothing.
                val finishActivity = p1 as Boolean
                if (finishActivity) {
                    ReportUtils.reportEvent("hdv_process_close_click")
                    activity.showExitDialog()
                }
            }

            8 -> {
                val error = p1 as ApiException?
                if (activity.isActivityGone().not()) {
                    // A null error means the retry succeeded, so the toast appears only then. The
                    // notify views are reset either way.
                    if (error == null) {
                        showToast(activity.getString(R.string.retry_success))
                    }
                    activity.dataBinding.cbNotify.setGone()
                    activity.dataBinding.tvNotifyMessage.setVisible()
                    activity.dataBinding.tvNotify.setVisible()
                    activity.dataBinding.firstButton.setBtnBackground(AppUseUtils.resolveThemeAttrResId(R.attr.ai_lab_process_btn_background, activity))
                }
            }

            else -> {
                // A null version bean shows no update dialog.
                val data = p1 as VersionBean?
                data?.let {
                    EnhanceUtils.showUpdateDialog(activity, data)
                }
            }
        }
    }
}
