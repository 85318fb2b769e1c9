/*
 * Shows the result of an AI text-to-image task. It either opens an existing picture by id or
 * creates a new task, which first passes the daily quota check, the first-use and ad-free checks
 * and a rewarded ad. Once a task id arrives, a 500 ms polling runnable calls getDetailImage, and
 * imageResultObserver acts on status 1 (failed) or 2 (succeeded). Meanwhile a one-second countdown
 * opens a wait dialog if the task runs long. Ad callbacks, results from SubscribeActivity and
 * EventBus messages all lead to createTask, aiPaintCreateSuccess, aiPaintCreateFailed or finish,
 * and the choice between them rests on the shared flags mIsTaskComplete, mIsTaskFailed,
 * isRetryCreate and isT1JumpAds. Observers are attached with observeForever in initData and
 * detached in onDestroy; resetUI restores the state for a retry.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import callback.DownloadCallback
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.App
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPaintResultBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.viewModel.AiPaintResultViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import app.util.AnalyticsLogger
import app.util.FacebookEventLogger
import app.util.ImagePreviewHelper
import app.util.KvStore

/**
 * dataBinding, viewModel, onClick and initViewsClickListener come from BaseActivity, typed by the
 * binding and view model given here.
 */
class AiPaintResultActivity : BaseActivity<ActivityAiPaintResultBinding, AiPaintResultViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_ai_paint_result
    override fun getViewModelClass(): Class<AiPaintResultViewModel> = AiPaintResultViewModel::class.java
    override fun isEraserOpera(): Boolean = true
    /**
     * The four observers are kept in fields so that removeObserver can detach the same instances;
     * observeForever is not tied to the lifecycle.
     */
    private lateinit var versionInfoObserver: Observer<VersionBean>
    private lateinit var imageResultObserver: Observer<ImageInfoBean?>
    private lateinit var createTaskObserver: Observer<CreateTaskResultBean?>
    private lateinit var createTaskFailedObserver: Observer<ErrorInfo?>
    /**
     * Set to true when status 1 or 2 arrives. adsLoadSuccess, waitTaskProcessDialog, jumpToVip and
     * the subscribe result read it to choose between showing the outcome now and waiting for it.
     */
    private var mIsTaskComplete: Boolean = false
    /**
     * Only meaningful while mIsTaskComplete is true; it tells adsLoadSuccess whether to show the
     * failure layout or the image.
     */
    private var mIsTaskFailed: Boolean = false
    private var mPaintText: String = ""
    /**
     * Several places call toInt() on this value, so a non-numeric "jump_ai_type" extra throws
     * NumberFormatException.
     */
    private var mAiType: String = "33"
    private var mThumbUr: String = ""
    private var mAiTypeTitle = ""
    private var mStyleDomain = ""
    private var mAdsResultBean: AdsConfigBean? = null
    private var mDialogAdsLoadFailed: AlertDialog? = null
    private var mProcessAdUtils: ProcessAdUtils? = null
    private var mDownloadImageUtils: DownloadImageUtils? = null
    private var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null

    /**
     * 等待任务完成倒计时的Handler
     */
    private var mWaitAiPaintHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * 轮询结果的Handler
     */
    private val mLooperResultHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * 等待任务处理的弹窗
     */
    private var mWaitProgressDialog: AlertDialog? = null

    /**
     * 中断广告的弹窗
     */
    private var mWaitAdsDialog: AlertDialog? = null

    /**
     * 等待任务完成的倒计时
     */
    private var mWaitAiPaintTime: Int = 15

    /**
     * 轮询结果
     */
    private var mLooperResultTime: Int = 15
    /**
     * Start time handed over by onAdsLoaded. resetUI sets it back to 0, and saveSingleReport
     * writes it only into the report built when no ad config is known.
     */
    private var mAdsLoadTime: Long? = 0

    /**
     * 开始加载的时间
     */
    var mStartLoadingTime: Long = 0

    /**
     * 用于标记是接口请求
     */
    private var isRetryCreate = false

    /**
     * Public counter that resetUI sets back to 0 on every retry.
     */
    var retryLoadingCount = 0
    /**
     * Built in initView. Any observer or startToLoadAds path that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHomeListBean: HomeListBean
    /**
     * Taken from the "jump_id" extra: empty means a new task is created, otherwise that picture is
     * fetched once.
     */
    private var mPictureId: String = ""
    /**
     * Set by startToInvite and read at once by inviteError: 1 closes the page with event 3, 2 just
     * closes it, and any other value (3 is used) keeps the page open; -1 means not set.
     */
    private var inviteType: Int = -1

    /**
     * 用于判断如果T1国家的使用免广告 在创建任务完成后用于标记
     */
    private var isT1JumpAds = false

    /**
     * Only builds the observers; initData attaches them right after, so this must run first.
     */
    private fun addObserver() {
        versionInfoObserver = Observer {
            if (!TextUtils.isEmpty(it.newver)) {
                val newVersionCode = it.newver ?: "0"
                val saveVersionCode = com.blankj.utilcode.util.AppUtils.getAppVersionName()
                //如果线上的大于本地的版本 证明新
                if (EnhanceUtils.compareVersions(saveVersionCode, newVersionCode) < 0) {
                    // The newer version is stored and the update dialog shown; in every other case
                    // the cached "app_new_version_info" entry is removed, so an old prompt does
                    // not linger.
                    AppPrefs.setAppNewVersionInfo(it)
                    AppDialogUtils.showUpdateDialog(this, it)
                } else {
                    KvStore.remove("app_new_version_info")
                }
            } else {
                KvStore.remove("app_new_version_info")
            }
        }

        imageResultObserver = Observer {
            // resetUI posts null to this LiveData, and that null must not be taken as a result.
            it ?: return@Observer
            if (!this@AiPaintResultActivity.isDestroyed && !this@AiPaintResultActivity
                    .isFinishing
            ) {
                DebugLog.log("文生图结果", "文生图结果状态:::${it.status}")
                // Any delivered result stops both the polling and the countdown before its status
                // is read, so neither keeps firing after an answer.
                mLooperResultHandler.removeCallbacks(mLooperResultRunnable)
                mWaitAiPaintHandler.removeCallbacks(mWaitAiPaintRunnable)
                dataBinding.tvTitle.text =
                        it.title ?: getString(R.string.ai_paint_result_title)
                when (it.status) {
                //任务生成失败
                    1 -> {
                        // Marking the task complete and failed means an ad that finishes later
                        // shows the failure at once instead of restarting the countdown.
                        mIsTaskFailed = true
                        mIsTaskComplete = true
                        DebugLog.log("停止轮询", "status == 1--停止轮询")
                        aiPaintCreateFailed(it.errorCode ?: 0)
                    }
                //任务生成成功
                    2 -> {
                        mIsTaskFailed = false
                        mIsTaskComplete = true
                        // isRetryCreate is true only when this page created the task (a new one or
                        // a retry); only then may the ad status hold back the result.
                        if (isRetryCreate) {
                            isRetryCreate = false
                            ReportHelper.reportEvent(this, "requestsettle_task_succ")
                            if (AppPrefs.isVip()) {
                                ReportHelper.reportEvent(this, "requestsettle_task_succ_vip")
                            }
                            mWaitProgressDialog?.dismiss()
                            val status = mProcessAdUtils?.resultStatus
                            // UN_LOAD is set by startToLoadAds on the first-enhance path: no ad
                            // was shown, so the result goes straight to the screen and the
                            // first-use mark is cleared again.
                            if (status == EnumAdModel.AdsResultStatus.UN_LOAD) {
                                DebugLog.log("文生图结果", "第一次使用，无需加载广告，有结果时直接跳转详情")
                                //移除免广告状态
                                EnhanceUtils.markFirstUseDone(mHomeListBean.aiType ?: 1)
                                aiPaintCreateSuccess(it)
                                return@Observer
                            }
                            if (EnhanceUtils.isAndroidAdsEnabled()) {
                                // With ads enabled, a VIP with free ad times sees the result at
                                // once; anyone else sees it only if the rewarded ad already
                                // reports SUCCESS.
                                if (AppPrefs.isVip() && AppPrefs.hasFreeAdsTimes()) {
                                    DebugLog.log("文生图结果", "会员成功")
                                    aiPaintCreateSuccess(it)
                                } else {
                                    if (status == EnumAdModel.AdsResultStatus.SUCCESS) {//用户广告已经播放成功 可以返回
                                        DebugLog.log("文生图结果", "非会员广告播放成功")
                                        aiPaintCreateSuccess(it)
                                    } else {
                                        // The ad has not finished yet: the image is loaded with
                                        // isPreview true, but the layout is not switched to the
                                        // result view. The full result comes later from
                                        // adsLoadSuccess, jumpToVip or the subscribe return, once
                                        // the ad status allows it.
                                        startToLoadImage(it, true)
                                        DebugLog.log("文生图结果", "非会员广告未成功")
                                    }
                                }
                            } else {
                                aiPaintCreateSuccess(it)
                                DebugLog.log("文生图结果", "非会员广告关闭")
                            }
                        } else {
                            // Opened-picture path: the type, title, style and prompt are copied
                            // from the result, so Continue and Retry reuse that picture's settings
                            // instead of the intent extras.
                            dataBinding.customLoading.visibility = View.GONE
                            mPaintText = it.describeMsg ?: ""
                            mAiType = it.aiType.toString()
                            mAiTypeTitle = it.title ?: ""
                            mStyleDomain = it.styleDomain ?: ""
                            aiPaintCreateSuccess(it)
                        }
                    }
                }
            }
        }
        createTaskObserver = Observer {
            // resetUI posts null here too, so a null value only means the result was cleared.
            it ?: return@Observer
            if (!this@AiPaintResultActivity.isDestroyed &&
                !this@AiPaintResultActivity.isFinishing
            ) {
                // A response without a pictureId is treated as a failed creation with the generic
                // code 99999, and no polling starts.
                if (TextUtils.isEmpty(it.pictureId)) {
                    aiPaintCreateFailed(99999)
                    return@Observer
                }
                //记录任务开始的操作
                saveSingleReport()
                //不管使用后续动作，保持开始轮询获取结果。
                mLooperResultHandler.post(mLooperResultRunnable)
                // A VIP gets polling only. The wait dialog for VIPs comes from the polling
                // runnable itself, not from this countdown.
                if (AppPrefs.isVip()) {
                    return@Observer
                }
                // A non-VIP gets the countdown on the first free use (UN_LOAD), or when ads have
                // not failed too often; otherwise no wait dialog is scheduled.
                val adFailedTooOften = EnhanceUtils.isAdLoadFailedTooOften()
                val status = mProcessAdUtils?.resultStatus
                if (status == EnumAdModel.AdsResultStatus.UN_LOAD) {
                    mWaitAiPaintHandler.post(mWaitAiPaintRunnable)
                    DebugLog.log("任务处理", "第一次开始，倒计时")
                } else {
                    if (!adFailedTooOften) {
                        mWaitAiPaintHandler.post(mWaitAiPaintRunnable)
                        DebugLog.log("任务处理", "前两次失败，倒计时")
                    }
                }
            }
        }

        // -63 asks for a new version and -64 shows an error dialog, and both return without the
        // failure layout. -65 shows the no-free-count dialog and then falls through to the failure
        // layout. Every other code goes straight to aiPaintCreateFailed(99999).
        createTaskFailedObserver = Observer {
            it?.let {
                mProcessAdUtils?.stopLoading("任务生成失败")
                // The result of this request reaches versionInfoObserver, which decides whether
                // the update dialog appears.
                if (it.code == -63) {
                    viewModel.getNewVersion()
                    return@Observer
                }
                if (it.code == -64) {
                    AppDialogUtils.showTaskErrorDialog(this)
                    return@Observer
                } else if (it.code == -65) {
                    AppDialogUtils.showNoFreeCountDialog(
                        this,
                        mHomeListBean,
                        "enhance_fail_no_count_to_vip",
                        false
                    ) {
                        startToInvite(3)
                    }
                }
                // Loading is stopped a second time here for the codes that reach the failure
                // layout.
                mProcessAdUtils?.stopLoading("任务生成失败")
                aiPaintCreateFailed(99999)
            }
        }
    }

    /**
     * A true isStopAds leads to the "enhance_ad_success" report, and a false one to
     * "enhance_ad_cancel" plus the remove-ads dialog. The ad config and start time are stored
     * first so that saveSingleReport can use them.
     */
    private fun adsLoadSuccess(adsConfigBean: AdsConfigBean, isStopAds: Boolean, startTime: Long) {
        DebugLog.log("广告加载", "广告看完，任务是否完成了----$mIsTaskComplete----是否用户手动关闭$isStopAds")
        DebugLog.log("首页删除", "广告看完，任务是否完成了----$mIsTaskComplete----是否用户手动关闭$isStopAds")
        mAdsResultBean = adsConfigBean
        mAdsLoadTime = startTime
        if (isStopAds) {
            // The latest detail result is read once. If polling has already finished, the page
            // shows that result or the failure without waiting.
            val imageInfoBean = viewModel.imageResultBean.value
            if (mIsTaskComplete) {
                DebugLog.log("广告加载", "广告看完回来，任务处理完成了")
                if (mIsTaskFailed) {
                    aiPaintCreateFailed(imageInfoBean?.errorCode ?: 0)
                } else {
                    aiPaintCreateSuccess(imageInfoBean)
                }
            } else {
                DebugLog.log("任务处理", "广告看完回来等待5秒弹出等待弹窗")
                // The task is still running, so the countdown is started. The counter is only
                // reset by resetUI, so a repeated post carries on from its current value.
                mWaitAiPaintHandler.post(mWaitAiPaintRunnable)
            }
            ReportHelper.reportEvent(this, "enhance_ad_success")
            DebugLog.log("广告上报_取消", "观看成功移除任务")
            // After a watched ad, the stored "report_task_cancel" entry is dropped so no
            // cancellation is reported for this task.
            KvStore.remove("report_task_cancel")
        } else {
            // A cancelled ad stores a CANCEL report before the remove-ads dialog offers VIP or
            // cancellation.
            saveSingleReport()
            ReportHelper.reportEvent(this, "enhance_ad_cancel")
            waitAdsDialog(this)
        }
    }

    /**
     * Public. Maps the code to a message, stops both runnables and shows the failed layout: home
     * is visible and download hidden, so a failed task can't be saved.
     */
    fun aiPaintCreateFailed(errorCode: Int) {
        val tips = AppUtils.getTaskErrorMessage(errorCode, true)
        mWaitProgressDialog?.dismiss()
        mLooperResultHandler.removeCallbacks(mLooperResultRunnable)
        mWaitAiPaintHandler.removeCallbacks(mWaitAiPaintRunnable)
        dataBinding.customLoading.visibility = View.GONE
        dataBinding.rlFailed.visibility = View.VISIBLE
        dataBinding.rlCreateIng.visibility = View.GONE
        dataBinding.rlImage.visibility = View.GONE
        dataBinding.tvErrorMsg.text = tips
        dataBinding.rlBottom.visibility = View.VISIBLE
        dataBinding.ivDownload.visibility = View.GONE
        dataBinding.ivHome.visibility = View.VISIBLE
    }

    /**
     * Shows the creating layout. The generic text appears for VIPs and for ad status UN_LOAD or
     * SUCCESS; any other status, including null when mProcessAdUtils is null, shows the
     * wait-for-ad text.
     */
    private fun aiPaintCreateIng() {
        dataBinding.customLoading.visibility = View.GONE
        dataBinding.rlCreateIng.visibility = View.VISIBLE
        dataBinding.rlFailed.visibility = View.GONE
        dataBinding.rlImage.visibility = View.GONE
        dataBinding.rlBottom.visibility = View.GONE
        dataBinding.ivDownload.visibility = View.GONE
        dataBinding.ivHome.visibility = View.GONE
        if (AppPrefs.isVip()) {
            dataBinding.tvNotice.text = getString(R.string.ai_paint_create)
            return
        }
        val status = mProcessAdUtils?.resultStatus
        if (status == EnumAdModel.AdsResultStatus.UN_LOAD) {
            dataBinding.tvNotice.text = getString(R.string.ai_paint_create)
            return
        } else {
            if (status == EnumAdModel.AdsResultStatus.SUCCESS) {
                dataBinding.tvNotice.text = getString(R.string.ai_paint_create)
                return
            }
        }
        dataBinding.tvNotice.text = getString(R.string.ai_paint_wait_ads)
    }

    private fun aiPaintCreateSuccess(imageInfoBean: ImageInfoBean?) {
        // A null result is ignored, for example when jumpToVip or the subscribe return runs before
        // any detail result has arrived.
        if (imageInfoBean == null) {
            return
        }
        dataBinding.ivHome.visibility = View.VISIBLE
        dataBinding.customLoading.visibility = View.GONE
        dataBinding.rlBottom.visibility = View.VISIBLE
        dataBinding.tvNotice.text = getString(R.string.common_loading)
        dataBinding.rlCreateIng.visibility = View.GONE
        dataBinding.rlFailed.visibility = View.GONE
        dataBinding.rlBottom.visibility = View.VISIBLE
        dataBinding.rlImage.visibility = View.VISIBLE
        dataBinding.ivLoadingImage.visibility = View.VISIBLE
        dataBinding.ivDownload.visibility = View.VISIBLE
        // The load starts before mStartLoadingTime is taken, so the recorded time is just after
        // the request, not before it.
        startToLoadImage(imageInfoBean, false)
        mStartLoadingTime = System.currentTimeMillis()
        dataBinding.tvContent.text = imageInfoBean.describeMsg
    }

    /**
     * The only place that starts a task. The response comes back through createTaskObserver or
     * createTaskFailedObserver, and when the quota is used up the dialog's invite action uses type
     * 3, which keeps the page open.
     */
    private fun createTask() {
        if (EnhanceUtils.checkDailyFreeQuota()) {
            aiPaintCreateIng()
            viewModel.isNeedPost.postValue(true)
            viewModel.createImageTask(mAiType, mAiTypeTitle, mStyleDomain, mPaintText)
        } else {
            DebugLog.log("任务开始判断", "每日免费次数不足，弹窗提示开会员")
            //当免费使用次数不够的时候 弹出提示框
            AppDialogUtils.showNoFreeCountDialog(this, mHomeListBean, "enhance_no_free_dialog_to_vip", true) {
                startToInvite(3)
            }
        }
    }

    /**
     * Posted once, then reposts itself every 1000 ms. Started from 15, the first run at 0 s leaves
     * 14, and the run at 14 s reaches 0 and asks for the wait dialog.
     */
    private val mWaitAiPaintRunnable: Runnable = object : Runnable {
        override fun run() {
            mWaitAiPaintTime--
            if (mWaitAiPaintTime > 0) {
                DebugLog.log("等待任务完成", "倒计时$mWaitAiPaintTime")
                mWaitAiPaintHandler.postDelayed(this, 1000)
            } else {
                DebugLog.log("等待任务完成", "等待弹窗")
                mWaitAiPaintHandler.removeCallbacks(this)
                val createTaskResultBean = viewModel.createTaskResultBean.value
                // No dialog appears until a task id exists, since without one there is nothing to
                // wait on.
                if (createTaskResultBean != null
                    && !TextUtils.isEmpty(createTaskResultBean.pictureId)
                ) {
                    waitTaskProcessDialog()
                }
            }
        }
    }

    //开始轮询
    private val mLooperResultRunnable: Runnable = object : Runnable {
        // Reposts itself every 500 ms until a result, failure, cancellation or onDestroy removes
        // it. mLooperResultTime counts down from 15, so for a VIP with free ad times the wait
        // dialog is asked for once, on the 15th tick (about 7 s after the first); later ticks go
        // below 0 and never match.
        override fun run() {
            mLooperResultTime--
            if (AppPrefs.isVip() && AppPrefs.hasFreeAdsTimes()) {
                if (mLooperResultTime == 0) {
                    waitTaskProcessDialog()
                }
            }
            DebugLog.log("轮询结果", "轮询结果")
            // After resetUI clears the task result, a tick sends no request and only reschedules
            // itself.
            viewModel.createTaskResultBean.value?.let {
                viewModel.getDetailImage(it.pictureId)
            }
            mLooperResultHandler.postDelayed(this, 500)
        }
    }

    /**
     * 等待任务处理的弹窗
     */
    private fun waitTaskProcessDialog() {
        // The checks stop the dialog when the page is gone, when the task is already done, when
        // the remove-ads dialog is open (that one wins), or when the dialog is already showing.
        if (this@AiPaintResultActivity.isFinishing || this@AiPaintResultActivity.isDestroyed) {
            return
        }
        if (mIsTaskComplete) {
            DebugLog.log("任务处理", "任务处理完了，不要弹窗")
            return
        }
        if (mWaitAdsDialog?.isShowing == true) {
            DebugLog.log("任务处理", "已经存在广告中断广告的弹窗，不要弹出等待弹窗")
            return
        }
        if (mWaitProgressDialog?.isShowing == true) {
            DebugLog.log("任务处理", "等待弹窗已经在展示了，不要重复展示")
            return
        }
        // The OK button ("later") only closes the page, and cancel does nothing; polling is
        // stopped by onDestroy.
        mWaitProgressDialog =
            AppDialogUtils.showConfirmDialog(
                this,
                "icon_wait", false,
                getString(R.string.task_process_wait),
                getString(R.string.task_wait_info),
                "icon_search",
                getString(R.string.task_later),
                getString(R.string.task_keep),
                false,
                object : ConfirmDialogCallback {
                    override fun onOkClick() {
                        finish()
                    }

                    override fun onCancelClick(type: Boolean) {

                    }
                })
    }

    /**
     * Called from onAdsLoadStart and onFailed. Its four actions are: retry, acknowledge (event 3,
     * then close), upgrade (SubscribeActivity, answered in register under
     * "task_ad_failed_dialog_to_vip") and invite with type 1.
     */
    private fun dialogLoadAdsFailed() {
        if (isFinishing || isDestroyed) {
            DebugLog.log("ProcessAdUtils", "页面销毁了")
            return
        }
        // Loading stops before the duplicate check, so a second failure also stops the ad even
        // though no new dialog appears.
        mProcessAdUtils?.stopLoading("广告已经失败")
        ReportHelper.reportEvent(this, "process_ad_failed_dialog")
        if (mDialogAdsLoadFailed?.isShowing == true) {
            DebugLog.log("ProcessAdUtils", "已经展示了")
            return
        }
        mDialogAdsLoadFailed = AppDialogUtils.showAdsLoadFailedDialog(this, {
            retryToCreate()
        }, {
            ReportHelper.reportEvent(this, "process_ad_failed_know")
            EventBus.getDefault().post(MessageEvent(3, 0, null))
            finish()
        }, {
            ReportHelper.reportEvent(this, "process_ad_failed_update")
            AppNavigator.openActivityForResult(
                this, SubscribeActivity::class.java,
                register
            ) { putExtra("jump_from_where", "task_ad_failed_dialog_to_vip") }
        }, {
            startToInvite(1)
        })
    }

    /**
     * 上报未展示广告的结果
     */
    private fun formatNoAds(status: Int, msg: String) {
        // A skipped-ad record has empty ids and a 0 load time and is posted as MessageEvent type
        // 4, the same type waitAdsDialog uses to post the last ad result.
        val reportAdsFailedBean = AdsResultBean(
            EnumAdModel.AdSource.ADMOB.value,
            EnumAdModel.AdType.REWARD.value,
            "", "", "", "",
            status,
            EnumAdModel.AdPosition.ENHANCE.value,
            msg,
            "",
            mAiType,
            0L
        )
        EventBus.getDefault().post(MessageEvent(4, 0, reportAdsFailedBean))
    }

    /**
     * 上报图片加载情况
     */
    fun formatReportLoadingData(
        imageInfoBean: ImageInfoBean,
        httpStatus: Int,
        requestDetail: String,
        detailType: Int,
        resourceUrl: String,
        loadStatus: Int,
        loadTime: Long,
        detailLoadTime: Long,
        loadDetail: String
    ) {
        // The request type is 2 for tasks created on this page (new or retry) and 1 for an opened
        // picture; the aiType fallback 33 matches the mAiType default.
        val imageLoadingBean = ImageLoadingBean(
            imageInfoBean.pictureId ?: "",
            imageInfoBean.pictureNo ?: "",
            if (isRetryCreate) 2 else 1,
            imageInfoBean.aiType ?: 33,
            imageInfoBean.styleDomain ?: "",
            httpStatus,
            0L,
            0L,
            requestDetail,
            detailType,
            resourceUrl,
            loadStatus,
            loadTime,
            detailLoadTime,
            loadDetail
        )
        viewModel.getReportLoading(imageLoadingBean)
    }

    /**
     * 上传图片记录
     */
    private fun formatUploadImage() {
        // Sent for every new creation and every retry; mAiType.toInt() throws if the type is not
        // numeric.
        val uploadBean =
            UploadBean(mAiType.toInt(), mStyleDomain, "", "", "", "", 1, 0L, 0L, 0, 1, 2, 1, -1)
        DebugLog.log("图片上传上报", uploadBean.toString())
        viewModel.getReportImageUpload(uploadBean)
    }

    /**
     * A new ProcessAdUtils is made for each page, with requestId taken from the type. Only
     * onAdsErrorCode sets isT1JumpAds to true: there the task is created without an ad and
     * saveSingleReport stores nothing, while every other callback clears the flag.
     */
    private fun initProcessingUtils() {
        DebugLog.log("ProcessAdUtils", "初始化工具类,aiType:::$mAiType")
        mProcessAdUtils = ProcessAdUtils()
        mProcessAdUtils!!.requestId = mAiType.toInt()
        mProcessAdUtils?.requestTag = ""

        isT1JumpAds = false
        mProcessAdUtils?.loadCallback = object : OnAdsLoadCallback {
            override fun onAdsClosed() {
                isT1JumpAds = false
                DebugLog.log("ProcessAdUtils", "广告展示，开始文字生成图片")
                // The task is only created once the rewarded ad closes, so polling and the
                // countdown start after the ad, not during it.
                createTask()
            }

            override fun onAdsLoaded(
                adsConfigBean: AdsConfigBean,
                isStopAds: Boolean,
                adsLoadTime: Long
            ) {
                isT1JumpAds = false
                DebugLog.log("ProcessAdUtils", "广告播放结束，是否看完:::$isStopAds")
                adsLoadSuccess(adsConfigBean, isStopAds, adsLoadTime)
            }

            override fun onAdsLoadStart() {
                isT1JumpAds = false
                // The load-start callback leads to the same failure dialog as onFailed.
                dialogLoadAdsFailed()
            }

            override fun onAdsErrorCode(failedCount: Int) {
                isT1JumpAds = true
                DebugLog.log("ProcessAdUtils", "T1国家前${failedCount}次失败")
                createTask()
            }

            override fun onFailed(msg: String) {
                isT1JumpAds = false
                dialogLoadAdsFailed()
            }
        }
    }

    /**
     * Runs right after InviteActivity is opened, not when it returns, so types 1 and 2 close this
     * page at once.
     */
    private fun inviteError() {
        if (inviteType == 1) {
            ReportHelper.reportEvent(this, "process_ad_failed_know")
            EventBus.getDefault().post(MessageEvent(3, 0, null))
            finish()
        } else if (inviteType == 2) {
            finish()
        }
    }

    /**
     * Ok action of the remove-ads dialog. An existing VIP sees the result at once, or, if the task
     * is still running, the ad status is set to SUCCESS so that the coming status-2 result is
     * shown without the ad. A non-VIP goes to the subscribe page, answered in register under
     * "task_ads_remove_to_vip".
     */
    private fun jumpToVip() {
        if (AppPrefs.isVip()) {
            if (mIsTaskComplete) {
                aiPaintCreateSuccess(viewModel.imageResultBean.value)
            } else {
                //任务还没完成，将广告状态修改为成功
                mProcessAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                DebugLog.log("广告加载", "jumpToVip---任务未完成，修改广告播放结果")
            }
        } else {
            ReportHelper.reportEvent(this, "requestsettle_adFail_vippage")
            //不是VIP的情况,需要跳转到会员,并携带任务，等待会员成功后直接返回，
            AppNavigator.openActivityForResult(
                this, SubscribeActivity::class.java,
                register
            ) { putExtra("jump_from_where", "task_ads_remove_to_vip") }
        }
    }

    /**
     * With no task id there is nothing to cancel and the page just closes. Otherwise the stored
     * cancel report gets the task's ids and type and is posted as event type 1; if no report is
     * stored, the event is posted with a null object.
     */
    private fun notifyTaskCancel() {
        val pictureId = viewModel.createTaskResultBean.value?.pictureId
        val pictureNo = viewModel.createTaskResultBean.value?.pictureNo
        if (TextUtils.isEmpty(pictureId)) {
            finish()
            return
        }
        val reportTaskCancel = AppPrefs.getReportTaskCancel()
        reportTaskCancel?.pictureId = pictureId
        reportTaskCancel?.pictureNo = pictureNo
        reportTaskCancel?.aiType = mAiType
        DebugLog.log("广告加载", "首页删除--获取本地缓存的任务---${reportTaskCancel}")
        EventBus.getDefault().post(MessageEvent(1, 0, reportTaskCancel))
        // Only polling is stopped here; the countdown is removed by onDestroy when finish
        // completes.
        mLooperResultHandler.removeCallbacks(mLooperResultRunnable)

        val taskCancel = getString(R.string.task_cancel)
        MessageUtils.showCustomToast(taskCancel)
        finish()
    }

    /**
     * Needed because observeForever keeps the activity referenced until each observer is removed.
     */
    private fun removeObserver() {
        viewModel.versionInfoBean.removeObserver(versionInfoObserver)
        viewModel.imageResultBean.removeObserver(imageResultObserver)
        viewModel.createTaskResultBean.removeObserver(createTaskObserver)
        viewModel.createTaskFailed.removeObserver(createTaskFailedObserver)
    }

    //region 初始化重置所有数据
    private fun resetUI() {
        //在内部调用前请关闭所有轮询的任务。
        //重置获取到的结果
        viewModel.createTaskResultBean.postValue(null)
        // postValue is applied later on the main thread, so code that runs right after resetUI in
        // the same call can still read the old results.
        viewModel.imageResultBean.postValue(null)
        //重置广告状态
        mProcessAdUtils?.resetState()
        //任务是否完成
        mIsTaskComplete = false
        //任务是否失败
        mIsTaskFailed = false
        //等待任务的倒计时
        mWaitAiPaintTime = 15
        //轮询任务的次数
        mLooperResultTime = 15
        // Brought back to its initial value so a retry's cancel report does not reuse the last
        // ad's start time.
        mAdsLoadTime = 0
        //重试次数
        retryLoadingCount = 0
    }
    //endregion

    /**
     * 重新开始生成图片
     */
    private fun retryToCreate() {
        //页面重置数据 相当于重新创建一个新页面
        isRetryCreate = true
        //上报图片上传
        formatUploadImage()
        //重置数据
        resetUI()
        //文字生成图片中
        aiPaintCreateIng()
        //开始加载广告
        startToLoadAds()
        //重试点击打点
        ReportHelper.reportEvent(this, "ai_paint_retry")
    }

    /**
     * 保存状态 防止页面销毁丢失
     */
    private fun saveSingleReport() {
        //如果是VIP的情况不需要存储后续的任务了
        if (AppPrefs.isVip()) {
            // VIP tasks have no ad to report, so nothing is stored.
            DebugLog.log("启动上报", "会员不需要存储")
            return
        }
        //T1免广告的情况不需要存储
        if (isT1JumpAds) {
            DebugLog.log("启动上报", "T1免广告的不需要存储")
            return
        }
        // The ids can be null when an ad is cancelled before the task response has arrived.
        val pictureId = viewModel.createTaskResultBean.value?.pictureId
        val pictureNo = viewModel.createTaskResultBean.value?.pictureNo
        // With no ad config, the report uses default source and type, empty ad ids and the stored
        // load time. With a config, it copies source, type, uuid and unit id and uses 0 for the
        // time. Both are marked CANCEL.
        val adsResult = if (mAdsResultBean == null) {
            AdsResultBean(
                EnumAdModel.AdSource.ADMOB.value,
                EnumAdModel.AdType.REWARD.value,
                pictureId,
                pictureNo,
                "",
                "",
                EnumAdModel.AdPlayStatus.CANCEL.value,
                EnumAdModel.AdPosition.ENHANCE.value,
                "",
                "",
                mAiType,
                mAdsLoadTime ?: 0L
            )
        } else {
            AdsResultBean(
                mAdsResultBean?.adsourcetype ?: EnumAdModel.AdSource.ADMOB.value,
                mAdsResultBean?.adtype ?: EnumAdModel.AdType.REWARD.value,
                pictureId,
                pictureNo,
                mAdsResultBean?.aduuid ?: "",
                mAdsResultBean?.adunitid ?: "",
                EnumAdModel.AdPlayStatus.CANCEL.value,
                EnumAdModel.AdPosition.ENHANCE.value,
                "",
                "",
                mAiType,
                0L
            )
        }
        // Replaces any earlier stored report; notifyTaskCancel reads it back later.
        AppPrefs.setReportTaskCancel(adsResult)
        DebugLog.log("广告上报_取消", "创建任务，保存后获取---${AppPrefs.getReportTaskCancel()}")
        DebugLog.log("广告上报_取消", "首页删除---${AppPrefs.getReportTaskCancel()}")
    }

    private fun showShareDialog(imageInfoBean: ImageInfoBean) {
        // A new helper is made on every share tap and kept so that onDestroy can cancel its
        // download.
        mShareEnhanceResultUtils = ShareEnhanceResultUtils(this, imageInfoBean, dataBinding.customLoading, viewModel)
        mShareEnhanceResultUtils?.showShareDialog(false)
    }

    private fun startToContinue() {
        ReportHelper.reportEvent(this, "ai_paint_continue")
        // Opens the prompt page with the same type and title, then closes this one.
        AppNavigator.openAiPaint(this, mAiType.toInt(), mAiTypeTitle)
        finish()
    }

    private fun startToDownload() {
        // Nothing to save until a detail result exists; the !! below relies on this check.
        viewModel.imageResultBean.value ?: return
        if (AppPrefs.isVip()) {
            ReportHelper.reportEvent(this, "ai_paint_download_vip")
        } else {
            ReportHelper.reportEvent(this, "ai_paint_download")
        }
        // The helper gets the register launcher. The "ai_paint_download" and
        // "download_ad_stop_to_vip" branches there check the download limit again once the user is
        // a VIP.
        mDownloadImageUtils = DownloadImageUtils(
            this,
            viewModel.imageResultBean.value!!,
            dataBinding.customLoading,
            register,
            "ai_paint_download",
            viewModel,
            4
        )
        // Failures are ignored here; a successful save opens the save-success page with the file
        // path.
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onFailed(msg: String) {

            }

            override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                AppNavigator.openSaveSuccess(this@AiPaintResultActivity, fileUrl, imageInfoBean)
            }
        })
        mDownloadImageUtils?.saveWithPermission()
    }

    /**
     * Public, so the dialog lambdas can call it; the type is stored first because inviteError
     * reads it straight away.
     */
    fun startToInvite(type: Int) {
        inviteType = type
        AppNavigator.openActivity(this, InviteActivity::class.java)
        inviteError()
    }

    /**
     * The checks run in a fixed order: first-enhance skips the ad and marks first use done, then
     * the first-time-free config skips the ad, then the ad switch decides between a rewarded ad
     * and creating directly. Only the rewarded-ad branch creates the task later, through the
     * callbacks.
     */
    private fun startToLoadAds() {
        if (ProcessAdUtils.isFirstEnhance(mHomeListBean.aiType ?: 1)) {
            // 直接前往生成结果
            mProcessAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.UN_LOAD)
            formatNoAds(EnumAdModel.AdPlayStatus.JUMP.value, "first_enhance")
            EnhanceUtils.markFirstUseDone(mHomeListBean.aiType ?: 1)
            createTask()
            return
        }

        // 首次免费广告检查
        val b1 = ProcessAdUtils.isFirstTimeAdFree(mHomeListBean.aiType ?: 1)
        val freeAdsEnable = AppPrefs.getSystemInfoNew()?.firstTimeFreeAds == 1
        DebugLog.log("首次免广告","判断是否可以免费使用一次,是否首次:" + b1 + ",是否开启:" + freeAdsEnable)
        // b1 is compared with true, so a null answer counts as not first-time.
        if (freeAdsEnable && b1 == true) {
            formatNoAds(EnumAdModel.AdPlayStatus.JUMP.value, "first_enhance_${mHomeListBean.aiType}")
            // Marks the ad as skipped so saveSingleReport does not store a cancel report.
            isT1JumpAds = true //免广告直接生成 这里标记位置
            createTask()
            return
        }
        //Android端广告开关状态 true为展示广告
        if (EnhanceUtils.isAndroidAdsEnabled()) {
            if (mProcessAdUtils != null) {
                // With the rewarded ad shown, the task is created from onAdsClosed or
                // onAdsErrorCode, not here.
                mProcessAdUtils?.showRewardedAd()
            } else {
                // 无广告可用，直接生成结果
                createTask()
            }
        } else {
            DebugLog.log("广告加载", "广告未开启")
            // Creation starts before the skipped-ad report is posted.
            createTask()
            //没开启广告,上报跳过广告
            formatNoAds(EnumAdModel.AdPlayStatus.JUMP.value, "config_ad_disable")
        }
    }

    /**
     * 开始加载图片
     */
    fun startToLoadImage(imageInfoBean: ImageInfoBean, isPreview: Boolean) {
        // Public. A null URL loads as an empty string. The corner radius comes from margin_20,
        // placeholder and error are transparent, and the callback gets isPreview, this activity
        // and the result.
        val enhancePicUrl = imageInfoBean.enhancePicUrl ?: ""
        GlideImageLoader.loadUrlWithListenerPlaceholder(
            this,
            enhancePicUrl,
            dataBinding.ivImage,
            resources.getDimensionPixelOffset(R.dimen.margin_20),
            ImageLoadCallback(isPreview, this, imageInfoBean, enhancePicUrl),
            com.fenvanix.libMvvm.R.color.transparent,
            com.fenvanix.libMvvm.R.color.transparent,
        )
    }

    private fun waitAdsDialog(activity: androidx.fragment.app.FragmentActivity) {
        // The wait dialog is closed first so the two dialogs never overlap; waitTaskProcessDialog
        // also refuses to open while this one is showing.
        mWaitProgressDialog?.dismiss()
        if (mWaitAdsDialog?.isShowing == true) {
            DebugLog.log("广告加载", "激励广告关闭--已经存在去广告弹窗了")
            return
        }
        if (isFinishing || isDestroyed) {
            DebugLog.log("广告加载", "页面不存在了，弹窗不弹")
            return
        }
        // This event is sent when the dialog is shown, not when a button is tapped.
        ReportHelper.reportEvent(this, "requestsettle_remove_ads_click")
        mWaitAdsDialog =
            AppDialogUtils.showConfirmDialog(
                activity, "icon_stop",
                true,
                getString(R.string.gifpage_title),
                getString(R.string.task_remove_ads_title),
                "icon_gou_white",
                getString(R.string.task_remove_ads),
                "",
                true,
                object : ConfirmDialogCallback {
                    override fun onCancelClick(type: Boolean) {
                        DebugLog.log(
                            "首页删除",
                            "点击关闭,任务是否已经生成:::" + viewModel.createTaskResultBean.value.toString()
                        )
                        //关闭弹窗打点
                        ReportHelper.reportEvent(this@AiPaintResultActivity, "requestsettle_close_no_ads")
                        // 直接中断广告，告知首页删除这条数据
                        EventBus.getDefault().post(MessageEvent(3, 0, null))
                        // The last ad result is only posted when ProcessAdUtils holds one, before
                        // the task is cancelled.
                        val lastAdResult = mProcessAdUtils?.adsResult
                        if (lastAdResult != null) {//用户有观察记录的广告不为空，才上报上一次广告的结果
                            EventBus.getDefault().post(
                                MessageEvent(
                                    4, 0,
                                    lastAdResult
                                )
                            )
                        }
                        //通知任务取消
                        notifyTaskCancel()
                    }

                    override fun onOkClick() {
                        jumpToVip()
                    }
                })
    }

    /**
     * Attaches without a lifecycle owner, so the observers fire even while the page is stopped
     * until onDestroy removes them.
     */
    override fun initData() {
        addObserver()
        viewModel.versionInfoBean.observeForever(versionInfoObserver)
        viewModel.imageResultBean.observeForever(imageResultObserver)
        viewModel.createTaskResultBean.observeForever(createTaskObserver)
        viewModel.createTaskFailed.observeForever(createTaskFailedObserver)
    }

    override fun initView() {
        mPictureId = intent.getStringExtra("jump_id") ?: ""
        mPaintText = intent.getStringExtra("jump_data") ?: ""
        mAiType = intent.getStringExtra("jump_ai_type") ?: "33"
        mAiTypeTitle = intent.getStringExtra("jump_title") ?: ""
        mStyleDomain = intent.getStringExtra("jump_sub_type") ?: ""
        mThumbUr = intent.getStringExtra("jump_url") ?: ""

        dataBinding.customLoading.setTipsColor(R.color.white)

        // mAiType.toInt() here is the first place a non-numeric type would throw.
        mHomeListBean = HomeListBean(
            aiType = mAiType.toInt(),
            thumbUr = mThumbUr,
            styleDomain = mStyleDomain,
            title = mAiTypeTitle
        )
        // Must come after mAiType is read, since requestId is taken from it, and before
        // startToLoadAds, which uses the utils.
        initProcessingUtils()
        // 设置正方形卡片的大小
        val layoutParams =
            dataBinding.rlCardView.layoutParams as RelativeLayout.LayoutParams
        // Makes a square card: for example a 1080 px screen with a 120 px margin gives 960 × 960.
        layoutParams.width =
            ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_60)
        layoutParams.height = layoutParams.width
        dataBinding.rlCardView.layoutParams = layoutParams

        // New task: ads and creation start, the creating layout and upload report follow, and
        // isRetryCreate is set so the result is gated by the ad status.
        if (TextUtils.isEmpty(mPictureId)) {
            startToLoadAds()
            aiPaintCreateIng()
            formatUploadImage()
            isRetryCreate = true
        } else {
            // An opened picture shows the spinner and fetches the detail once; no polling or
            // countdown runs on this path.
            dataBinding.customLoading.visibility = View.VISIBLE
            viewModel.getDetailImage(mPictureId)
            isRetryCreate = false
        }
        dataBinding.tvContent.text = mPaintText
        dataBinding.tvTitle.text = mAiTypeTitle
        initViewsClickListener(
            R.id.ll_continue,
            R.id.iv_home,
            R.id.iv_share,
            R.id.iv_download,
            R.id.tv_retry,
            R.id.iv_image,
            R.id.ll_loading,
        )
    }

    /**
     * Back is ignored; the page is left only through home, continue, the dialogs or events.
     */
    override fun onBackPressed() {
        //不允许返回
        return
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // An empty branch, so taps on the loading view do nothing beyond super.onClick.
            R.id.ll_loading -> {

            }

            R.id.iv_home -> {
                finish()
            }

            R.id.ll_continue -> {
                startToContinue()
            }

            R.id.tv_retry -> {
                // The quota is checked before retrying, so a user with no free count gets the
                // dialog and the failed layout stays.
                if (!EnhanceUtils.checkDailyFreeQuota()) {
                    //当免费使用次数不够的时候 弹出提示框
                    AppDialogUtils.showNoFreeCountDialog(
                        this,
                        mHomeListBean,
                        "enhance_fail_no_count_to_vip",
                        false
                    ) {
                        startToInvite(3)
                    }
                    return
                }
                retryToCreate()
            }

            R.id.iv_share -> {
                viewModel.imageResultBean.value?.let { showShareDialog(it) }
            }

            R.id.iv_download -> {
                startToDownload()
            }

            R.id.iv_image -> {
                viewModel.imageResultBean.value?.let {
                    ImagePreviewHelper.showImagePreviewUrl(this, it.enhancePicUrl ?: "")
                }
            }
        }
    }

    /**
     * Everything sits in one try so that super.onDestroy always runs; an exception in an early
     * step skips the steps after it. Detaching callbacks, stopping both runnables and removing the
     * observers keeps this activity from being reached after destruction.
     */
    override fun onDestroy() {
        try {
            mProcessAdUtils?.stopLoading("销毁停止")
            mProcessAdUtils?.onPageDestroy()
            mProcessAdUtils?.loadCallback = null
            mDownloadImageUtils?.cleanupDownload()
            mShareEnhanceResultUtils?.cancelDownload()
            mDownloadImageUtils?.downloadCallback = null
            mLooperResultHandler.removeCallbacks(mLooperResultRunnable)
            mWaitAiPaintHandler.removeCallbacks(mWaitAiPaintRunnable)
            App.sTaskAds?.setListener(null)
            removeObserver()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A null result or missing data, such as a plain back press, is
     * ignored.
     */
    private val register = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        if (result == null || result.data == null) {
            return@registerForActivityResult
        }
        val data = result.data
        val isValid = data?.getBooleanExtra("jump_boolean", false) ?: true
        val jumpFromWhere = data?.getStringExtra("jump_from_where")
        // The branch is chosen by the "jump_from_where" extra returned by the called page.
        when (jumpFromWhere) {
            "ai_paint_download",
            "download_ad_stop_to_vip" -> {
                if (AppPrefs.isVip()) {
                    mDownloadImageUtils?.checkDownloadLimit()
                }
                return@registerForActivityResult
            }

            "task_ad_failed_dialog_to_vip" -> {
                // Becoming a VIP after the ad-failed dialog starts the task at once. Otherwise
                // event 17 is posted and the page closes.
                if (AppPrefs.isVip()) {
                    DebugLog.log("页面返回", "成为会员了，开始任务")
                    createTask()
                    return@registerForActivityResult
                } else {
                    DebugLog.log("页面返回", "未成为会员，会到根目录，同时需要关闭当前页面")
                    EventBus.getDefault().post(MessageEvent(17, 0, null))
                    finish()
                    return@registerForActivityResult
                }
            }

            "task_ads_remove_to_vip" -> {
                // A valid return counts as a finished ad. A completed task is shown, and a running
                // one gets the creating layout again unless a creation failure is already
                // recorded.
                if (isValid) {
                    mProcessAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                    if (mIsTaskComplete) {
                        aiPaintCreateSuccess(viewModel.imageResultBean.value)
                    } else {
                        if (viewModel.createTaskFailed.value == null) {
                            aiPaintCreateIng()
                        }
                    }
                } else {
                    // An invalid return cancels the task; notifyTaskCancel already calls finish,
                    // and the second call has no further effect.
                    DebugLog.log("广告加载", "VIP页面看完，任务完成了")
                    EventBus.getDefault().post(MessageEvent(3, 0, null))
                    val lastAdResult = mProcessAdUtils?.adsResult
                    if (lastAdResult != null) {//用户有观察记录的广告不为空，才上报上一次广告的结果
                        EventBus.getDefault().post(
                            MessageEvent(
                                4, 0,
                                lastAdResult
                            )
                        )
                        DebugLog.log("中断测试", "广告中断本地保存VIP返回:::${lastAdResult}")
                    }
                    notifyTaskCancel()
                    finish()
                    return@registerForActivityResult
                }
                return@registerForActivityResult
            }
        }
    }

    /**
     * Runs on the main thread. Types 18 and 21 close the page, 20 starts the task, and 12 starts
     * it or closes the page depending on its Boolean object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            18 -> {
                finish()
            }
            20 -> {
                DebugLog.log("任务开始判断", "弹窗跳转会员成功后开始任务")
                createTask()
            }
            21 -> {
                DebugLog.log("任务开始判断", "弹窗跳转会员页面后关闭任务")
                finish()
            }
            12 -> {
                val obj = messageEvent.obj ?: return
                // A non-Boolean object would throw ClassCastException; a null object is ignored.
                if (obj as Boolean) {
                    DebugLog.log("任务开始判断", "成为VIP调用增强接口")
                    createTask()
                } else {
                    DebugLog.log("任务开始判断", "未成为VIP关闭页面")
                    // 跳转会员未成功则直接关闭页面
                    finish()
                }
            }
        }
    }

    /**
     * 埋点上报
     */
    fun reportLoadingToThird(name: String, time: Long) {
        // Converts milliseconds to seconds, for example 2500 ms gives 2.5, and sends the same
        // event to both loggers.
        AnalyticsLogger().logEventWithBlock(name) {
            putFloat("loading_time", time / 1000F)
        }
        FacebookEventLogger(this).logEventWithBlock(name) {
            putFloat("loading_time", time / 1000F)
        }
    }
}
