/*
 * Runs a server-side image task on an enhancement screen, optionally behind a rewarded ad, and
 * then polls for the task's result. onCreate attaches EnhanceTaskCallback observers to five
 * view-model LiveData streams, and those observers hand results to the abstract hooks that
 * subclasses implement. initProcessingUtils decides whether a rewarded ad comes first. The ad
 * callbacks then either start the task through startEnhanceTask or open a dialog offering other
 * ways forward. Once the task runs, progressRunnable polls on the main thread every two seconds
 * until stopProgressPolling removes it, while cancelTask, onCreateTaskFailed and onDestroy all
 * tear the task down through handleTaskStop.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhanceViewModel
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * VM must extend BaseEnhanceViewModel because the polling, ad and error paths read and write its
 * task state (aiType, enhanceInfo, createTaskResult, isAdFree and others) directly.
 */
abstract class BaseEnhanceActivity<DB : ViewDataBinding, VM : BaseEnhanceViewModel> :
    BaseActivity<DB, VM>() {

    /**
     * Dialog references are kept so later paths can check isShowing and avoid stacking a second
     * dialog of the same kind; a showing noTimesDialog also suppresses the remove-ads dialog.
     */
    var noTimesDialog: AlertDialog? = null
    var removeAdsDialog: AlertDialog? = null

    /**
     * Checked in onCreateTaskFailed so repeated failures show only one tip dialog, and dismissed
     * when an ad ends without a reward.
     */
    var errorDialog: AlertDialog? = null

    /**
     * Read and written by the companion's showRewardAdDialog through a BaseResultActivity
     * reference, which is why it is public.
     */
    var rewardAdDialog: AlertDialog? = null
    /**
     * Created lazily by initProcessingUtils and reused after resetState on later runs; onDestroy
     * clears its callback and nulls it, so the callback's references to this activity are dropped.
     */
    var processAdUtils: ProcessAdUtils? = null
    /**
     * Bound to the looper of the thread that constructs the activity, so polling runs on that
     * thread; the !! throws if that thread has no looper.
     */
    val mainHandler = Handler(Looper.myLooper()!!)

    /**
     * When true, a successful rewarded ad does not deliver the already processed result through
     * onProcessSucceeded again.
     */
    var isResultHandled = false
    /**
     * One polling step: while the task is not algorithm 47 and no result is loaded, it requests
     * the result matching the last createTaskResult, and with no createTaskResult it does nothing
     * this round; otherwise it calls onPollingStopped.
     */
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (!EnhanceTypeUtils.isAlgorithm47(viewModel.aiType) && !viewModel.isResultLoaded) {
                viewModel.createTaskResult.value?.let { bean ->
                    val aiType = viewModel.enhanceInfo?.aiType ?: 0
                    // The 100001 check reads enhanceInfo's aiType (0 when missing), not
                    // viewModel.aiType; 100001 polls the filter result, 27 polls the eraser task
                    // with an empty picture number when it is null, and every other type polls the
                    // generic enhance result.
                    if (EnhanceTypeUtils.isAlgorithm100001(aiType)){
                        AppLogUtils.log("轮询结果", "轮询滤镜结果")
                        viewModel.loopAIFilterResult(bean)
                    }  else {
                        if (EnhanceTypeUtils.isAlgorithm27(viewModel.enhanceInfo?.aiType)){
                            AppLogUtils.log("轮询结果", "涂抹结果轮询")
                            viewModel.getEraserTaskResult(bean.paintRepairRecordId?:"", bean.pictureNo?:"")
                        } else {
                            AppLogUtils.log("轮询结果", "轮询增强结果")
                            viewModel.loopEnhanceResult(bean)
                        }
                    }
                }
            } else {
                onPollingStopped()
            }
            // Reposts itself unconditionally, including after onPollingStopped, so the loop runs
            // every 2000 ms until stopProgressPolling removes the callback, and onPollingStopped
            // can be called on every tick.
            mainHandler.postDelayed(this, 2000L)
        }
    }

    /**
     * Being final, it cannot be overridden, so subclasses can never skip registering the
     * observers.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        AppLogUtils.log("initData", "initObserver")
        // Each stream gets its own EnhanceTaskCallback, told apart by the second argument 0 to 4;
        // all are observed with this activity as the lifecycle owner.
        viewModel.createTaskResult.observe(this, Observer(EnhanceTaskCallback(this, EnhanceTaskCallback.TYPE_CREATE_TASK_SUCC)))
        viewModel.createTaskErrorEvent.observe(this, Observer(EnhanceTaskCallback(this, EnhanceTaskCallback.TYPE_CREATE_TASK_FAIL)))
        viewModel.updateInfo.observe(this, Observer(EnhanceTaskCallback(this, EnhanceTaskCallback.TYPE_LOAD_TASK_RESULT_SUCC)))
        viewModel.yearbookResult.observe(this, Observer(EnhanceTaskCallback(this, EnhanceTaskCallback.TYPE_CREATE_TASK_YEARBOOK_SUCC)))
        viewModel.taskResult.observe(this, Observer(EnhanceTaskCallback(this, 4)))
    }

    /**
     * Ad loading is stopped and the callback cleared before handleTaskStop, so an ad that finishes
     * during teardown cannot start a task or open a dialog.
     */
    override fun onDestroy() {
        processAdUtils?.let {
            it.stopLoading("页面销毁了停止广告")
            it.onPageDestroy()
            it.loadCallback = null
        }
        processAdUtils = null
        handleTaskStop("销毁取消", false)
        super.onDestroy()
    }

    protected abstract fun handleTaskStop(from: String, goBackResult: Boolean)
    protected abstract fun startEnhanceTask()
    protected abstract fun hideProcessing()
    abstract fun logTaskMessage(s: String)
    abstract fun showYearbookResult(it: AiYearbookResultBean)
    abstract fun onEnhanceResultUpdated(it: ImageInfoBean)
    abstract fun onEnhanceResultLoaded(it: ImageInfoBean)
    abstract fun showCreateTaskResult(result: CreateTaskResultBean)
    abstract fun onProcessSucceeded(it: ImageInfoBean)
    protected abstract fun handleErrorCode(errorCode: Int)
    protected open fun refreshTaskState() {}
    protected abstract fun onPollingStopped()
    protected open fun onAdsResult(it: Boolean) {}
    /**
     * After the no-times subscribe dialog: a VIP, who may now run it, gets the task started again;
     * anyone else is left with the processing view hidden.
     */
    open fun showNewDialog() {
        if (AppLocalDataUtils.isCurrentVip()) initProcessingUtils() else hideProcessing()
    }

    /** After the subscribe dialog of a closed free offer, the processing view goes. */
    open fun initNoTimeDialog() {
        hideProcessing()
    }

    /** After the yearbook's limit dialog is closed, the processing view goes. */
    open fun initDialog() {
        hideProcessing()
    }

    /** Opens the subscribe page for the given source and membership offer. */
    open fun subscribeAction(source: Int, info: EnhanceInfoBean?, isBlock: Boolean, membership: Int) {
        AppIntentUtils.openSubscribe(this, source, membership, info ?: viewModel.enhanceInfo, isBlock)
    }

    /**
     * Removes only queued runs of progressRunnable.
     */
    fun stopProgressPolling(from: String) {
        AppLogUtils.log("任务轮询", "停止来源:$from")
        mainHandler.removeCallbacks(progressRunnable)
    }

    /**
     * Loading state, ad loading and the remove-ads dialog are cleared first. Codes -81, -64, -63,
     * -58 and -78 then return before handleTaskStop, and -63 (a newer version is needed) asks for
     * the new version without hiding the processing view; every other code stops the task first.
     */
    fun onCreateTaskFailed(errorCode: Int, isAuth: Boolean?) {
        viewModel.updateLoadingState(true, false)
        logTaskMessage("createTaskFailed,errorCode:$errorCode")
        processAdUtils?.stopLoading("任务失败了停止广告")
        removeAdsDialog?.dismiss()
        if (errorCode == -81) {
            hideProcessing()
            AppDialogUtils.showTaskLimitDialog(this, EnhanceUtils.getLimitTip(viewModel.enhanceInfo), {})
            return
        }
        if (errorCode == -64) {
            hideProcessing()
            AppDialogUtils.showTaskRejectDialog(this)
            return
        }
        if (errorCode == -63) {
            viewModel.getNewVersion()
            return
        }
        if (errorCode == -58) {
            hideProcessing()
            AppDialogUtils.showTaskErrorDialog(this, { finish() })
            return
        }
        if (errorCode == -78) {
            // For -78 the processing view stays visible, and either button of the top-up dialog
            // finishes the activity.
            ReportUtils.reportEvent("process_click_topup_${ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo)}")
            AppDialogUtils.showTopUpDialog(this, { finish() }, { finish() })
            return
        }
        handleTaskStop("创建任务失败取消", false)
        // For -59 the retry dialog's first action finishes the activity and the second does
        // nothing.
        if (errorCode == -59) {
            hideProcessing()
            AppDialogUtils.showTaskRetryDialog(this, { finish() }, {})
            return
        }
        // When the view model asks to skip, no dialog appears for the remaining codes; only the
        // processing view is hidden.
        if (viewModel.skipFailDialog) {
            hideProcessing()
            return
        }
        if (errorDialog?.isShowing == true) {
            AppLogUtils.log("错误弹窗", "已经展示了")
            return
        }
        // isAuth == true uses a fixed string, while false or null maps the code to text through
        // getErrorMessage, using the free type derived from vipOnly and freeLimitType.
        val message = if (isAuth == true) {
            getString(2131952284)
        } else {
            AppUseUtils.getErrorMessage(
                errorCode,
                EnhanceUtils.getFreeType(viewModel.enhanceInfo?.vipOnly, viewModel.enhanceInfo?.freeLimitType)
            )
        }
        AppUseUtils.getAttrResId(R.attr.base_enhance, this)
        val btnText = getString(2131952261)
        errorDialog = AppDialogUtils.showTipDialog(this, message, "", {}, {}, btnText, "")
    }

    /**
     * Resets isAdFree, then creates the shared ProcessAdUtils or resets the existing one with the
     * current aiType as requestId, and finally either shows a rewarded ad or starts the task at
     * once.
     */
    fun initProcessingUtils(){
        viewModel.isAdFree = false
        if (processAdUtils == null) {
            processAdUtils = ProcessAdUtils().apply {
                requestId = viewModel.aiType
                // The concrete activity must be a BaseResultActivity, because this cast throws
                // ClassCastException before any callback is installed.
                val resultActivity = this@BaseEnhanceActivity as BaseResultActivity<*, *>
                loadCallback = object : OnAdsLoadCallback {
                    override fun onAdsLoaded(
                        adsConfigBean: AdsConfigBean,
                        isAdSuccess: Boolean,
                        adsPlayTime: Long
                    ) {
                        // When an ad finishes, its config, play time and resultStatus are stored
                        // on the view model before the code branches on the reward.
                        viewModel.isAdFree = false
                        AppLogUtils.log(
                            "AI写真广告加载",
                            "广告播放结束，是否获取到奖励:::${isAdSuccess}"
                        )
                        onAdsResult(isAdSuccess)
                        viewModel.adsConfig = adsConfigBean
                        viewModel.adsPlayTime = adsPlayTime
                        AppLogUtils.log("广告状态", processAdUtils?.resultStatus.toString())
                        viewModel.enhanceInfo?.adStatus = processAdUtils?.resultStatus
                        // With a reward, a result already in updateInfo with status
                        // PROCESS_SUCCESS that is not yet handled is delivered now; any other
                        // status is left to the normal observers.
                        if (isAdSuccess) {
                            AppLocalDataUtils.clearReportTaskCancel()
                            if (!isResultHandled) {
                                viewModel.updateInfo.value?.let { imageInfoBean ->
                                    AppLogUtils.log("结果信息", "超分/滤镜更新")
                                    if (imageInfoBean.status == EnumProcessState.PROCESS_SUCCESS.value) {
                                        onProcessSucceeded(imageInfoBean)
                                    }
                                }
                            }
                        } else {
                            // Without a reward, the task info is saved locally and a remove-ads
                            // dialog is offered, unless a no-times dialog is showing, the task has
                            // a total or daily free limit, the dialog is already open, or the page
                            // is finishing.
                            logTaskMessage("setAdsSuccess,Failed")
                            viewModel.saveLocalTaskInfo()
                            errorDialog?.dismiss()
                            val createTaskResultBean = viewModel.createTaskResult.value
                            val haveLimitType = (createTaskResultBean?.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value || createTaskResultBean?.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value)
                            if ((noTimesDialog?.isShowing == true) || haveLimitType) {
                                AppLogUtils.log(
                                    "广告加载",
                                    "激励广告关闭--存在无次数弹窗，后续不走"
                                )
                                return
                            }
                            if (removeAdsDialog?.isShowing == true) {
                                AppLogUtils.log(
                                    "广告加载",
                                    "激励广告关闭--已经存在去广告弹窗了"
                                )
                                return
                            }
                            if (isFinishing || isDestroyed) {
                                AppLogUtils.log(
                                    "广告加载",
                                    "页面不存在了，弹窗不弹"
                                )
                                return
                            }
                            ReportUtils.reportEvent("requestsettle_remove_ads_click")
                            val iconResId = AppUseUtils.getAttrResId(R.attr.base_enhance_icon_res_id, resultActivity)
                            AppUseUtils.getAttrResId(R.attr.progress, resultActivity)
                            removeAdsDialog = AppDialogUtils.showSubmitDialog(
                                this@BaseEnhanceActivity,
                                iconResId,
                                true,
                                title = getString(R.string.param_4931),
                                content = "",
                                priButtonStr = getString(R.string.param_last_202143),
                                subButtonStr = getString(R.string.param_last_202004),
                                checkShow = true,
                                updaterAction = {
                                    resultActivity.safeGetAdsBack()
                                },
                                callback = {
                                    if (viewModel.isHavePermission) {
                                        // For the second button, users with permission get the
                                        // member dialog, and everyone else gets the free dialog
                                        // built from the current createTaskResult.
                                        showRewardAdDialog(resultActivity)
                                    } else {
                                        val createTaskResultBean = viewModel.createTaskResult.value
                                        resultActivity.showFreeDialog(createTaskResultBean)
                                    }
                                }
                            )

                        }
                    }

                    // Opens the member dialog instead of starting the task, and isAdFree stays
                    // false.
                    override fun onAdsLoadStart() {
                        viewModel.isAdFree = false
                        AppLogUtils.log("AI写真广告加载", "广告超时，开始任务")
                        showRewardAdDialog(resultActivity)
                    }

                    // This is the only path that sets isAdFree to true: when the ad reports an
                    // error code, the task starts without an ad after the current resultStatus is
                    // recorded.
                    override fun onAdsErrorCode(adErrorNum: Int) {
                        viewModel.isAdFree = true
                        //广告失败，直接开始任务
                        AppLogUtils.log("AI写真广告加载", "T1国家前${adErrorNum}次失败，开始任务")
                        viewModel.enhanceInfo?.adStatus = processAdUtils?.resultStatus
                        startEnhanceTask()
                    }

                    // A shown and closed ad records the ad status on enhanceInfo first and then
                    // starts the task.
                    override fun onAdsClosed() {
                        viewModel.isAdFree = false
                        //广告展示成功，直接开始任务
                        AppLogUtils.log("AI写真广告加载", "广告展示成功，开始任务")
                        viewModel.enhanceInfo?.adStatus = processAdUtils?.resultStatus
                        startEnhanceTask()
                    }

                    // A display failure falls back to the member dialog, the same as
                    // onAdsLoadStart.
                    override fun onFailed(msg: String) {
                        viewModel.isAdFree = false
                        //广告展示失败
                        AppLogUtils.log("AI写真广告加载", "广告展示失败，开始任务")
                        showRewardAdDialog(resultActivity)
                    }
                }
            }
        } else {
            // On the reuse path, state is reset and requestId is refreshed to the current aiType
            // before the next ad request.
            processAdUtils?.resetState()
            processAdUtils?.requestId = viewModel.aiType
        }
        // shouldShowAd takes the previous isLocalSaveEnabled as input, and its result both stores
        // the flag and picks the branch below.
        viewModel.isLocalSaveEnabled = EnhanceUtils.shouldShowAd(
            viewModel.enhanceInfo,
            viewModel.isLocalSaveEnabled
        )
        if (viewModel.isLocalSaveEnabled) {
            processAdUtils?.showRewardedAd()
        } else {
            startEnhanceTask()
        }
    }

    /**
     * With goBackResult false it only stops the task and logs. With true it also posts any pending
     * ad result, and if the server task has an id it posts a cancel event and shows a toast; for
     * example, a filter task (100001) with an empty imgToImgStyleTaskId returns after logging and
     * sends no event.
     */
    fun cancelTask(goBackResult: Boolean, isFinishing: Boolean) {
        handleTaskStop("取消任务", goBackResult)
        logTaskMessage("notifyTaskCancel")
        if (goBackResult) {
            postAdsResultEvent()
            if (EnhanceTypeUtils.isAlgorithm47(viewModel.enhanceInfo?.aiType)) {
                if (TextUtils.isEmpty(
                        viewModel.yearbookResult.value?.portraitStyleTaskId
                    )
                ) {
                    logTaskMessage("取消写真任务")
                    return
                }
            } else {
                val taskId: String
                val portraitStyleTaskId: String?
                val createTaskResult = viewModel.taskResult.value ?: viewModel.createTaskResult.value
                taskId = createTaskResult?.pictureId ?: ""
                portraitStyleTaskId = createTaskResult?.imgToImgStyleTaskId
                if (EnhanceTypeUtils.isAlgorithm100001(viewModel.enhanceInfo?.aiType)) {
                    if (TextUtils.isEmpty(
                            portraitStyleTaskId
                        )
                    ) {
                        logTaskMessage("取消滤镜任务")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(taskId)) {
                        logTaskMessage("取消超分任务")
                        return
                    }
                }

            }
            val reportTaskCancel = AppLocalDataUtils.getReportTaskCancel()
            AppLogUtils.log("删除任务","notifyTaskCancel")
            // Broadcasts the locally stored cancel report; the isFinishing parameter shadows
            // Activity.isFinishing, and polling stops only when the caller passes true.
            EventBus.getDefault().post(
                MessageEvent(
                    1,
                    0,
                    reportTaskCancel
                )
            )
            if (isFinishing) {
                stopProgressPolling("取消任务，停止轮询")
            }
            showToast(getString(R.string.dm_common_6))
        }
    }

    /**
     * Posts the pending ad result at most once and then clears it, so a second call sends nothing.
     */
    fun postAdsResultEvent() {
        processAdUtils?.adsResult?.let { event ->
            EventBus.getDefault().post(MessageEvent(MessageEvent.MESSAGE_REPORT_AD_RESULT, 0, event))
            processAdUtils?.adsResult = null
        }
    }


    /**
     * Stops first so repeated starts never leave two copies of the runnable queued; the first step
     * runs on the next turn of the looper, not after two seconds.
     */
    fun startProgressPolling(s: String) {
        AppLogUtils.log("任务轮询状态", "${s}开始轮询")
        stopProgressPolling(s)
        mainHandler.post(progressRunnable)
    }

    /**
     * The event name carries the image-to-image style id and aiType, with a _vip_ segment for VIP
     * users; a null value appears as the text null inside the name.
     */
    protected fun reportTaskSuccess() {
        if (AppLocalDataUtils.isCurrentVip()) {
            ReportUtils.reportEvent("uni_detail_task_suc_vip_${ReportParamsUtils.resolveImgToImgStyleId(viewModel.enhanceInfo)}_${viewModel.enhanceInfo?.aiType}")
        } else {
            ReportUtils.reportEvent("uni_detail_task_suc_${ReportParamsUtils.resolveImgToImgStyleId(viewModel.enhanceInfo)}_${viewModel.enhanceInfo?.aiType}")
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Returns if a member dialog is already showing or the page is going away; otherwise it
         * stores the new dialog on the activity, whose buttons finish the page, retry the reward,
         * open the member page or reload the ad config.
         */
        fun showRewardAdDialog(activity: BaseResultActivity<*, *>) {
            val existingDialog = activity.rewardAdDialog
            if (existingDialog != null && existingDialog.isShowing) {
                AppLogUtils.log(
                    "广告加载",
                    "激励广告关闭--已经存在去广告弹窗了"
                )
                return
            }

            if (activity.isFinishing || activity.isDestroyed) {
                AppLogUtils.log("广告加载", "页面不存在了，弹窗不弹")
                return
            }

            activity.rewardAdDialog = AppDialogUtils.showMemberDialog(
                activity,
                onSubClick = { activity.finish() },
                onSubRewardClick = activity::safeGetAdsBack,
                onMemberClick = activity::openMemberPage,
                onAdsTryAgainClick = activity::getAdsConfig
            )
        }

        /**
         * Without an imageInfoBean, the aiType falls back to 47, the yearbook type used in
         * cancelTask; for example, a null bean yields uni_detail_result_save_<id>_47.
         */
        fun reportDetailResultSave(imageInfoBean: ImageInfoBean?, it: AiYearbookResultBean?) {
            val id = ReportParamsUtils.resolveBaseStyleId(imageInfoBean,it)
            val aiType = if (imageInfoBean == null) 47 else imageInfoBean.aiType
            ReportUtils.reportEvent("uni_detail_result_save_${id}_${aiType}")
        }
    }
}
