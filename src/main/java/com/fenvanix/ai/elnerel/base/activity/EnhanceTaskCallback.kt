/*
 * Routes the results of enhance-task creation and progress polling back into a
 * BaseEnhanceActivity, with actionType fixed at construction deciding how the untyped argument is
 * cast and handled. The creation-success branches check the free-limit type first; that check may
 * stop ad loading, open a subscribe dialog and return before any task state is saved. Otherwise
 * they write ids to processAdUtils, save task info in the view model, show the created task and
 * start polling. Poll results stop polling on success or failure, or pass intermediate progress
 * on. The view model is cast both to BaseUploadViewModel and to BaseEnhanceViewModel, so it must
 * be both.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhanceViewModel
import com.fenvanix.ai.elnerel.base.viewmodel.BaseUploadViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumHomeMembershipCollocation
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceActionFunction
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * 增强页创建任务及轮询结果回调
 */
class EnhanceTaskCallback(
    private val activity: BaseEnhanceActivity<*, *>,
    private val actionType: Int
) : Function1<Any?, Unit> {

    /**
     * Values for actionType. Any other value falls to the else branch, which reads a
     * CreateTaskResultBean and builds a loading ImageInfoBean from its imgToImgStyleTaskId.
     */
    companion object {
        const val TYPE_CREATE_TASK_SUCC = 0
        const val TYPE_CREATE_TASK_FAIL = 1
        const val TYPE_LOAD_TASK_RESULT_SUCC = 2
        const val TYPE_CREATE_TASK_YEARBOOK_SUCC = 3
    }

    override fun invoke(param: Any?) {
        when (actionType) {
            TYPE_CREATE_TASK_SUCC -> {
                // An argument of any other type makes this cast throw. A null bean, or an activity
                // that is finishing or destroyed, ends the callback with no effect.
                val createTaskResultBean: CreateTaskResultBean? = param as CreateTaskResultBean?
                if (activity.isDestroyed || activity.isFinishing) return
                if (createTaskResultBean == null) {
                    return
                }

                // When isOnlyLooper is true, every limit check and all id bookkeeping are skipped
                // and only polling starts.
                if (createTaskResultBean.isOnlyLooper == true) {
                    activity.startProgressPolling("isOnlyLooper")
                    return
                }
                // When the total or daily free limit is reached, ad loading stops, an open
                // remove-ads dialog is closed, and a subscribe dialog is kept in noTimesDialog.
                // Confirm hands onDialogFinished to EnhanceActionFunction, and close calls
                // showNewDialog directly. The back button is blocked unless local saving is
                // enabled.
                if (createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value
                    || createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value
                ) {
                    activity.processAdUtils?.stopLoading("限免无单天次数")
                    if (activity.removeAdsDialog?.isShowing == true) {
                        activity.removeAdsDialog?.dismiss()
                    }
                    val onDialogFinished: () -> Unit = { activity.showNewDialog() }
                    activity.noTimesDialog = AppDialogUtils.showSubscribeDialog(activity,
                        onSubscribe = EnhanceActionFunction(
                            activity,
                            onDialogFinished,
                            EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value,
                            activity.viewModel.enhanceInfo,
                            "home_dialog_go_vip"
                        ),
                        onClose = { onDialogFinished() },
                        cancelable = activity.viewModel.isLocalSaveEnabled)
                    // Returning here means no ids are written, no task info is saved and polling
                    // never starts.
                    return
                }
                // With ENHANCE_FREE_CLOSE, only image-to-image style types stop ad loading, expire
                // membership and open the subscribe dialog, which is not stored in noTimesDialog.
                // Every type returns here without saving or polling.
                if (createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_CLOSE.value) {
                    if (EnhanceTypeUtils.isImgToImgStyleType(activity.viewModel.enhanceInfo?.aiType)) {
                        activity.processAdUtils?.stopLoading("限免无总次数")
                        AppLocalDataUtils.expireMember()
                        val onDialogFinished: () -> Unit = { activity.showNewDialog() }
                        AppDialogUtils.showSubscribeDialog(activity,
                            onSubscribe = EnhanceActionFunction(
                                activity,
                                onDialogFinished,
                                EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value,
                                activity.viewModel.enhanceInfo,
                                "home_dialog_go_vip"
                            ),
                            onClose = { onDialogFinished() },
                            cancelable = activity.viewModel.isLocalSaveEnabled)
                    }
                    return
                }

                // Id checks by type. Image-to-image style tasks need imgToImgStyleTaskId. Paint
                // tasks store paintRecordId, or an empty string, as currentImageUrl. An aiType of
                // 99 copies sessionId into enhanceInfo. All other types need pictureId. A missing
                // required id reports failure with code 888999 and false as the second argument.
                if (EnhanceTypeUtils.isImgToImgStyleType(activity.viewModel.enhanceInfo?.aiType)) {
                    if (TextUtils.isEmpty(createTaskResultBean.imgToImgStyleTaskId)) {
                        activity.onCreateTaskFailed(888999,false)
                        return
                    }
                } else if (EnhanceTypeUtils.isPaintType(activity.viewModel.enhanceInfo?.aiType)) {
                    activity.viewModel.apply {
                        this.currentImageUrl = createTaskResultBean.paintRecordId ?: ""
                    }
                } else if ((activity.viewModel.enhanceInfo?.aiType != null) && (activity.viewModel.enhanceInfo?.aiType == 99)) {
                    activity.viewModel.enhanceInfo?.sessionId =
                        createTaskResultBean.sessionId
                } else {
                    // Only reached for types that are not image-to-image style, not paint and not
                    // 99.
                    if (TextUtils.isEmpty(createTaskResultBean.pictureId)) {
                        activity.onCreateTaskFailed(888999,false)
                        return
                    }
                }

                ///增加广告单元id
                activity.processAdUtils?.adUnitId = createTaskResultBean.pictureId ?: ""
                //增加任务id
                activity.processAdUtils?.adPlacement = createTaskResultBean.pictureNo ?: ""
                activity.viewModel.saveLocalTaskInfo()
                // By now adUnitId and adPlacement hold pictureId and pictureNo, each empty when
                // null, even for paint and type-99 tasks whose pictureId was never checked. Local
                // task info is saved before the task is shown and polling starts.
                activity.showCreateTaskResult(createTaskResultBean)
                activity.startProgressPolling("createTaskResultBean")
                com.google.android.gms.internal.play_billing.AppHelpers.postEvent(74, 0, null, EventBus.getDefault())
            }

            // The exception may be null, and then the code defaults to 888999. This path passes
            // true as the second argument, while the id-check failures pass false, and it also
            // logs a fixed message.
            TYPE_CREATE_TASK_FAIL -> {
                val exception = param as ApiException?
                val code = exception?.errorCode ?: 888999
                activity.onCreateTaskFailed(code,true)
                activity.logTaskMessage("createTaskFailed")
            }

            TYPE_LOAD_TASK_RESULT_SUCC -> {
                // A null bean is ignored and polling is not stopped here. A status of success
                // stops polling and shows the result. A status of failure stops polling and
                // reports the bean's errorCode. Any other status is passed on as progress.
                val imageInfoBean: ImageInfoBean? = param as ImageInfoBean?
                if (imageInfoBean != null) {
                    val taskStatus = imageInfoBean.status
                    if (taskStatus == EnumProcessState.PROCESS_SUCCESS.value) {
                        activity.stopProgressPolling("超分轮询成功")
                        // 非vip且本地限免时，广告播放成功后才展示结果
                        if ((activity.viewModel as BaseEnhanceViewModel).isLocalSaveEnabled && !AppLocalDataUtils.isCurrentVip()) {
                            // If the ad result is anything but SUCCESS, polling has still been
                            // stopped but onProcessSucceeded is not called here.
                            if (activity.processAdUtils?.resultStatus == EnumAdModel.AdsResultStatus.SUCCESS) {
                                activity.onProcessSucceeded(imageInfoBean)
                            }
                        } else {
                            activity.onProcessSucceeded(imageInfoBean)
                        }
                    } else if (taskStatus == EnumProcessState.PROCESS_FAILED.value) {
                        activity.stopProgressPolling("超分轮询失败")
                        // A null errorCode becomes 0 here, not the 888999 fallback used elsewhere.
                        activity.onCreateTaskFailed(imageInfoBean.errorCode ?: 0,false)

                    } else {
                        // Intermediate states leave polling running and only update the shown
                        // progress.
                        activity.onEnhanceResultUpdated(imageInfoBean)
                    }
                }
            }

            TYPE_CREATE_TASK_YEARBOOK_SUCC -> {
                // Yearbook creation applies the same cast, null and lifecycle guards, but to an
                // AiYearbookResultBean.
                val createTaskResultBean: AiYearbookResultBean? = param as AiYearbookResultBean?
                if (activity.isDestroyed || activity.isFinishing) return
                if (createTaskResultBean == null) {
                    return
                }

                // When the total or daily limit is hit, membership is expired and a subscribe
                // dialog opens. Confirm calls subscribeAction with the yearbook membership entity,
                // and close calls initDialog. The dialog is not kept in noTimesDialog.
                if (createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value
                    || createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value
                ) {
                    // 弹出付费弹窗
                    AppLocalDataUtils.expireMember()
                    AppDialogUtils.showSubscribeDialog(
                        activity,
                        onSubscribe = {
                            activity.subscribeAction(
                                EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value,
                                null,
                                !activity.viewModel.isLocalSaveEnabled,
                                EnumHomeMembershipCollocation.HOME_AI_YEARBOOK_ENTERTAIN_ENTITY.value
                            )
                        },
                        onClose = {
                            activity.initDialog()
                        },
                        cancelable = activity.viewModel.isLocalSaveEnabled) // 返回按钮是否可关闭
                    // Nothing is saved and polling does not start after the limit dialog.
                    return
                }
                com.google.android.gms.internal.play_billing.AppHelpers.postEvent(39, 0, null, EventBus.getDefault())
                ///增加广告单元id
                activity.processAdUtils?.adUnitId = createTaskResultBean.portraitStyleTaskId ?: ""
                //增加任务id
                activity.processAdUtils?.adPlacement = createTaskResultBean.taskId ?: ""
                activity.viewModel.saveLocalTaskInfo()
                // Here adUnitId takes portraitStyleTaskId and adPlacement takes taskId, each empty
                // when null. ENHANCE_FREE_CLOSE has no branch in this path, so it proceeds like an
                // unlimited result.
                activity.showYearbookResult(createTaskResultBean)
                activity.startProgressPolling("createYearbookSuccess")
            }

            else -> {
                // Fallback for any other actionType. It applies the same guards as the first
                // branch but has no isOnlyLooper shortcut and no id checks.
                val createTaskResultBean: CreateTaskResultBean? = param as CreateTaskResultBean?
                if (activity.isDestroyed || activity.isFinishing) return
                if (createTaskResultBean == null) {
                    return
                }
                if (createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value
                    || createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value
                ) {
                    activity.processAdUtils?.stopLoading("限免无单天次数")
                    if (activity.removeAdsDialog?.isShowing == true) {
                        activity.removeAdsDialog?.dismiss()
                    }
                    // Matches the first branch, except that membership is also expired before the
                    // dialog opens.
                    AppLocalDataUtils.expireMember()
                    val onDialogFinished: () -> Unit = { activity.showNewDialog() }
                    activity.noTimesDialog = AppDialogUtils.showSubscribeDialog(activity,
                        onSubscribe = EnhanceActionFunction(
                            activity,
                            onDialogFinished,
                            EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value,
                            activity.viewModel.enhanceInfo,
                            "home_dialog_go_vip"
                        ),
                        onClose = { onDialogFinished() },
                        cancelable = activity.viewModel.isLocalSaveEnabled)
                    return
                } else if (createTaskResultBean.freeLimitType == EnumFreeType.ENHANCE_FREE_CLOSE.value) {
                    if (EnhanceTypeUtils.isImgToImgStyleType(activity.viewModel.enhanceInfo?.aiType)) {
                        activity.processAdUtils?.stopLoading("限免无总次数")
                        AppLocalDataUtils.expireMember()
                        // In this path, both confirm and close lead to initNoTimeDialog rather
                        // than showNewDialog.
                        val onDialogFinished: () -> Unit = { activity.initNoTimeDialog() }
                        AppDialogUtils.showSubscribeDialog(activity,
                            onSubscribe = EnhanceActionFunction(
                                activity,
                                onDialogFinished,
                                EnumPurchaseSource.SUBSCRIBE_DIALOG_FREE.value,
                                activity.viewModel.enhanceInfo,
                                "home_dialog_go_vip"
                            ),
                            onClose = { onDialogFinished() },
                            cancelable = activity.viewModel.isLocalSaveEnabled)
                    }
                    return
                }
                com.google.android.gms.internal.play_billing.AppHelpers.postEvent(74, 0, null, EventBus.getDefault())
                ///增加广告单元id
                activity.processAdUtils?.adUnitId = createTaskResultBean.imgToImgStyleTaskId ?: ""
                //增加任务id
                activity.processAdUtils?.adPlacement = createTaskResultBean.taskId ?: ""
                activity.viewModel.saveLocalTaskInfo()
                // Builds a PROCESS_LOADING placeholder from the creation result and passes it to
                // onEnhanceResultLoaded before polling starts. aiType is fixed at 100001, and dateStr
                // and enhanceInfo's vipOnly are carried over.
                val multiplyInfoBean = ImageInfoBean(
                    imgToImgStyleTaskId = createTaskResultBean.imgToImgStyleTaskId,
                    status = EnumProcessState.PROCESS_LOADING.value,
                    dateStr = createTaskResultBean.dateStr,
                    freeLimitType = (activity.viewModel as BaseUploadViewModel).enhanceInfo?.freeLimitType,
                    vipOnly = (activity.viewModel as BaseUploadViewModel).enhanceInfo?.vipOnly,
                    aiType = 100001
                )
                activity.onEnhanceResultLoaded(multiplyInfoBean)
                activity.startProgressPolling("createMultiplyTaskResultBean")
            }
        }
    }
}
