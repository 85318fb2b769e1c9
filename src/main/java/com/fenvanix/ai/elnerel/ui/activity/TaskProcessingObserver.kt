/*
 * Turns LiveData updates for the task-processing screen into UI reactions, with one observer
 * instance per value stream chosen by kind: 0 handles a polled image status, 1 an update prompt, 2
 * a created task, 3 a finished batch, 4 and 6 API errors, 5 an error code, and any other kind a
 * Boolean subscribe prompt. Each branch casts the raw value to the type its stream carries and
 * works on the activity's shared state, such as progressHandler, mProgressRunnable, processAdUtils
 * and the view model. Kind 2 starts polling by posting mProgressRunnable, and kinds 0 and 5 stop it
 * by removing that same runnable from progressHandler.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import androidx.compose.runtime.SwitchingFunction0
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityTaskProcessingBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumClassType
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceActionFunction
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.http.ApiException
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * kind is fixed at construction and picks the branch in onChanged, so each instance must be
 * registered on the stream whose type its branch casts to, or the cast throws ClassCastException.
 */
class TaskProcessingObserver(
    private val activity: TaskProcessingActivity,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // with(activity) makes the unqualified names below, such as isDestroyed, viewModel,
        // progressHandler and getString, resolve against the activity.
        with(activity) { when (kind) {
            0 -> {
                // The cast runs before the lifecycle check, so a wrong type throws even when the
                // activity is closing; after it, a destroyed or finishing activity gets no UI
                // changes.
                value as ImageInfoBean
                if ( isDestroyed||isFinishing){
                    return
                }
                // On failure polling is removed first so no further status arrives, then the
                // message is built from errorCode, with null treated as 0.
                if (value.status == EnumProcessState.PROCESS_FAILED.value){
                    progressHandler.removeCallbacks(mProgressRunnable)
                    AppLogUtils.log("停止轮询","status == 1--停止轮询")
                    var errorMsg = AppUseUtils.getErrorMessage(value.errorCode ?: 0, EnhanceUtils.isCoinsFreeLimited(viewModel.enhanceInfo?.vipOnly,viewModel.enhanceInfo?.freeLimitType))
                    // Code 1009 gets the task-failed dialog; every other code, including a null
                    // read as 0, gets the enhance-failed dialog with a return button label.
                    if ((value.errorCode ?: 0) == 1009){
                        showErrorDialog(errorMsg)
                    }else{
                        showTaskFailedDialog(errorMsg, activity.getString(R.string.return_changing_str))
                    }
                    progressAnimator?.cancel()
                }else if (value.status == EnumProcessState.PROCESS_SUCCESS.value){
                    AppLogUtils.log("任务处理过程","任务处理成功")
                    taskFinished = true
                    // The ad helper receives the picture id and number, and empty strings replace
                    // null values.
                    processAdUtils?.adUnitId = value.pictureId ?: ""
                    processAdUtils?.adPlacement = value.pictureNo ?: ""
                    ReportUtils.reportEvent("requestsettle_task_succ")
                    if (AppLocalDataUtils.isCurrentVip()){
                        ReportUtils.reportEvent("requestsettle_task_succ_vip")
                    }
                    progressHandler.removeCallbacks(mProgressRunnable)
                    // The previews load in a coroutine tied to the activity lifecycle, and
                    // launch does not wait, so the navigation below runs before it completes.
                    lifecycleScope.launch {
                        loadPreviews(activity,value)
                    }
                    // UN_LOAD jumps straight to detail; otherwise the jump depends on ads being
                    // open, VIP with free ad times, and isFirstLoad. Example: ads open, non-VIP,
                    // isFirstLoad true and a status other than SUCCESS only logs, and no jump
                    // happens here.
                    if (processAdUtils?.resultStatus==EnumAdModel.AdsResultStatus.UN_LOAD){
                        AppLogUtils.log("底部会员弹窗","未点击底部弹窗，第一次使用，无需加载广告，有结果时直接跳转详情")
                        jumpToDetail("第一次使用，无需加载广告，有结果时直接跳转详情")
                    }else{
                        if (EnhanceUtils.isAdsOpen()){
                            if (AppLocalDataUtils.isCurrentVip() && AppLocalDataUtils.hasFreeAdsTimes()){
                                AppLogUtils.log("底部会员弹窗","原来就是vip,并且有次数，跳转详情页")
                                jumpToDetail("原来就是vip,并且有次数，跳转详情页")
                            }else{
                                if ((viewModel as TaskProcessingViewModel).isFirstLoad){
                                    if (processAdUtils?.resultStatus == EnumAdModel.AdsResultStatus.SUCCESS){
                                        jumpToDetail("广告看完了--任务成功跳转详情页")
                                        AppLogUtils.log("底部会员弹窗","广告看完了--任务成功跳转详情页")
                                    }else{
                                        AppLogUtils.log("底部会员弹窗","广告未看完")
                                    }
                                }else{
                                    jumpToDetail("广告看完了--任务成功跳转详情页")
                                }
                            }
                        }else{
                            jumpToDetail("全局广告关闭了--跳转详情页")
                            AppLogUtils.log("底部会员弹窗","全局广告关闭了--跳转详情页")
                        }
                    }
                }
            }
            1 ->{
                EnhanceUtils.showUpdateDialog(activity, value as VersionBean)
            }
            2 ->{
                // The cast throws if the stream delivers another type.
                value as CreateTaskResultBean
                if (isDestroyed || isFinishing){
                    return
                }
                // 处理限时免费次数用完情况
                if (value.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value
                    || value.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value
                ){
                    processAdUtils?.stopLoading("限免无单天次数")
                    if (limitDialog?.isShowing==true){
                        limitDialog?.dismiss()
                    }
                    (viewModel as TaskProcessingViewModel).checkUserMemberInfo()
                    return
                }
                // The close value only acts for the 100001 algorithm; for other types this branch
                // just returns, also without polling.
                if (value.freeLimitType == EnumFreeType.ENHANCE_FREE_CLOSE.value){
                    if(EnhanceTypeUtils.isAlgorithm100001((viewModel as TaskProcessingViewModel).aiType)){
                        processAdUtils?.stopLoading("限免无总次数")
                        (viewModel as TaskProcessingViewModel).checkUserMemberInfo()
                    }
                    return
                }
                // A non-empty jumpOrderList selects the multiple-create event names; in both pairs
                // a _vip variant is chosen when the user is currently VIP.
                if (jumpOrderList.isNotEmpty()){
                    if (AppLocalDataUtils.isCurrentVip()){
                        ReportUtils.reportEvent("task_multiple_create_button_click_vip")
                    }else{
                        ReportUtils.reportEvent("task_multiple_create_button_click")
                    }
                }else{
                    if (AppLocalDataUtils.isCurrentVip()){
                        ReportUtils.reportEvent("process_task_create_success_vip")
                    }else{
                        ReportUtils.reportEvent("process_task_create_success")
                    }
                }
                EventBus.getDefault().post(MessageEvent(74, 0, null))
                (dataBinding as ActivityTaskProcessingBinding).statusText.text = getString(
                    R.string.result_changing2_str)
                // For 69-or-91 algorithms creation finishes the job: text rotation stops, progress
                // animates to 100 over 2000 ms, the dialog is shown and the ad result saved, and
                // mProgressRunnable is never posted.
                if (EnhanceTypeUtils.isAlgorithmIn69Or91((viewModel as TaskProcessingViewModel).aiType)){
                    AppLogUtils.log("批量处理","批量处理结果成功了")
                    mainHandler.removeCallbacks(mCreateEnhanceRunnable)
                    AppLogUtils.log("批量处理","批量处理结果成功了")
                    setProgressAnimation(100, 2000L)
                    // 同时更新进度条
                    updateProgressView(100)
                    showErrorDialog()
                    saveAdsResult()
                    return
                }
                // 100001 得拿 value.imgToImgStyleTaskId
                if (EnhanceTypeUtils.isAlgorithm100001((viewModel as TaskProcessingViewModel).aiType)){
                    // 100001 needs imgToImgStyleTaskId while other types need pictureId; when it
                    // is empty, retryCreateTask runs and the return inside also exits onChanged
                    // right after it.
                    if (TextUtils.isEmpty(value.imgToImgStyleTaskId)) retryCreateTask().also { return }
                }else{
                    if (TextUtils.isEmpty(value.pictureId)) retryCreateTask().also { return }
                }
                // Type 99 copies sessionId onto the shared enhanceInfo before it is saved as a
                // recent task below.
                if ((viewModel as TaskProcessingViewModel).aiType == 99){
                    (viewModel as TaskProcessingViewModel).enhanceInfo?.sessionId = value.sessionId
                }
                AppLogUtils.log("任务处理过程","轮询处理结果")
                processAdUtils?.adUnitId = value.pictureId ?: ""
                processAdUtils?.adPlacement = value.pictureNo ?: ""
                (viewModel as TaskProcessingViewModel).enhanceInfo?.apply {
                    if (EnhanceTypeUtils.isAlgorithm100001((viewModel as TaskProcessingViewModel).aiType)){
                        classType = EnumClassType.CLASS_AI_FILTER.value
                    }
                    AppLocalDataUtils.updateRecentTask(this, false)
                }
                saveAdsResult()
                // Progress animates to 90 over 10000 ms while polling runs; mProgressRunnable is posted
                // last, so the recent task and ad result are saved before the first poll.
                setProgressAnimation(90, 10000L)
                progressHandler.post(mProgressRunnable)
            }
            // Repeats the completion steps of the 69-or-91 path in kind 2, without saving the ad
            // result; the value itself is not read.
            3 ->{
                (dataBinding as ActivityTaskProcessingBinding).statusText.text = getString(
                    R.string.result_changing2_str)

                AppLogUtils.log("批量处理","批量处理结果成功了")
                mainHandler.removeCallbacks(mCreateEnhanceRunnable)
                AppLogUtils.log("批量处理","批量处理结果成功了")
                setProgressAnimation(100, 2000L)
                // 同时更新进度条
                updateProgressView(100)
                showErrorDialog()
            }
            4 ->{
                // The nullable cast accepts null, which returns early just like a closing
                // activity.
                value as ApiException?
                if (isDestroyed || isFinishing || value == null) {
                    return
                }
                // Codes -81, -59, -63 and -64 each get their own dialog or view model call; any
                // other code is handled as a batch failure.
                if (value.errorCode==-81){
                    AppDialogUtils.showFormattedNoticeDialog(activity,EnhanceUtils.getDisplayTitle((viewModel as TaskProcessingViewModel).enhanceInfo),
                        TaskProcessingAction(activity, 8)
                    )
                }else if (value.errorCode==-59){
                    AppDialogUtils.showConfirmDialog(activity, TaskProcessingAction(activity, 13), TaskProcessingAction(activity, 14))
                }else if (value.errorCode==-63){
                    (viewModel as TaskProcessingViewModel).checkUserMemberInfo()
                }else if (value.errorCode==-64){
                    AppDialogUtils.showSingleButtonDialog((activity))
                }else{
                    AppLogUtils.log("批量处理","批量处理结果失败了")
                    mainHandler.removeCallbacks(mCreateEnhanceRunnable)
                    if (!isFinishing && !isDestroyed){
                        // An upload result dialog that is still showing is dismissed before the
                        // failure dialog opens.
                        if (uploadResultDialog?.isShowing==true){
                            uploadResultDialog?.dismiss()
                        }
                        val icon = AppUseUtils.resolveThemeAttrResId( R.attr.attrVideoFailedIcon,activity)
                        val title = getString(R.string.failed_str)
                        val desc = getString(R.string.cancel_str)
                        AppUseUtils.resolveThemeAttrResId( R.attr.bg_primary_l_r99_34,activity)
                        val buttonText = getString(R.string.return_home_str)
                        val buttonType = getString(R.string.back_str)
                        AppDialogUtils.showSubmitDialog(activity, icon, true, title, desc, buttonText, buttonType, true,
                            TaskProcessingAction(activity, 15),
                            TaskProcessingCallback(activity, 5))
                    }
                }

            }
            5 ->{
                // The value is a non-null error code; a null would make this cast throw.
                value as Int
                if (isDestroyed || isFinishing){
                    return
                }
                AppLogUtils.log("停止轮询","发生异常停止轮询")
                // Only 1009 and 1011 remove mProgressRunnable, each with its own message; any other
                // code is logged and leaves polling scheduled as it is.
                if (value==1009){
                    progressHandler.removeCallbacks(mProgressRunnable)
                    var errorMsg = getString(R.string.images_only_resolution_str)
                    showErrorDialog(errorMsg)
                }
                if (value==1011){
                    progressHandler.removeCallbacks(mProgressRunnable)
                    var errorMsg = getString(R.string.res_size_process_failed_str)
                    showTaskFailedDialog(errorMsg,"")
                }
            }
            6 ->{
                value as ApiException?
                if (isFinishing || isDestroyed || value == null) {
                    return
                }
                // Matches kind 4 for -81 through -64, except that -81 passes action 2 instead of
                // 8, and more codes are checked before the fallback.
                if (value.errorCode==-81){
                    AppDialogUtils.showFormattedNoticeDialog(activity,EnhanceUtils.getDisplayTitle((viewModel as TaskProcessingViewModel).enhanceInfo),
                        TaskProcessingAction(activity, 2)
                    )
                }else if (value.errorCode==-59){
                    AppDialogUtils.showConfirmDialog(activity, TaskProcessingAction(activity, 13), TaskProcessingAction(activity, 14))
                }else if (value.errorCode==-63){
                    (viewModel as TaskProcessingViewModel).checkUserMemberInfo()
                }else if (value.errorCode==-64){
                    AppDialogUtils.showSingleButtonDialog((activity))
                }else if (value.errorCode==-58){
                    AppDialogUtils.showNoticeDialog(activity, TaskProcessingAction(activity, 3))
                }else if (value.errorCode==-78){
                    // Builds the top-up event suffix: 100001 uses baseAiTypeConfigId, and a null
                    // there adds the text null to the name; other types use aiType, so aiType 91
                    // reports process_click_topup_91.
                    var topupSource = if (EnhanceTypeUtils.isAlgorithm100001((viewModel as TaskProcessingViewModel).aiType)) {
                        (viewModel as TaskProcessingViewModel).enhanceInfo?.baseAiTypeConfigId
                    }else{
                        (viewModel as TaskProcessingViewModel).aiType
                    }
                    ReportUtils.reportEvent("process_click_topup_" + topupSource)
                    AppDialogUtils.showActionDialog(activity,
                        TaskProcessingAction(activity, 4),
                        TaskProcessingAction(activity, 5)
                    )
                }else if (value.errorCode==1001005||
                    value.errorCode==1004||
                    value.errorCode==1010||
                    value.errorCode==1020
                ){
                    showTaskFailedDialog(AppUseUtils.getErrorMessage(value.errorCode,EnhanceUtils.isCoinsFreeLimited((viewModel as TaskProcessingViewModel).enhanceInfo?.vipOnly,(viewModel as TaskProcessingViewModel).enhanceInfo?.freeLimitType)), activity.getString(R.string.return_changing_str))
                }else{
                    // Fallback: 69-or-91 types show a failure dialog; all other types call
                    // retryCreateTask.
                    if (EnhanceTypeUtils.isAlgorithmIn69Or91((viewModel as TaskProcessingViewModel).aiType)){
                        val errorCode = value.errorCode
                        if (isFinishing || isDestroyed){
                            return
                        }
                        if (uploadResultDialog?.isShowing==true){
                            uploadResultDialog?.dismiss()
                        }
                        var buttonType = ""
                        val buttonText: String
                        val describe: String
                        // -65 gets a single back button and leaves buttonType empty; every other
                        // code gets two buttons, the second labelled back.
                        // TaskProcessingCheckAction receives the code itself.
                        if (errorCode==-65){
                            buttonText = getString(R.string.back_str)
                            describe = getString(2131954070)
                        }else{
                            buttonText = getString(2131952022)
                            buttonType = getString(R.string.back_str)
                            describe = getString(2131954067)
                        }
                        val icon = AppUseUtils.resolveThemeAttrResId( R.attr.favorites_empty_img,activity)
                        val title = getString(R.string.failed_str)
                        AppUseUtils.resolveThemeAttrResId( R.attr.bg_primary_l_r99_34,activity)
                        AppDialogUtils.showSubmitDialog(activity, icon, true, title, describe, buttonText, buttonType, true,
                            TaskProcessingCheckAction(activity, errorCode, 1),
                            TaskProcessingCallback(activity, 4))
                    }else{
                        AppLogUtils.log("创建任务","三次都失败了")
                        retryCreateTask()
                    }
                }
            }
            else ->{
                // Only true opens the subscribe dialog; null and false do nothing.
                value as Boolean?
                if (isFinishing || isDestroyed){
                    return
                }
                if (value==true){
                    val purchaseSource = EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value
                    val action = TaskProcessingAction(activity, 1)
                    // The dialog is kept in pendingDialog, and the same action instance is passed
                    // to both EnhanceActionFunction and SwitchingFunction0.
                    pendingDialog = AppDialogUtils.showSubscribeDialog(activity,
                        EnhanceActionFunction(activity, action, purchaseSource, (viewModel as TaskProcessingViewModel).enhanceInfo, "home_dialog_go_vip"),
                        SwitchingFunction0(13, activity, action), false)
                }
            }
        } }
    }
}
