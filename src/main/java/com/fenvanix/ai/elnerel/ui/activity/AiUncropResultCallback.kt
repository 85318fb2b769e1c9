/*
 * Handles the values the uncrop flow feeds back into AiUncropActivity, with the index choosing
 * what p1 carries: an upload state, a task-creation result, an API error, version info, a polled
 * task record or a share request. Control moves from upload to startEnhanceTask, then to task
 * creation, which posts pollRunnable on the activity's handler. Each polled record then either
 * finishes the task, fails it, or leaves polling running. The branches share the activity's
 * isProcessing flag, handler, resultsByPercent map and loading state, and most do nothing once the
 * activity is finishing or destroyed; dialog actions are routed back through
 * AiUncropIndexedCallback.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumUploadState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ProcessInitFunction
import com.fenvanix.ai.elnerel.util.business.EnhanceActionFunction
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.viewModel.AiUncropViewModel
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * AiUncropActivity 中按索引分发的单参数回调。
 */
class AiUncropResultCallback(
    val activity: AiUncropActivity,
    val index: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        var createTaskResultBean: CreateTaskResultBean? = null
        var imageInfoBean: ImageInfoBean? = null
        // p1 is cast to the type each branch expects, so a callback must only be registered for
        // the value type that matches its index.
        when (index) {
            0 -> {
                // A null state, or an activity that is finishing or destroyed, ends the branch
                // with no effect.
                val num = p1 as Int?
                if (!activity.isDestroyed && !activity.isFinishing) {
                    if (num != null) {
                        // A success state with an empty uploadedList is dropped, so
                        // startEnhanceTask only runs after the first uploaded item's httpUrl is
                        // stored in jumpUrl.
                        if (num.toInt() == EnumUploadState.STATE_UPLOAD_SUCCESS.value) {
                            if (!activity.viewModel.uploadedList.isEmpty()) {
                                activity.jumpUrl = activity.viewModel.uploadedList[0].httpUrl
                                AppLogUtils.i("任务处理", "图片上传成功:" + activity.jumpUrl)
                                activity.startEnhanceTask()
                            }
                        } else if (num != null) {
                            // Only the failed and all-failed states reach the toast; any other
                            // state returns and leaves the loading view as it is.
                            if (num.toInt() != EnumUploadState.STATE_UPLOAD_FAILED.value) {
                                if (num != null) {
                                    if (num.toInt() != EnumUploadState.STATE_UPLOAD_ALL_FAILED.value) {
                                        return
                                    }
                                } else {
                                    return
                                }
                            }
                            activity.hideLoading()
                            showToast(activity.getString(R.string.uploadFailed_retry))
                        }
                    } else {
                        return
                    }
                } else {
                    return
                }
                return
            }

            1 -> {
                createTaskResultBean = p1 as CreateTaskResultBean?

                if (!activity.isFinishing && !activity.isDestroyed && createTaskResultBean != null) {
                    // The event is posted as soon as a result arrives and before the free-limit
                    // checks, so listeners receive it whether or not polling starts.
                    EventBus.getDefault().post(MessageEvent(21, 0, null))

                    // If processCheckUtils is null, nothing follows the event: no dialog, no
                    // polling, and the loading view stays.
                    val utils = activity.processCheckUtils
                    if (utils != null) {
                        val enhanceInfo = utils.enhanceInfo
                        val dialogActivity = utils.activity
                        val freeLimitType = createTaskResultBean.freeLimitType
                        createTaskResultBean.paintRecordId
                        val hostActivity = utils.aiUncropActivity
                        val purchaseSource = EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING_FREE_OUT.value
                        // A total or daily free-limit type means no task will run: membership is
                        // expired locally, loading is hidden and the free-limit dialog opens with
                        // a ProcessInitFunction, index 2 for the total limit and 3 for the daily
                        // one.
                        if (freeLimitType != null && freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value) {
                            // 总免费次数用完
                            AppLocalDataUtils.expireMember()
                            hostActivity.hideLoading()
                            val action = ProcessInitFunction(utils, 2)
                            AppDialogUtils.showFreeLimitDialog(
                                dialogActivity,
                                EnhanceActionFunction(dialogActivity, action, purchaseSource, enhanceInfo, "outpaint_purchase"),
                                androidx.compose.runtime.SwitchingFunction0(13, dialogActivity, action),
                                true,
                            )
                        } else if (freeLimitType != null && freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value) {
                            // 当日免费次数用完
                            AppLocalDataUtils.expireMember()
                            hostActivity.hideLoading()
                            val action = ProcessInitFunction(utils, 3)
                            AppDialogUtils.showFreeLimitDialog(
                                dialogActivity,
                                EnhanceActionFunction(dialogActivity, action, purchaseSource, enhanceInfo, "outpaint_purchase"),
                                androidx.compose.runtime.SwitchingFunction0(13, dialogActivity, action),
                                true,
                            )
                        } else {
                            // Any other limit type, null included, starts polling: isProcessing is
                            // set first so the activity treats the task as running, then
                            // pollRunnable is posted to the handler and the enhance state is
                            // stored as false.
                            AppLogUtils.i("任务处理", "任务创建成功，开始轮询结果")
                            hostActivity.isProcessing = true
                            hostActivity.getDataBinding().tvLoadingTip.text = hostActivity.getString(2131951750)
                            hostActivity.handler.post(hostActivity.pollRunnable)
                            val currentInfo = (hostActivity.viewModel as AiUncropViewModel).enhanceInfo
                            if (currentInfo != null) {
                                AppLocalDataUtils.updateRecentTask(currentInfo, false)
                            }
                        }
                    }
                }
                return
            }

            2 -> {
                val apiException = p1 as ApiException?

                if (!activity.isFinishing && !activity.isDestroyed && apiException != null) {
                    // Code -81 shows the task-error dialog without hiding loading here; its
                    // callback, AiUncropIndexedCallback index 1, hides loading when invoked.
                    if (apiException.errorCode == -81) {
                        AppDialogUtils.showTaskErrorDialog(
                            activity,
                            EnhanceUtils.getDisplayTitle(activity.viewModel.enhanceInfo),
                            AiUncropIndexedCallback(activity, 1),
                        )
                    } else {
                        // The codes -63, -59, -64 and -58 each get their own handling and return
                        // before the generic error dialog is reached.
                        if (apiException.errorCode == -63) {
                            activity.hideLoading()
                            activity.viewModel.getNewVersion()
                            return
                        }
                        // For -59, membership is expired and a confirm dialog offers index 2,
                        // which opens the subscribe page, and index 3, which hides loading;
                        // loading stays shown until one of the two is chosen.
                        if (apiException.errorCode == -59) {
                            AppLocalDataUtils.expireMember()
                            AppDialogUtils.showConfirmDialog(
                                activity,
                                AiUncropIndexedCallback(activity, 2),
                                AiUncropIndexedCallback(activity, 3),
                            )
                            return
                        }
                        if (apiException.errorCode == -64) {
                            activity.hideLoading()
                            AppDialogUtils.showLimitDialog(activity)
                            return
                        }
                        if (apiException.errorCode == -58) {
                            activity.hideLoading()
                            AppDialogUtils.showNoticeDialog(activity, { ActivityAdapterFactory(2).invoke() })
                            return
                        }
                        // These three codes rewrite the exception's errorMessage and show that
                        // format-specific text in the error dialog.
                        if (apiException.errorCode == 1001005 || apiException.errorCode == 1004 || apiException.errorCode == 1010) {
                            apiException.errorMessage =
                                activity.getString(R.string.image_format_unsupported)
                            activity.hideLoading()
                            activity.showErrorDialog(activity.getString(R.string.image_format_unsupported))
                            return
                        }
                        activity.hideLoading()
                        activity.showErrorDialog(activity.getString(R.string.actionFailed_retry))
                    }
                }
                return
            }

            3 -> {
                // A null version bean shows no dialog.
                val versionBean = p1 as VersionBean?
                versionBean?.let {
                    EnhanceUtils.showUpdateDialog(activity, versionBean)
                }
                return
            }

            4 -> {
                imageInfoBean = p1 as ImageInfoBean?

                if (!activity.isFinishing && !activity.isDestroyed && imageInfoBean != null) {
                    val status = imageInfoBean.status
                    // Status 2 marks a finished task, and polling stops before the result is
                    // stored so a later poll cannot handle the same task again.
                    if (status != null && status == 2) {
                        activity.handler.removeCallbacks(activity.pollRunnable)
                        EnhanceUtils.markFirstEnhance("扩图任务创建成功")

                        activity.filePath = ""
                        val listById = activity.resultsByPercent
                        // Results are grouped by taskKey and a missing entry starts a new list; a
                        // result without enhancePicUrl is not added, but the list is still stored,
                        // possibly empty.
                        var list: MutableList<ImageInfoBean>? = listById[activity.taskKey]
                        if (list == null) {
                            list = ArrayList()
                        }
                        if (!TextUtils.isEmpty(imageInfoBean.enhancePicUrl)) {
                            list.add(imageInfoBean)
                        }
                        listById[activity.taskKey] = list
                        if (!list.isEmpty()) {
                            // The newest result is selected: with two earlier results, adding a
                            // third gives size 3 and selectedPosition 2, and the list scrolls to
                            // that same position.
                            activity.recodeAdapter.selectedPosition = list.size - 1
                            activity.recodeAdapter.notifyDataSetChanged()
                            // In displayMode 1 the thumbnails are refreshed with an empty key,
                            // otherwise with the current taskKey.
                            if (activity.displayMode == 1) {
                                activity.updateThumbnailList("")
                            } else {
                                activity.updateThumbnailList(activity.taskKey)
                            }
                            activity.getDataBinding().recyclerView1.scrollToPosition(list.size - 1)
                        }
                        activity.isProcessing = false
                        activity.loadResultImage(imageInfoBean.enhancePicUrl ?: "")
                        return
                    }
                    val status2 = imageInfoBean.status
                    // Status 1 marks a failed task; any other status leaves pollRunnable
                    // scheduled, so polling continues.
                    if (status2 != null && status2 == 1) {
                        activity.isProcessing = false
                        activity.handler.removeCallbacks(activity.pollRunnable)
                        val errorCode = imageInfoBean.errorCode
                        // Error 10025 only hides loading and shows a toast; other codes open an
                        // error dialog, where a null code becomes 0 and the message also depends
                        // on isCoinsFreeLimited for the task's vipOnly and free-limit values.
                        if (errorCode != null && errorCode == 10025) {
                            activity.hideLoading()
                            showToast(activity.getString(R.string.emotion_is_nsfw))
                        } else {
                            val errorCode2 = imageInfoBean.errorCode
                            val v = (activity.viewModel as AiUncropViewModel).enhanceInfo?.vipOnly
                            val freeType = (activity.viewModel as AiUncropViewModel).enhanceInfo?.freeLimitType
                            activity.showErrorDialog(
                                AppUseUtils.getErrorMessage(
                                    (errorCode2 ?: 0).toInt(),
                                    EnhanceUtils.isCoinsFreeLimited(v, freeType),
                                )
                            )
                        }
                    }
                }
                return
            }

            else -> {
                // p1 must be a non-null Int here, because the cast throws otherwise; it is passed
                // to startSavingDefault unchanged.
                val intValue = p1 as Int
                val bean = activity.viewModel.dealResult.value
                if (bean != null) {
                    // aiType is set to 59 in place on the live data's current value, matching the
                    // 59 passed to startSavingDefault; a missing aiTypeExt defaults to the image type and
                    // missing strings become empty.
                    bean.aiType = 59
                    val cbLoading = activity.getDataBinding().cbLoading
                    val aiTypeExt = bean.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
                    // The task returned is kept in the activity's shareResultUtils.
                    activity.shareResultUtils = ShareEnhanceImp.startSavingDefault(
                        activity,
                        cbLoading,
                        bean.pictureId ?: "",
                        bean.enhancePicUrl ?: "",
                        bean.originPicUrl ?: "",
                        59,
                        aiTypeExt,
                        bean.styleDomain ?: "",
                        intValue,
                        null,
                        3584,
                    )
                }
                return
            }
        }
    }
}
