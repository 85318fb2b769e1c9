/*
 * Shows one processed image beside its original, lets the user compare, zoom, share or download
 * them, and can start a new processing task on the same picture. initView reads the intent and
 * posts the starting ImageInfoBean; initData reads mIsFromHistory, mPictureId and historyInfoBean,
 * which initView fills, so initView has to run first. Each bean posted to imageInfoBean passes
 * through setImage, and the overlay hides once addImageLoadCount has counted both images. A new
 * task goes createTask, then the createTaskResultBean observer, then mRunnable polling, then the
 * loopImageResultBean observer, then refreshUI. refreshUI calls resetDetailUI before posting the
 * new bean, so counters and view model values start fresh for the next pair.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HistoryInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.databinding.ActivityNewColorizeDetailBinding
import com.fenvanix.ai.elnerel.databinding.DialogNewColorizeShareBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.LoadDurationUtils
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.AdLoadingUtils
import com.fenvanix.ai.elnerel.util.business.BannerAdUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.viewModel.NewColorizeDetailViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import app.util.AnalyticsLogger
import app.util.FacebookEventLogger
import app.util.KvStore
import callback.DownloadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binds ActivityNewColorizeDetailBinding to NewColorizeDetailViewModel, which getLayoutId and
 * getViewModelClass below supply. Nearly all state lives in the view model's LiveData, and the
 * activity reacts to it through the observers set up in initData.
 */
class NewColorizeDetailActivity : BaseActivity<ActivityNewColorizeDetailBinding, NewColorizeDetailViewModel>() {
    /**
     * Set only on the history path. Its createTime (0 when missing) and pictureId are what
     * initData sends to getDetailImage.
     */
    private var historyInfoBean: HistoryInfoBean? = null
    /**
     * Parameters for the next task. createTask returns at once while this is null. It is built by
     * the mEnhanceInfoBean observer and by tv_refresh, updated by the singleDealCountBean
     * observer, and cleared by resetDetailUI.
     */
    private var homeListBean: HomeListBean? = null
    private var mRequestTime = 0L
    /**
     * These four times come from the intent. They go to LoadDurationUtils.calcDuration and on to
     * openImageDetail, and resetDetailUI sets them back to 0.
     */
    private var originStartTime = 0L
    private var originEndTime = 0L
    private var enhanceStartTime = 0L
    private var enhanceEndTime = 0L
    private var mDownloadImageUtils: DownloadImageUtils? = null
    /**
     * Built on a share tap or after a successful download. startToShare does nothing while it is
     * null.
     */
    var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null
    private var mIsFromHistory: Boolean = false
    /**
     * A local path for the original image. setOriginImage uses it instead of the remote URL only
     * when isReport is true and the file exists.
     */
    private var mLocalUrl = ""
    /**
     * Nullable, so the check in initView compares it with true rather than reading it as a plain
     * Boolean.
     */
    private var mIsFromEnhance: Boolean? = false
    private var mDownloadImageInfoBean: ImageInfoBean? = null
    /**
     * Copied into every ImageLoadingBean by formatReportLoadingData. The imageInfoBean observer
     * overwrites mSubType and mAiType once details arrive.
     */
    private var mPictureId = ""
    private var mPictureTaskId = ""
    private var mSubType = ""
    private var mAiType = 0
    private var bannerAdUtils: BannerAdUtils? = null
    /**
     * Kept so taskErrorDialog can avoid opening a second error dialog and resetDetailUI can
     * dismiss it.
     */
    private var mDialogEnhanceError: AlertDialog? = null
    /**
     * Only the freeLimitType 2 dialog from createTaskResultBean is stored here, so it is the only
     * free-limit dialog that resetDetailUI closes.
     */
    private var mDialogFreeOut: AlertDialog? = null
    /**
     * Counts task creations that came back without a pictureId. createTaskFailed reads it, and
     * only resetDetailUI sets it back to 0.
     */
    private var mTaskRetryCount = 0
    override fun getLayoutId(): Int = R.layout.activity_new_colorize_detail

    override fun getViewModelClass(): Class<NewColorizeDetailViewModel> {
        return NewColorizeDetailViewModel::class.java
    }

    //10s轮询一次
    private val pollingIntervalMillis: Long = 10 * 1000L
    /**
     * Bound to the looper of the thread that builds the activity, the main thread. The !! throws
     * if that thread has no looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    /**
     * Each run asks the view model for the result of whatever task createTaskResultBean holds. The
     * first run comes at once through mHandler.post, and later runs follow every
     * pollingIntervalMillis, which is 10 000 ms.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            viewModel.createTaskResultBean.value?.let {
                viewModel.getDealImageResult(it)
            }
            // The runnable reposts itself every time, even when createTaskResultBean holds no
            // value. Polling stops when the loopImageResultBean observer removes it on status 1 or
            // 2, or when the screen is destroyed. Any other status keeps it running.
            mHandler.postDelayed(this, pollingIntervalMillis)
        }
    }

    /**
     * Registered as a field initializer, which satisfies the Activity Result API's need to
     * register before the activity starts. DownloadImageUtils gets this launcher, and the answer
     * comes back here through the "jump_from_where" and "jump_boolean" extras.
     */
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null && result.data != null) {
                val jumpFrom = result.data?.getStringExtra("jump_from_where")
                val isStart = result.data?.getBooleanExtra("jump_boolean", false) ?: false
                // Any other key, or a result with no data Intent, is ignored.
                when (jumpFrom) {
                    "detail_start_enhance" -> {
                        if (isStart) {
                            createTask(false, "DETAIL_START_ENHANCE")
                        }
                    }

                    "detail_download_to_vip" -> {
                        // Download only goes ahead if the user is VIP once the launched screen
                        // returns, and nothing happens if no download has been started.
                        if (AppPrefs.isVip()) {
                            mDownloadImageUtils?.downloadWithoutAd()
                        }
                    }

                    "download_ad_stop_to_vip" -> {
                        if (AppPrefs.isVip()) {
                            mDownloadImageUtils?.downloadWithoutAd()
                        }
                    }
                }
            }
        }

    /**
     * Says which large image is on screen. updateSelectUI sets it, and the ivSwitch touch listener
     * shows the other image only while a finger is down.
     */
    private var mIsOriginSelect = false

    /**
     * On the history path details must be fetched first, so the overlay is shown until both images
     * load. Otherwise initView has already posted the bean, and LiveData hands it to the observer
     * below once it is registered.
     */
    override fun initData() {
        if (mIsFromHistory) {
            dataBinding.customLoading.visibility = View.VISIBLE
            ReportHelper.reportTrackedEvent(this, "imagedetail_get_image")
            viewModel.getDetailImage(historyInfoBean?.createTime?:0,mPictureId)
        }
        // Every bean posted here, whether from the intent, the history fetch or refreshUI, resets
        // the thumbnails and card backgrounds to their placeholders before setImage loads the new
        // pair. A missing aiType becomes 1 for the reports.
        viewModel.imageInfoBean.observe(this) { imageInfoBean ->
            if (imageInfoBean == null) return@observe
            //调用上报接口------上报ai的性质
            viewModel.getReadImage(imageInfoBean.pictureNo?:"",imageInfoBean.pictureId?:"")
            mPictureTaskId = imageInfoBean.taskId?:""
            mSubType = imageInfoBean.styleDomain?:""
            mAiType = imageInfoBean.aiType?:1
            DebugLog.log(
                "新版黑白上色",
                "原图(${imageInfoBean.originPicUrl ?: ""})"
            )
            DebugLog.log(
                "新版黑白上色",
                "增强图(${imageInfoBean.enhancePicUrl ?: ""})"
            )
            dataBinding.tvTitle.text = imageInfoBean.title
            mDownloadImageInfoBean = imageInfoBean
            dataBinding.ivSmallEnhance.setImageResource(R.drawable.shape_bg_14)
            dataBinding.ivSmallOrigin.setImageResource(R.drawable.shape_bg_14)
            dataBinding.cvSmallBg.setBackgroundResource(R.drawable.shape_white_12_60)
            dataBinding.cvBigBg.setBackgroundResource(R.drawable.shape_white_12_60)
            setImage(imageInfoBean)
        }
        //重新 详情请求接口
        viewModel.imageInfoErrorBean.observe(this) {
            //接口错误直接finish
            it ?: return@observe
            // finish only asks the activity to close, so the report on the next line still runs
            // with httpStatus 2 and the error message.
            finish()
            formatReportLoadingData(2,it.message?:"",0,"",0,0,0,"")
        }
        //重新创建任务
        viewModel.mEnhanceInfoBean.observe(this) {
            if (isDestroyed || isFinishing) return@observe
            it ?: return@observe
            homeListBean = HomeListBean(
                aiId = it.aiId, aiType = it.aiType, vipOnly = it.vipOnly, freeLimitType = it.freeLimitType,
                freeLimitCount = it.freeLimitCount, usedCount = it.usedCount, remainCount = it.remainCount,
                subType = it.subType, title = it.title
            )
            dataBinding.tvRefresh.visibility = View.GONE
            createTask(false, "开始增强任务")
        }

        // These observers are tied to the screen's lifecycle, and each still checks
        // isDestroyed/isFinishing before touching views.
        viewModel.createTaskResultBean.observe(this) {
            if (isDestroyed || isFinishing) return@observe
            it ?: return@observe
            // freeLimitType 1 or 2 means no task was created, so the overlay is hidden and a
            // free-limit dialog is shown. Any other value is treated as a created task.
            when (it.freeLimitType) {
                1 -> {
                    hiddenLoading("限免无总次数")
                    AppDialogUtils.showFreeDialog(
                        this,
                        getString(R.string.dialog_free_title),
                        "dialog_free_to_vip",
                        isAutoDismiss = false,
                        isCountDown = true,
                        onConfirmFirstParamClick = {
                            inviteType = 3
                            startToInvite(3)
                            ReportHelper.reportTrackedEvent(this, "limit_free_invite")
                        }) {
                    }
                }

                2 -> {
                    hiddenLoading("限免无单天次数")
                    mDialogFreeOut = AppDialogUtils.showFreeDialog(
                        this,
                        getString(R.string.dialog_day_free_title),
                        "dialog_free_to_vip",
                        isAutoDismiss = false,
                        isCountDown = true,
                        onConfirmFirstParamClick = {
                            inviteType = 2
                            startToInvite(2)
                            ReportHelper.reportTrackedEvent(this, "limit_free_invite")
                        }) {
                    }
                }

                else -> {
                    // A task without a pictureId can't be polled, so createTaskFailed retries it.
                    if (it.pictureId.isNullOrEmpty()) {
                        createTaskFailed()
                    } else {
                        dataBinding.customLoading.setTips(getString(R.string.task_deal_ing))
                        // Clears the last poll result so a status left over from an earlier task
                        // isn't the current value while this task is polled.
                        viewModel.loopImageResultBean.postValue(null)
                        //开始轮询任务处理结果
                        mHandler.post(mRunnable)
                    }
                }
            }

        }

        viewModel.createTaskFailed.observe(this) {
            if (isDestroyed || isFinishing) return@observe
            it ?: return@observe
            // Only these four codes get a reaction. Any other code leaves the loading overlay as
            // createTask set it.
            when (it.code) {
                -59 -> {
                    showOverTimeDialog()
                }

                -63 -> viewModel.getNewVersion()

                -64 -> {
                    AppDialogUtils.showMemberDialog(this)
                }

                -65 -> {
                    hiddenLoading("taskErrorDialog")
                    AppDialogUtils.showNoCountDialog(
                        this,
                        homeListBean,
                        "enhance_fail_no_count_to_vip",
                        isOldUser = false
                    ) { invite ->
                        inviteType = invite
                    }
                }
            }
        }

        viewModel.singleDealCountBean.observe(this) {
            if (isDestroyed || isFinishing) return@observe
            it ?: return@observe
            // An empty list is ignored, and only the first entry is used.
            if (it.size > 0) {
                val data = it[0]
                // A null remainCount counts as none left. For example, remainCount 0 shows a
                // dialog for freeLimitType 1 or 2, or opens the subscribe screen for type 0, while
                // remainCount 3 takes the else branch.
                if (data.remainCount == null || data.remainCount!! <= 0) {
                    //没有次数，加载次数弹框
                    when (data.freeLimitType) {
                        1 -> {
                            AppDialogUtils.showFreeDialog(
                                this,
                                getString(R.string.dialog_free_title),
                                "dialog_free_to_vip",
                                isCountDown = true,
                                onConfirmFirstParamClick = {
                                    inviteType = 1
                                    startToInvite(1)
                                    ReportHelper.reportTrackedEvent(
                                        this,
                                        "limit_free_invite"
                                    )
                                }) {
                            }
                        }

                        2 -> {
                            AppDialogUtils.showFreeDialog(
                                this,
                                getString(R.string.dialog_day_free_title),
                                "dialog_free_to_vip",
                                isCountDown = true,
                                onConfirmFirstParamClick = {
                                    inviteType = 0
                                    startToInvite(0)
                                    ReportHelper.reportTrackedEvent(
                                        this,
                                        "limit_free_invite"
                                    )
                                }) {
                            }
                        }

                        0 -> {
                            // Only an exact 0 opens the subscribe screen, so a negative count with
                            // type 0 does nothing.
                            if (data.remainCount == 0) {
                                AppNavigator.openSubscribe(this, "detail_to_vip", 45)
                            }
                        }
                    }
                } else {
                    //有次数，直接开始编辑，更新人次
                    try {
                        // The new counts are copied into homeListBean before the task starts. If
                        // homeListBean is null, no task starts. startToNewEnhance resolves to the
                        // activity's method, not to the bean.
                        homeListBean?.apply {
                            remainCount = data.remainCount
                            freeLimitCount = data.freeLimitCount
                            usedCount = data.usedCount
                            startToNewEnhance()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

        viewModel.loopImageResultBean.observe(this) { bean ->
            if (isDestroyed || isFinishing) return@observe
            bean ?: return@observe
            // Only status 1 (failure) and status 2 (success) stop polling. Any other status, or a
            // null bean, leaves the runnable running.
            when (bean.status) {
                1 -> {
                    mHandler.removeCallbacks(mRunnable)
                    // A missing errorCode is passed as 0 to AppUtils.getTaskErrorMessage.
                    taskErrorDialog(
                        AppUtils.getTaskErrorMessage(bean.errorCode ?: 0)
                    )
                    DebugLog.log("ProcessProgress", "任务处理返回失败---${bean.errorCode}")

                }

                2 -> {
                    dataBinding.tvRefresh.visibility = View.GONE
                    dataBinding.customLoading.setTips(getString(R.string.task_deal_success))
                    ReportHelper.reportTrackedEvent(this, "requestsettle_task_succ")
                    if (AppPrefs.isVip()) {
                        ReportHelper.reportTrackedEvent(this, "requestsettle_task_succ_vip")
                    }
                    // Polling stops before the UI is refreshed, so no later poll can replace the
                    // result being shown.
                    mHandler.removeCallbacks(mRunnable)
                    refreshUI(bean)

                }
            }
        }
    }

    /**
     * For aiType other than 8, the screen is reused. resetDetailUI runs first, so the bean posted
     * after it sees a zeroed load counter. Without the reset, mLoadImageCount would still be 2
     * from the first pair and the overlay would hide after only one new image. aiType 8 opens a
     * fresh detail screen and closes this one.
     */
    private fun refreshUI(imageInfoBean: ImageInfoBean) {
        //更新UI
        if (imageInfoBean.aiType != 8) {
            resetDetailUI()
            KvStore.remove("report_detail_task_cancel")
            viewModel.imageInfoBean.postValue(imageInfoBean)
            DebugLog.log("ProcessProgress", "更新UI")
        } else {
            val originPicUrl = imageInfoBean.originPicUrl
            AppNavigator.openImageDetail(
                this,
                imageInfoBean,
                null,
                false,
                localUrl = originPicUrl,
                requestTime = viewModel.requestTime.value?:0, originStartTime = originStartTime, originEndTime = originEndTime,
                enhanceStartTime = enhanceStartTime, enhanceEndTime = enhanceEndTime
            )
            finish()
        }
    }
    /**
     * A task is created only when EnhanceUtils.checkForceUpdate returns true.
     */
    private fun checkProcessState() {
        if (EnhanceUtils.checkForceUpdate(this)) {
            createTask(false, "checkProcessState")
        }
    }

    /**
     * Records the invite type, opens InviteActivity and sends a report event.
     */
    fun startToInvite(type: Int) {
        inviteType = type
        AppNavigator.openActivity(this, InviteActivity::class.java)
        ReportHelper.reportTrackedEvent(this, "process_ad_failed_know")

    }


    /**
     * Does nothing when homeListBean is null. Otherwise it reports the start and hands off to
     * checkProcessState.
     */
    private fun startToNewEnhance() {
        homeListBean?.apply {
            ReportHelper.reportTrackedEvent(this@NewColorizeDetailActivity, "detail_start_enhance")
            checkProcessState()
        }
    }

    /**
     * isRetry is only logged. Posting null to both result LiveData keeps their observers from
     * acting on an earlier task's outcome.
     */
    private fun createTask(isRetry: Boolean, msg: String) {
        homeListBean ?: return
        DebugLog.log("createTask", "提示信息:$msg---是否重试:$isRetry")
        viewModel.createTaskResultBean.postValue(null)
        viewModel.createTaskFailed.postValue(null)
        dataBinding.customLoading.visibility = View.VISIBLE
        dataBinding.customLoading.setBackground(R.color.bg_half_trans)
        dataBinding.customLoading.setTipsColor(R.color.white)
        dataBinding.customLoading.setTips(getString(R.string.task_create_ing))
        // If no details are loaded yet, no request goes out, but the overlay stays visible.
        viewModel.imageInfoBean.value?.apply {
            val aiType = homeListBean?.aiType?:1
            val aiId = homeListBean?.aiId?:""
            val subTypeNew = homeListBean?.subType?:""
            // Only aiType 45 sends the original URL; every other type, including the default of 1,
            // sends the processed URL.
            if (aiType == 45) {
                viewModel.createImageTask(
                    aiId,
                    aiType,
                    subTypeNew,
                    this.originPicUrl?:""
                )
            } else {
                viewModel.createImageTask(
                    aiId,
                    aiType,
                    subTypeNew,
                    this.enhancePicUrl?:""
                )
            }
        }
    }

    /**
     * The count goes up before the check. Failures 1 and 2 retry, and the third shows the network
     * error dialog. Without a resetDetailUI in between, every later failure shows the dialog
     * straight away.
     */
    private fun createTaskFailed() {
        mTaskRetryCount++
        if (mTaskRetryCount < 3) { //小于3次时
            createTask(isRetry = true, "createTaskFailed")
        } else { //第三次失败时弹框提示
            taskErrorDialog(
                getString(R.string.common_not_network)
            )
        }
    }


    /**
     * Reads every launch extra and picks one of three button layouts: history, "jump_boolean"
     * true, or a fresh result. FLAG_SECURE keeps the window's content out of screenshots and
     * non-secure displays.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        KvStore.remove("report_task_cancel")
        mIsFromHistory = intent.getBooleanExtra("jump_type", false)
        mRequestTime = intent.getLongExtra("jump_request_time", 0)
        originStartTime = intent.getLongExtra("jump_origin_start", 0L)
        originEndTime = intent.getLongExtra("jump_origin_end", 0L)
        enhanceStartTime = intent.getLongExtra("jump_enhance_start", 0L)
        enhanceEndTime = intent.getLongExtra("jump_enhance_end", 0L)
        mLocalUrl = intent.getStringExtra("jump_local_url") ?: ""
        mIsFromEnhance = intent.getBooleanExtra("jump_boolean", false)
        dataBinding.ivOriginImage.visibility = View.INVISIBLE
        if (mIsFromHistory) {
            //历史进来详情，重新编辑
            dataBinding.tvEnhance.visibility = View.GONE
            dataBinding.llCreateBig.visibility = View.VISIBLE
            dataBinding.llCreate.visibility = View.GONE
            dataBinding.tvRefresh.visibility = View.GONE
            dataBinding.ivDownload.visibility = View.VISIBLE
            historyInfoBean = intent.getSerializableExtra("jump_data") as HistoryInfoBean
            mPictureId = historyInfoBean?.pictureId?:""
            mAiType = historyInfoBean?.aiType?:1
        } else {
            if (mIsFromEnhance == true) {
                //重新编辑或者首页
                dataBinding.tvEnhance.visibility = View.GONE
                dataBinding.ivDownload.visibility = View.VISIBLE
                dataBinding.llCreateBig.visibility = View.VISIBLE
                dataBinding.llCreate.visibility = View.GONE
            } else {
                //首页进来任务处理成功后进入详情
                dataBinding.tvEnhance.visibility = View.VISIBLE
                dataBinding.ivDownload.visibility = View.GONE
                dataBinding.llCreateBig.visibility = View.GONE
                dataBinding.llCreate.visibility = View.VISIBLE
            }

            dataBinding.customLoading.visibility = View.VISIBLE

            // The non-history path needs an ImageInfoBean extra. Without one the screen finishes
            // and returns before any listener is attached.
            val data = intent.getParcelableExtra<ImageInfoBean>("jump_data")
            data ?: let {
                finish()
                return
            }
            // Posted rather than set, and delivered to the initData observer once it is active.
            viewModel.imageInfoBean.postValue(data as ImageInfoBean?)
            mPictureId = (data as ImageInfoBean?)?.pictureId?:""
            mAiType = (data as ImageInfoBean?)?.aiType?:1
        }

        // Shows the opposite image while pressed and restores the selection on release. Only
        // ACTION_DOWN and ACTION_UP change visibility. Returning true consumes every event on this
        // view.
        dataBinding.ivSwitch.setOnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (mIsOriginSelect) {
                        dataBinding.ivOriginImage.visibility = View.INVISIBLE
                        dataBinding.ivEnhanceImage.visibility = View.VISIBLE
                    } else {
                        dataBinding.ivOriginImage.visibility = View.VISIBLE
                        dataBinding.ivEnhanceImage.visibility = View.INVISIBLE
                    }
                }

                MotionEvent.ACTION_UP -> {
                    //回复状态
                    if (mIsOriginSelect) {
                        dataBinding.ivOriginImage.visibility = View.VISIBLE
                        dataBinding.ivEnhanceImage.visibility = View.INVISIBLE
                    } else {
                        dataBinding.ivOriginImage.visibility = View.INVISIBLE
                        dataBinding.ivEnhanceImage.visibility = View.VISIBLE
                    }
                }

            }
            true
        }
        // The two thumbnails and the ids listed below are all handled in onClick.
        dataBinding.ivSmallOrigin.setOnClickListener(this)
        dataBinding.ivSmallEnhance.setOnClickListener(this)
        initViewsClickListener(
            R.id.iv_share,
            R.id.iv_home,
            R.id.tv_refresh,
            R.id.ll_create,
            R.id.ll_create_big,
            R.id.ll_download,
            R.id.tv_enhance
        )
    }

    /**
     * Most branches need the current imageInfoBean and return quietly while it is still null.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_share -> {
                val imageInfo = viewModel.imageInfoBean.value ?: return
                // A new share helper is made on each tap, bound to the bean shown now.
                mShareEnhanceResultUtils =
                    ShareEnhanceResultUtils(this, imageInfo, dataBinding.customLoading, viewModel)
                showShareBottomSheetDialog(imageInfo)
            }

            R.id.iv_home -> {
                EnhanceUtils.tryTriggerOfferMember("新黑白结果页面跳转")
                finish()
            }

            R.id.tv_refresh -> {
                // Rebuilds homeListBean from the bean on screen, so a VIP retry uses the same
                // aiId, aiType and styleDomain. Non-VIP users go to the subscribe screen, with
                // aiType defaulting to 45.
                val detailBean = viewModel.imageInfoBean.value ?: return
                val aiId = detailBean.aiId
                val aiType = detailBean.aiType
                val subType = detailBean.styleDomain
                val originUrl = detailBean.originPicUrl
                val enhanceUrl = detailBean.enhancePicUrl
                val title = detailBean.title
                homeListBean = HomeListBean(
                    aiId, aiType, null, enhanceUrl, originUrl,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, subType, title,
                    null, null, true
                )
                if (AppPrefs.isVip()) {
                    createTask(false, "重试任务")
                } else {
                    AppNavigator.openSubscribe(
                        this,
                        "detail_random_to_vip",
                        homeListBean?.aiType?:45,
                        homeListBean,
                        false
                    )
                }
            }

            R.id.iv_small_origin -> {
                updateSelectUI(true)
            }

            R.id.iv_small_enhance -> {
                updateSelectUI(false)
            }

            R.id.ll_create,
            R.id.ll_create_big -> {
                val detailBean = viewModel.imageInfoBean.value ?: return
                val aiId = detailBean.aiId
                val aiType = detailBean.aiType
                val subType = detailBean.styleDomain
                val originUrl = detailBean.originPicUrl
                val enhanceUrl = detailBean.enhancePicUrl
                val title = detailBean.title
                val listBean = HomeListBean(
                    aiId, aiType, null, enhanceUrl, originUrl,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, subType, title,
                    null, null, true
                )
                if (AppPrefs.isVip()) {
                    AiTaskLauncher.requestPermissionAndStart(
                        this,
                        listBean,
                        true,
                        null,
                        false
                    )
                } else {
                    AppNavigator.openSubscribe(this, "detail_to_vip", listBean.aiType?:45, listBean, false)
                }
            }

            R.id.ll_download -> {
                val imageInfo = viewModel.imageInfoBean.value ?: return
                startToDownload(imageInfo)
            }

            R.id.tv_enhance -> {
                viewModel.getDetailAiType(8)
            }
        }
    }

    /**
     * Makes a new DownloadImageUtils on each tap, replacing the old one that the result callback
     * would use. It gets register so a trip to the subscribe screen returns through the
     * "detail_download_to_vip" case.
     */
    private fun startToDownload(imageInfo: ImageInfoBean) {
        mDownloadImageUtils = DownloadImageUtils(
            this,
            imageInfo,
            dataBinding.customLoading, register, "detail_download_to_vip", viewModel, 1
        )
        mDownloadImageUtils?.setSaveCallback(object : DownloadCallback {
            override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                MessageUtils.showCustomToast(getString(R.string.history_save_success))
                // Download success leads straight into the share sheet, so a share helper is made
                // if no share tap has made one yet.
                if (mShareEnhanceResultUtils == null) {
                    mShareEnhanceResultUtils = ShareEnhanceResultUtils(
                        this@NewColorizeDetailActivity,
                        imageInfo,
                        dataBinding.customLoading,
                        viewModel
                    )
                }
                showShareBottomSheetDialog(imageInfo)
            }

            override fun onFailed(msg: String) {
                MessageUtils.showCustomToast(getString(R.string.history_save_failed))
            }
        })
        mDownloadImageUtils?.saveWithPermission()
    }

    /**
     * Reset each time a sheet opens and set by the two Glide callbacks. Every share button needs
     * both to be true, because the shared bitmap is drawn from the card that shows both images.
     */
    private var isSmallOriginLoadSuccess = false
    private var isSmallEnhanceLoadSuccess = false
    /**
     * Card height = (screen width - 2 × margin_24) × 0.75. For example, a 1080 px screen with a 72
     * px margin gives (1080 - 144) × 0.75 = 702 px.
     */
    private fun showShareBottomSheetDialog(imageInfoBean: ImageInfoBean) {
        val bindingShare = DialogNewColorizeShareBinding.inflate(layoutInflater)
        val dialogView: View = bindingShare.root
        val bottomSheetDialog = BottomSheetDialog(this, R.style.bottomSheetStyle1)
        val containerHeight =
            (ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_24) - resources.getDimensionPixelOffset(
                R.dimen.margin_24
            )) * 0.75f
        bindingShare.rlShareView.updateLayoutParams {
            this as LinearLayoutCompat.LayoutParams
            height = containerHeight.toInt()
        }

        isSmallOriginLoadSuccess = false
        isSmallEnhanceLoadSuccess = false
        GlideImageLoader.loadUrlWithUploadCallbacks(
            context = this,
            url = imageInfoBean.originPicUrl,
            imageView = bindingShare.ivOrigin,
            needCross = false,
            uploadSuccess = { isSmallOriginLoadSuccess = true },
            uploadFailed = { isSmallOriginLoadSuccess = false }
        )

        GlideImageLoader.loadUrlWithUploadCallbacks(
            context = this,
            url = imageInfoBean.enhancePicUrl,
            imageView = bindingShare.ivEnhance,
            needCross = false,
            uploadSuccess = { isSmallEnhanceLoadSuccess = true },
            uploadFailed = { isSmallEnhanceLoadSuccess = false }
        )

        // Each button passes its own channel number to startToShare and closes the sheet only when
        // the bitmap can be drawn. Otherwise it shows a toast and leaves the sheet open.
        bindingShare.llWhatsapp.setOnClickListener {
            if (isSmallOriginLoadSuccess && isSmallEnhanceLoadSuccess) {
                startToShare(bindingShare.rlShareView, imageInfoBean, 4)
                bottomSheetDialog.dismiss()
            }else{
                MessageUtils.showCustomToast(getString(R.string.detail_not_loading_succ))
            }
        }

        bindingShare.tikTok.setOnClickListener {
            if (isSmallOriginLoadSuccess && isSmallEnhanceLoadSuccess) {
                startToShare(bindingShare.rlShareView, imageInfoBean, 0)
                bottomSheetDialog.dismiss()
            }else{
                MessageUtils.showCustomToast(getString(R.string.detail_not_loading_succ))
            }
        }

        bindingShare.ins.setOnClickListener {
            if (isSmallOriginLoadSuccess && isSmallEnhanceLoadSuccess) {
                startToShare(bindingShare.rlShareView, imageInfoBean, 2)
                bottomSheetDialog.dismiss()
            }else{
                MessageUtils.showCustomToast(getString(R.string.detail_not_loading_succ))
            }
        }
        bindingShare.llTwitter.setOnClickListener {
            if (isSmallOriginLoadSuccess && isSmallEnhanceLoadSuccess) {
                startToShare(bindingShare.rlShareView, imageInfoBean, 5)
                bottomSheetDialog.dismiss()
            }else{
                MessageUtils.showCustomToast(getString(R.string.detail_not_loading_succ))
            }
        }

        bindingShare.llMore.setOnClickListener {
            if (isSmallOriginLoadSuccess && isSmallEnhanceLoadSuccess) {
                startToShare(bindingShare.rlShareView, imageInfoBean, 3)
                bottomSheetDialog.dismiss()
            }else{
                MessageUtils.showCustomToast(getString(R.string.detail_not_loading_succ))
            }
        }

        bottomSheetDialog.setContentView(dialogView)
        bottomSheetDialog.show()
    }


    /**
     * Returns without reporting if no details are loaded. Every other field comes from the bean on
     * screen, with missing strings sent as empty and a missing aiType as 1.
     */
    fun reportShareResult(msg: String, shareChannel: Int, shareStatus: Int) {
        val imageDetail = viewModel.imageInfoBean.value ?: return
        viewModel.getReportShareResult(
            ShareResultBean(
                imageDetail.aiType?:1,
                imageDetail.styleDomain?:"",
                msg,
                imageDetail.enhancePicUrl?:"",
                DeviceUtils.getUniqueDeviceId(),
                imageDetail.originPicUrl?:"",
                1,
                shareChannel,
                shareStatus,
                0,
                imageDetail.pictureId ?: ""
            )
        )

    }

    /**
     * lifecycleScope cancels the work when the activity is destroyed. drawToBitmap throws if the
     * card hasn't been laid out; that error and any from the share call are caught, logged and
     * reported, with a fallback message when there is none.
     */
    private fun startToShare(view: CardView, imageInfoBean: ImageInfoBean, shareChannel: Int) {
        lifecycleScope.launch {
            try {
                mShareEnhanceResultUtils?.apply {
                    sharePlatform = shareChannel
                    startToShareWithBitmap(view.drawToBitmap())
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                //上报分享到渠道失败
                DebugLog.log("分享", "Throwable:::${e.message}")
                reportShareResult(e.message ?: "保存图片失败", 1, 1)
            }
        }
    }

    /**
     * Removing the runnable stops the handler from polling, and holding the activity, after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacks(mRunnable)
        destroyAds()
    }

    private fun destroyAds() {
        bannerAdUtils?.clearAdBanner()
    }

    override fun onResume() {
        super.onResume()
        showAndHiddenAds()
    }

    /**
     * Runs on every resume. The old banner is always cleared first, so a user who became VIP
     * elsewhere loses the banner on return, and a non-VIP user gets a fresh one.
     */
    private fun showAndHiddenAds() {
        if (EnhanceUtils.isAndroidAdsEnabled() && !AppPrefs.isVip()) {
            destroyAds()
            bannerAdUtils = AdLoadingUtils.createBannerAd(
                this, dataBinding.flAds, EnumAdModel.AdPosition.ENHANCE_DETAIL.value
            )
        } else {
            destroyAds()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            12 -> {
                // Retries only when obj is non-null and true.
                if (messageEvent.obj != null && messageEvent.obj as Boolean) {
                    createTask(false, "TASK_RETRY_ENHANCE")
                }
            }

            5 -> {
                if (AppPrefs.isVip()) {
                    // Starts a new task from the bean on screen through AiTaskLauncher, then posts
                    // an event of type 3. Non-VIP users and a null bean do nothing.
                    viewModel.imageInfoBean.value?.apply {
                        val aiId = aiId
                        val aiType = aiType
                        val subType = this.styleDomain
                        val originUrl = originPicUrl
                        val enhanceUrl = enhancePicUrl
                        val title = title
                        val listBean = HomeListBean(
                            aiId, aiType, null, enhanceUrl, originUrl,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, subType, title,
                            null, null, true
                        )
                        AiTaskLauncher.requestPermissionAndStart(
                            this@NewColorizeDetailActivity,
                            listBean,
                            true,
                            null,
                            false
                        )
                        EventBus.getDefault().post(MessageEvent(3, 0, null))
                    }
                }
            }

            18 -> {
                finish()
            }

            9 -> {
                startToNewEnhance()
            }

            20 -> {
                createTask(false, "TASK_RETRY_ENHANCE")
            }

            13 -> {
                hiddenLoading("点击关闭限免弹窗")
            }
            25 -> {
                finish()
            }
            38 -> {
                createTask(false, "随机功能")
            }

            else -> {}
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * Each load gets its own start time for its duration report. Both pass isReport true, so
     * mLocalUrl may be used for the original.
     */
    private fun setImage(imageInfoBean: ImageInfoBean) {
        dataBinding.customLoading.visibility = View.VISIBLE
        dataBinding.ivEnhanceImage.visibility = View.VISIBLE
        setOriginImage(System.currentTimeMillis(), imageInfoBean,true)
        setEnhanceImage(System.currentTimeMillis(), imageInfoBean, true)
        dataBinding.ivEnhanceImage.setOtherImage(dataBinding.ivOriginImage)
        dataBinding.ivOriginImage.setOtherImage(dataBinding.ivEnhanceImage)
    }

    /**
     * Undoes the styling createTask applies, leaving the overlay hidden with the default tips,
     * text color and background.
     */
    private fun hiddenLoading(msg: String) {
        DebugLog.log("隐藏弹窗", msg)
        dataBinding.customLoading.visibility = View.GONE
        dataBinding.customLoading.setTips(getString(R.string.common_loading))
        dataBinding.customLoading.setTipsColor(com.fenvanix.libMvvm.R.color.text_color_33)
        dataBinding.customLoading.setBackground(com.fenvanix.libMvvm.R.color.transparent)
    }

    /**
     * mLoadImageCount counts finished loads, where a final failure counts as finished. The retry
     * counters allow 4 retries per image, 5 attempts in all.
     */
    private var mOriginLoadSuccess = false
    private var mEnhanceLoadSuccess = false
    private var mLoadImageCount = 0
    private var ivOriginRetryCount = 0
    private var ivEnhanceRetryCount = 0
    /**
     * The call that brings the count to 2 hides the overlay, and each later call hides it again.
     * Only that call's isCloseZoom matters. The original's callbacks pass true, but the original
     * also turns off its own zoom on success.
     */
    fun addImageLoadCount(isCloseZoom:Boolean) {
        mLoadImageCount++
        if (mLoadImageCount >= 2) {
            hiddenLoading("图片全部加载成功")
            if (isCloseZoom){
                dataBinding.ivOriginImage.setZoomable(false)
            }
        }
    }

    /**
     * Both view model times fall back to 0. detailType is 1 for the original and 2 for the
     * processed image in the calls below.
     */
    private fun formatReportLoadingData(httpStatus:Int,requestDetail:String,detailType:Int,resourceUrl:String,loadStatus:Int ,loadDuration:Long,netWorkDuration:Long,loadDetail:String) {
        val imageLoadingBean = ImageLoadingBean(
            mPictureId,
            mPictureTaskId,
            //历史 传2，其他 1
            if (mIsFromHistory) 2 else 1,
            mAiType,
            mSubType,
            httpStatus,
            viewModel.requestTime.value ?: 0L,
            viewModel.detailRequestTime.value ?: 0L,
            requestDetail,
            detailType,
            //资源 url
            resourceUrl,
            loadStatus,
            loadDuration,
            netWorkDuration,
            loadDetail
        )
        viewModel.getReportLoading(imageLoadingBean)
    }

    /**
     * The view is cleared first, so a failed load leaves nothing behind. isReport decides whether
     * a local copy of the original may be used. The size comes from enhanceWidth and
     * enhanceHeight, with 0 when missing.
     */
    private fun setOriginImage(startTime: Long, imageInfoBean: ImageInfoBean?,isReport:Boolean) {
        if (isDestroyed || isFinishing) return
        imageInfoBean ?: return
        dataBinding.ivOriginImage.setImageDrawable(null)
        val originUrl = if (isReport) {
            if (TextUtils.isEmpty(mLocalUrl)) {
                imageInfoBean.originPicUrl
            } else {
                if (FileUtils.isFileExists(mLocalUrl)) {
                    mLocalUrl
                } else {
                    imageInfoBean.originPicUrl
                }
            }
        } else {
            imageInfoBean.originPicUrl
        }
        val imageWidth = imageInfoBean.enhanceWidth ?: 0
        val imageHeight = imageInfoBean.enhanceHeight ?: 0
        //设置加载显示的尺寸
        val requestOptions = RequestOptions().override(imageWidth, imageHeight)
        Glide.with(this).load(originUrl)
            .apply(requestOptions)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            )
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // startTime is kept across retries, so loadCost covers every attempt. After
                    // the fifth failure, the image counts as finished and the processed view is
                    // selected.
                    if (ivOriginRetryCount < 4) {
                       ivOriginRetryCount++
                        setOriginImage(startTime, imageInfoBean,isReport)
                    }else{
                        ivOriginRetryCount = 0
                        mOriginLoadSuccess = false
                        addImageLoadCount(true)
                        updateSelectUI(false)
                        if (isReport){
                            val finishTime = System.currentTimeMillis()
                            val loadCost = finishTime - startTime
                            reportLoadingToThird("detail_origin_download_failed", loadCost)
                            val duration = LoadDurationUtils.calcDuration(mIsFromHistory,loadCost,originStartTime,originEndTime)
                            // The failure report always names the remote originPicUrl, even when a
                            // local path was tried.
                            formatReportLoadingData(1,"",1,imageInfoBean.originPicUrl?:"",2,duration,loadCost,e?.message?:"原图加载失败")
                        }
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The listener fills both image views itself, and the CustomTarget below
                    // ignores what it receives.
                    dataBinding.ivOriginImage.setImageDrawable(resource)
                    dataBinding.ivSmallOrigin.setImageDrawable(resource)
                    dataBinding.ivOriginImage.setZoomable(false)
                    mOriginLoadSuccess = true
                    ivOriginRetryCount = 0
                    //图片加载完成
                    addImageLoadCount(true)

                    if (isReport){
                        val finishTime = System.currentTimeMillis()
                        val loadCost = finishTime - startTime
                        val duration = LoadDurationUtils.calcDuration(mIsFromHistory,loadCost,originStartTime,originEndTime)
                        formatReportLoadingData(1,"",1,originUrl?:"",1,duration,loadCost,"")
                    }
                    return false
                }
            })
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * Works like setOriginImage but with no size override and with an error placeholder color.
     * There is no local-file choice.
     */
    private fun setEnhanceImage(startTime: Long, imageInfoBean: ImageInfoBean?,isReport:Boolean) {
        if (isDestroyed || isFinishing) return
        imageInfoBean ?: return
        dataBinding.ivEnhanceImage.setImageDrawable(null)
        Glide.with(this).load(imageInfoBean.enhancePicUrl)
            .apply(
                RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
            )
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                     // The same 4-retry limit as the original. A final failure still counts toward
                     // mLoadImageCount, so the overlay can hide.
                     if (ivEnhanceRetryCount < 4) {
                        ivEnhanceRetryCount++
                        setEnhanceImage(startTime,imageInfoBean,isReport)
                    }else{
                        mEnhanceLoadSuccess = false
                        addImageLoadCount(false)
                        ivEnhanceRetryCount = 0
                        if (isReport){
                            val finishTime = System.currentTimeMillis()
                            val loadCost = finishTime - startTime
                            reportLoadingToThird("detail_enhance_download_failed", loadCost)
                            val duration = LoadDurationUtils.calcDuration(mIsFromHistory,loadCost,enhanceStartTime,enhanceEndTime)
                            formatReportLoadingData(1,"",2,imageInfoBean.enhancePicUrl?:"",2,duration,loadCost,e?.message.toString())
                        }
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    dataBinding.ivEnhanceImage.setImageDrawable(resource)
                    dataBinding.ivSmallEnhance.setImageDrawable(resource)
                    mEnhanceLoadSuccess = true
                    ivEnhanceRetryCount = 0
                    //图片加载完成
                    addImageLoadCount(false)

                    // The processed image is shown by default, so its large card gets the
                    // highlighted background.
                    dataBinding.cvSmallBg.setBackgroundResource(R.drawable.shape_white_12_60)
                    dataBinding.cvBigBg.setBackgroundResource(R.drawable.shape_51_14)

                    if (isReport){
                        val finishTime = System.currentTimeMillis()
                        val loadCost = finishTime - startTime
                        reportLoadingToThird("detail_enhance_download_finish", loadCost)
                        //计算耗时
                        val duration = LoadDurationUtils.calcDuration(mIsFromHistory,loadCost,enhanceStartTime,enhanceEndTime)
                        formatReportLoadingData(1,"",2,imageInfoBean.enhancePicUrl?:"",1,duration,loadCost,"")
                    }
                    return false
                }
            })
            .error(com.fenvanix.libMvvm.R.color.color_error_image)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })

    }

    /**
     * Logs the same event name and duration to both analytics loggers, which are made new on each
     * call.
     */
    private fun reportLoadingToThird(event: String, loadTime: Long) {
        val analyticsReporter = AnalyticsLogger()
        analyticsReporter.logEventWithBlock(event) {
            putLong("duration", loadTime)
        }

        val facebookReporter = FacebookEventLogger(this@NewColorizeDetailActivity)
        facebookReporter.logEventWithBlock(event) {
            putLong("duration", loadTime)
        }
    }

    /**
     * Only the selected image is visible and zoomable. The highlighted background moves to the
     * card that matches it.
     */
    private fun updateSelectUI(isOriginSelect: Boolean) {
        mIsOriginSelect = isOriginSelect
        if (isOriginSelect) {
            dataBinding.ivOriginImage.setZoomable(true)
            dataBinding.ivEnhanceImage.setZoomable(false)
            dataBinding.ivOriginImage.visibility = View.VISIBLE
            dataBinding.ivEnhanceImage.visibility = View.INVISIBLE
            dataBinding.cvSmallBg.setBackgroundResource(R.drawable.shape_51_14)
            dataBinding.cvBigBg.setBackgroundResource(R.drawable.shape_white_12_60)
        } else {
            dataBinding.ivOriginImage.setZoomable(false)
            dataBinding.ivEnhanceImage.setZoomable(true)
            dataBinding.ivOriginImage.visibility = View.INVISIBLE
            dataBinding.ivEnhanceImage.visibility = View.VISIBLE
            dataBinding.cvSmallBg.setBackgroundResource(R.drawable.shape_white_12_60)
            dataBinding.cvBigBg.setBackgroundResource(R.drawable.shape_51_14)
        }

    }

    /**
     * Returns on a finishing screen. Otherwise it hides the overlay and reports the failure, even
     * when an error dialog is already showing, but never opens a second one. Both buttons just
     * dismiss it.
     */
    private fun taskErrorDialog(msg: String) {
        if (isFinishing || isDestroyed) return
        hiddenLoading("taskErrorDialog")
        //点击增强失败
        ReportHelper.reportTrackedEvent(this@NewColorizeDetailActivity, "requestsettle_enhance_failed")
        if (AppPrefs.isVip()) {
            ReportHelper.reportTrackedEvent(this@NewColorizeDetailActivity, "requestsettle_enhance_failed_vip")
        }
        if (mDialogEnhanceError?.isShowing == true) return
        mDialogEnhanceError = AppDialogUtils.showErrorDialog(
            context = this,
            description = msg,
            buttonText = "",
            confirmClick = {
                mDialogEnhanceError?.dismiss()
            },
            cancelClick = {
                mDialogEnhanceError?.dismiss()
            }
        )
    }

    /**
     * Clears every value a finished task leaves behind, so the next bean starts with zero counters
     * and empty view model results. homeListBean becomes null, so createTask does nothing until it
     * is built again.
     */
    private fun resetDetailUI(){
        hiddenLoading("重置UI")
        dataBinding.ivOriginImage.setZoomable(true)
        dataBinding.ivEnhanceImage.setImageDrawable(null)
        dataBinding.ivOriginImage.setImageDrawable(null)
        homeListBean = null
        viewModel.loopImageResultBean.postValue(null)
        viewModel.createTaskFailed.postValue(null)
        viewModel.detailRequestTime.postValue(0L)
        viewModel.requestTime.postValue(0L)
        viewModel.singleDealCountBean.postValue(null)
        viewModel.createTaskResultBean.postValue(null)
        viewModel.versionInfoBean.postValue(null)
        viewModel.taskFailedCode.postValue(null)
        mOriginLoadSuccess = false
        mEnhanceLoadSuccess = false
        mLoadImageCount = 0
        ivOriginRetryCount = 0
        ivEnhanceRetryCount = 0
        mRequestTime = 0L
        originStartTime = 0L
        originEndTime = 0L
        enhanceStartTime = 0L
        enhanceEndTime = 0L
        mLocalUrl = ""
        mDownloadImageInfoBean = null
        mDialogEnhanceError?.dismiss()
        mDialogFreeOut?.dismiss()
        mTaskRetryCount = 0
    }

    /**
     * Confirm marks the membership expired, opens SubscribeActivity with these extras and reports.
     * Cancel only reports.
     */
    private fun showOverTimeDialog() {
        hiddenLoading("会员过期弹窗")
        AppDialogUtils.showTwoButtonDialog(
            context = this,
            onConfirmClick = {
                AppPrefs.markMemberExpired()
                AppNavigator.openActivityWithExtras(
                    this,
                    SubscribeActivity::class.java
                ) {
                    putExtra("subscribe_from", 1)
                    putExtra("is_home_enter", true)
                    putExtra("subscribe_trigger", "超过24小时未下载订阅页")
                }
                ReportHelper.reportTrackedEvent(this, "requestsettle_get_vip")
            },
            onCancelClick = {
                ReportHelper.reportTrackedEvent(this, "requestsettle_close_vip")
        })
    }


    private var inviteType = -1
}
