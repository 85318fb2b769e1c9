/*
 * Routes the result of a dialog, button or upload listener on the task-processing screen to the
 * right reaction. The constructor's index picks one branch of invoke, so one class serves many
 * call sites. Most indices just finish the activity. Index 2 cancels a running task, and index 6
 * turns an upload status into finishing, a batch-failure dialog or a single-failure dialog. All
 * state is read fresh from the activity and its TaskProcessingViewModel on each call, so the
 * callback holds nothing but the activity and the index.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.enumModel.EnumUploadState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * The index is fixed for the life of the instance, so each instance always runs the same branch;
 * the payload p is ignored by every branch except 6.
 */
class TaskProcessingCallback(
    private val activity: TaskProcessingActivity,
    private val index: Int
) : (Any?)->Unit {

    override fun invoke(p: Any?) {

        when(index){
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
            }
            // Uploads are cancelled first, then the close is reported and the start event posted;
            // the ad result is posted as event code 3 only when the ad helper exists and holds
            // one, and the task is cancelled last.
            2 -> {
                (activity.getViewModel() as TaskProcessingViewModel).cancelUploads()
                ReportUtils.reportEvent("requestsettle_close_no_ads")
                activity.postStartEvent()
                val adsResult: AdsResultBean? = activity.processAdUtils?.adsResult
                if (adsResult != null) {
                    EventBus.getDefault().post(MessageEvent(3, 0, adsResult))
                }
                activity.cancelTask()
            }
            3 -> {
                activity.finish()
            }
            4 -> {
                activity.finish()
            }
            5 -> {
                activity.finish()
            }
            6 -> {
                // The cast accepts null but throws ClassCastException for any non-Int payload; a
                // null status equals neither the success value nor a failure value, so it ends at
                // the early return below.
                val uploadStatus = p as Int?
                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }

                // 上传成功的情况
                if (uploadStatus == EnumUploadState.STATE_UPLOAD_SUCCESS.value) {
                    // Success hands all further work to the activity and skips the failure
                    // handling.
                    activity.onUploadSuccess()
                    return
                }

                // 处理上传失败的情况
                if (uploadStatus != EnumUploadState.STATE_UPLOAD_FAILED.value &&
                    uploadStatus != EnumUploadState.STATE_UPLOAD_ALL_FAILED.value
                ) {
                    // Any status other than success, STATE_UPLOAD_FAILED or
                    // STATE_UPLOAD_ALL_FAILED is ignored.
                    return
                }

                val aiType = (activity.getViewModel() as TaskProcessingViewModel).getAiType()

                // 批量上传失败处理
                if (activity.isBatch()) {
                    // In batch mode only no-retry types get the failure dialog; every other type
                    // is treated as finished despite the failures.
                    if (activity.isSingleTaskType(aiType)) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val currentAiType = (activity.getViewModel() as TaskProcessingViewModel).getAiType()
                            val buttonText = if (activity.isSingleTaskType(currentAiType)) {
                                activity.getString(R.string.retry_all)
                            } else {
                                activity.getString(2131952261)
                            }
                            AppUseUtils.resolveThemeAttrResId(R.attr.progress, activity)
                            // The dialog is kept in activity.uploadResultDialog, and its check
                            // action and callback both receive currentAiType; the content is
                            // some_failed formatted with the failed count as text, e.g. 2 failures
                            // gives "2".
                            activity.uploadResultDialog = AppDialogUtils.showSubmitDialog(
                                activity = activity,
                                backgroundRes=AppUseUtils.resolveThemeAttrResId(R.attr.SpecialBackground, activity),
                                showIcon = true,
                                title = activity.getString(R.string.uploads_failed),
                                content = String.format(
                                    activity.getString(R.string.some_failed),
                                    (activity.getViewModel() as TaskProcessingViewModel).failedList.size.toString()
                                    ),
                                priButtonStr =buttonText,
                                subButtonStr="",
                                checkShow = true,
                                updaterAction = TaskProcessingCheckAction(activity, currentAiType, 0),
                                callback = TaskProcessingUpdater(1, currentAiType, activity))
                        }
                    } else {
                        activity.onUploadSuccess()
                    }
                    // This runs after either batch branch and shows uploaded plus failed over the
                    // total image count, e.g. 3 uploaded, 1 failed and 5 images append "(4/5)" to
                    // ai_uploading.
                    activity.setBatchProgressText(
                        activity.getString(R.string.ai_uploading) +
                            "(" +
                            ((activity.getViewModel() as TaskProcessingViewModel).uploadedList.size +
                                (activity.getViewModel() as TaskProcessingViewModel).failedList.size) +
                            "/" +
                            activity.enhanceImageList.size +
                            ")"
                    )
                    // Returning here keeps batch failures out of the single-upload handling below.
                    return
                }

                // 单个上传失败处理
                val errorType = (activity.getViewModel() as TaskProcessingViewModel).failedList[0].failedType
                when (errorType) {
                    // Types 1 and 3 share the generic failure dialog, and any type other than 1, 2
                    // or 3 shows nothing.
                    1, 3 -> activity.showUploadFailedDialog()

                    2 -> {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // For type 2, ad loading stops before the no-file dialog opens, and
                            // that dialog's callback is a new instance with index 1, which only
                            // finishes the activity.
                            activity.processAdUtils?.stopLoading("文件不存在停止广告")
                            AppUseUtils.resolveThemeAttrResId(R.attr.activity_dispatch, activity)
                            AppDialogUtils.showSubmitDialog(
                                activity = activity,
                                backgroundRes=AppUseUtils.resolveThemeAttrResId(R.attr.SpecialBackground, activity),
                                showIcon = true,
                                title = activity.getString(R.string.tip_no_file),
                                content = activity.getString(R.string.select_image_first),
                                priButtonStr=activity.getString(R.string.retry_all),
                                subButtonStr="",
                                checkShow = true,
                                updaterAction = TaskProcessingAction( activity,9),
                                callback = TaskProcessingCallback( activity,1)
                            )
                        }
                    }
                }
            }
            else -> {
                // This handles every index not listed above: it always reports the exit event,
                // adds the VIP variant for VIP users, and posts the start event before finishing.
                ReportUtils.reportEvent("requestsettle_upload_fail_exit")
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("requestsettle_upload_fail_exit_vip")
                }

                activity.postStartEvent()
                activity.finish()
            }
        }
    }
}
