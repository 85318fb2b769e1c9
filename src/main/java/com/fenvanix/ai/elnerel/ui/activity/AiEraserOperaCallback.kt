/*
 * Handles the results that AiEraserOperaActivity observes from its view model, with one integer
 * selector per stream: request errors, polled task status, version info, upload credentials, a
 * refresh flag, task-creation results and a finish flag. The task flow runs through these cases in
 * turn. Upload credentials start an image upload, and the creation result stores the record id and
 * posts the activity's poll runnable. Each polled status then either finishes the task or shows an
 * error dialog, and both outcomes remove the runnable. Most branches first check that the activity
 * is neither finishing nor destroyed, so values that arrive after it closes change no UI.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiEraserOperaBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceActionFunction
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.UploadImageUtils
import com.fenvanix.ai.elnerel.viewModel.AiEraserOperaViewModel
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * Observer callbacks of [AiEraserOperaActivity], chosen by [selector].
 */
class AiEraserOperaCallback(
    val activity: AiEraserOperaActivity,
    val selector: Int,
) : (Any?) -> Any? {
    /**
     * The meaning and expected type of p1 depend on selector, and every branch returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                val e = p1 as ApiException?
                if (!activity.isFinishing && !activity.isDestroyed && e != null) {
                    // The loading indicator is hidden before any dialog, so the two never show
                    // together.
                    activity.hideLoading()
                    // Each listed negative code goes to its own dialog or to a view-model reload.
                    // Every other code ends in the generic task-error path below.
                    when (e.code) {
                        -81 -> AppDialogUtils.showMessageDialog(
                            activity,
                            EnhanceUtils.getLimitTip(activity.viewModel.enhanceInfo),
                            {},
                        )
                        -59 -> AppDialogUtils.showChoiceDialog(activity, AiEraserOperaActionInvoker(activity, 1), {})
                        -63 -> activity.viewModel.getNewVersion()
                        -64 -> AppDialogUtils.showNoticeDialog(activity)
                        -58 -> AppDialogUtils.showActionDialog(activity, AiEraserOperaActionInvoker(activity, 2))
                        else -> {
                            if (e.code == 1001005 || e.code == 1004 || e.code == 1010) {
                                // For these three codes the exception's errorMsg is overwritten
                                // with a string resource before the error is shown.
                                e.errorMsg = activity.getString(2131952482)
                                activity.showTaskError(activity.getString(2131952482), false)
                            } else {
                                activity.showTaskError(activity.getString(R.string.request_failed1), false)
                            }
                        }
                    }
                }
                Unit
            }
            1 -> {
                val bean = p1 as ImageInfoBean
                // The runnable and handler are read before the lifecycle check so that both result
                // branches can cancel the same queued poll.
                val runnable = activity.pollRunnable
                val handler = activity.mainHandler
                if (!activity.isFinishing && !activity.isDestroyed) {
                    // Status 2 marks success and status 1 marks failure. Any other status leaves
                    // the poll runnable queued, so polling continues.
                    if (bean.status == 2) {
                        // The count grows by one for each successful result delivered.
                        activity.processCount++
                        val binding = activity.dataBinding as ActivityAiEraserOperaBinding
                        binding.ivShare.setVisible()
                        binding.ivDownload.setVisible()
                        binding.ivSwitch.setVisible()
                        binding.ivUndo.setImageResource(AppUseUtils.getAttrResId(R.attr.ai_eraser_opera_iv_undo, activity))
                        binding.ivRedo.setImageResource(AppUseUtils.getAttrResId(R.attr.ai_eraser_opera_iv_redo, activity))
                        // Removing the runnable stops further polling now that the task has
                        // finished.
                        handler.removeCallbacks(runnable)
                        EnhanceUtils.printLog("\u6d82\u62b9\u4efb\u52a1\u521b\u5efa\u6210\u529f")
                        activity.onTaskSuccess()
                    } else if (bean.status == 1) {
                        handler.removeCallbacks(runnable)
                        // A null error code is treated as 0 when building the message.
                        val errorCode = bean.errorCode ?: 0
                        val vipOnly = (activity.viewModel as AiEraserOperaViewModel).enhanceInfo?.vipOnly
                        val freeLimitType = (activity.viewModel as AiEraserOperaViewModel).enhanceInfo?.freeLimitType
                        // The message depends on the error code and on the free type derived from
                        // enhanceInfo's vipOnly and freeLimitType; both may be null if enhanceInfo
                        // is null.
                        val message = AppUseUtils.getErrorMessage(errorCode, EnhanceUtils.getFreeType(vipOnly, freeLimitType))
                        val confirm = activity.getString(2131953566)
                        val cancel = activity.getString(2131952261)
                        // The dialog is stored on the activity so it can be reached later. Its two
                        // actions are AiEraserOperaActionInvoker modes 3 and 4.
                        activity.errorDialog = AppDialogUtils.showAiEraserDialog(
                            activity,
                            message,
                            confirm,
                            cancel,
                            AiEraserOperaActionInvoker(activity, 3),
                            AiEraserOperaActionInvoker(activity, 4),
                        )
                    }
                }
                Unit
            }
            2 -> {
                val versionBean = p1 as VersionBean?
                if (versionBean != null) {
                    // A null version bean is ignored.
                    EnhanceUtils.checkVersion(activity, versionBean)
                }
                Unit
            }
            3 -> {
                val awsInfoBean = p1 as AwsInfoBean?
                if (!activity.isDestroyed && !activity.isFinishing) {
                    // Starts the upload of the erased image file using the received credentials.
                    UploadImageUtils(activity, awsInfoBean, activity.erasedFilePath, activity.viewModel, activity).uploadToAws()
                }
                Unit
            }
            4 -> {
                val refresh = p1 as Boolean
                if (!activity.isDestroyed && !activity.isFinishing && refresh) {
                    // When the flag is true, the upload is restarted with null credentials. A null
                    // p1 fails the non-null Boolean cast.
                    UploadImageUtils(activity, null, activity.erasedFilePath, activity.viewModel, activity).uploadToAws()
                }
                Unit
            }
            5 -> {
                val result = p1 as CreateTaskResultBean?
                if (!activity.isFinishing && !activity.isDestroyed && result != null) {
                    // A result whose freeLimitType equals either the total or the daily free limit
                    // opens the subscription dialog instead of polling.
                    if (result.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value || result.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value) {
                        activity.hideLoading()
                        val source = EnumPurchaseSource.SUBSCRIBE_AI_ERASER_EXPIRE.value
                        val onCancel = {}
                        AppDialogUtils.showSubscribeDialog(
                            activity,
                            { EnhanceActionFunction(activity, onCancel, source, null, "aieraser_popup_purchase").invoke() },
                            { androidx.compose.runtime.SwitchingFunction0(13, activity, onCancel).invoke() },
                            true,
                        )
                    } else if (result.paintRecordId == null) {
                        // A result without a record id cannot be polled, so it ends as a task
                        // error.
                        activity.showTaskError(activity.getString(R.string.request_failed1), false)
                    } else {
                        // If the view model's last eraserTaskResult value is a successful
                        // ImageInfoBean, its enhanced image is loaded first. A null URL falls back
                        // to "".
                        val remainErrorInfo = activity.viewModel.eraserTaskResult.value
                        if (remainErrorInfo != null && remainErrorInfo.status == EnumProcessState.PROCESS_SUCCESS.value) {
                            activity.loadLastImage(remainErrorInfo.enhancePicUrl ?: "")
                        }
                        // The record id is stored before the poll runnable is queued on the main
                        // handler. Case 1 later removes it once the status is 2 or 1.
                        activity.taskParam = result.paintRecordId ?: ""
                        activity.mainHandler.post(activity.pollRunnable)
                        activity.viewModel.enhanceInfo?.let {
                            // Records enhanceInfo as a recent task, only when it is non-null.
                            AppLocalDataUtils.updateRecentTask(it, false)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Handles selector 6 and above. A true flag posts a MessageEvent on the default
                // EventBus and then closes the activity; false does nothing.
                if (p1 as Boolean) {
                    EventBus.getDefault().post(MessageEvent(2, 0, null))
                    activity.finish()
                }
                Unit
            }
        }
    }
}
