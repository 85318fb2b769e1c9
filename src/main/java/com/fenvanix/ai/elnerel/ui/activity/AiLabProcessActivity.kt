/*
 * Runs the processing screen for a generation task. It reads the task description and images from
 * the launching intent, may show a rewarded ad through ProcessAdUtils, then uploads images or
 * creates the task from an existing model, and waits for the result. Results come back as LiveData
 * streams handled by indexed AiLabProcessCallback observers, and handleStatus sends each status to
 * jumpToResult, showError or a notify-button update. Two main-looper handlers run a one-second
 * status poll and a one-second countdown with animated progress; both are cancelled on a final
 * status, on error and in onDestroy. The canRetry and errorCode fields, set by showError, decide
 * what the main button does, and EventBus events can restart, resume or cancel the task.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.StylePicturesBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.databinding.ActivityAiLabProcessBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiLabProcessViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiLabProcessActivity : BaseActivity<ActivityAiLabProcessBinding, AiLabProcessViewModel>() {
    override fun getViewModelClass(): Class<AiLabProcessViewModel>
        = AiLabProcessViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_ai_lab_process

    override fun isEraserOpera(): Boolean = true

    // ================= 1. 变量定义与初始化 =================
    var imageUrls: ArrayList<EnhanceImageBean> = arrayListOf()
    /**
     * Used only on the model path of startUpload, where it is passed unchanged to
     * createAiPhotoByModel.
     */
    var indexList: ArrayList<Int> = arrayListOf()
    /**
     * Always 1; it is sent as the last field of every UploadBean.
     */
    val mode: Int = UPLOAD_LOGIC

    var errorDialog: AlertDialog? = null
    var removeAdsDialog: AlertDialog? = null
    /**
     * True only after showError judges a failure retryable; startUpload and resumeTask clear it
     * again. While it is false, the first button opens the exit flow instead of retrying.
     */
    var canRetry = false
    /**
     * Seconds left on the countdown. mProgressRunnable decrements it once per tick, and showError
     * resets it to 0.
     */
    var remainingTime = 0L
    /**
     * The last code passed to showError; onClick switches on it to choose how to retry.
     */
    var errorCode = 1

    // Handler
    val pollHandler = Handler(Looper.myLooper()!!)
    val countdownHandler = Handler(Looper.myLooper()!!)

    // 增强任务数据
    var genderType = ""
    var styleName = ""
    var portraitStyleId = ""
    var imageCount = 1

    // 广告相关
    var processAdUtils: ProcessAdUtils? = null
    /**
     * Set to true only by onAdsErrorCode; while it is true, shouldSkipSave stops the cancel record
     * from being stored.
     */
    var isAdRetrying = false
    var adsConfig: AdsConfigBean? = null
    /**
     * Ad duration reported by onAdsLoaded; saveTaskRecord uses it only when no ad config was
     * received.
     */
    var adsDuration: Long? = 0
    /**
     * Both handleStatus and the ad reward callback can call jumpToResult, so this flag keeps the
     * result screen from opening twice.
     */
    var isResultJumped = false

    // Observers registered with observeForever; removed again in onDestroy.
    private val uploadObserver = AiLabProcessCallback(this, 1)
    private val taskResultObserver = AiLabProcessCallback(this, 2)
    private val yearbookResultObserver = AiLabProcessCallback(this, 3)
    private val retryResultObserver = AiLabProcessCallback(this, 4)
    private val imageTaskResultObserver = AiLabProcessCallback(this, 5)
    private val yearbookDetailObserver = AiLabProcessCallback(this, 6)
    private val versionObserver = AiLabProcessCallback(this, 9)

    companion object {
        private const val UPLOAD_LOGIC = 1
    }

    /**
     * finish() does not return from this method, so when jump_data is missing the click listeners,
     * progress colors and the posted event below still run.
     */
    override fun initViews() {
        // From API 33 the typed getter is used; older versions use the deprecated untyped getter
        // with a safe cast, so an extra of the wrong type becomes null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else @Suppress("DEPRECATION") (intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean)

        if (viewModel.enhanceInfo == null) {
            finish()
        } else {
            // A missing extra yields an empty list, and the result is always copied into a new
            // ArrayList.
            imageUrls = ArrayList(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getParcelableArrayListExtra("jump_url", EnhanceImageBean::class.java)
                        ?: arrayListOf() else @Suppress(
                    "DEPRECATION"
                ) (intent.getParcelableArrayListExtra<EnhanceImageBean>("jump_url")
                    ?: arrayListOf())
            )

            indexList = ArrayList(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getIntegerArrayListExtra("jump_list") ?: arrayListOf() else @Suppress(
                    "DEPRECATION"
                ) (intent.getIntegerArrayListExtra("jump_list") ?: arrayListOf())
            )

            intent.getStringExtra("jump_google_order_no")
            viewModel.isProcessing = intent.getBooleanExtra("jump_boolean", false)
            // Gender defaults to the female value and the image count defaults to 1 when the
            // extras are absent.
            genderType = intent.getStringExtra("jump_gender_type") ?: EnumGenderType.GENDER_FEMALE.value
            imageCount = intent.getIntExtra("jump_number", 1)
            styleName = intent.getStringExtra("jump_name") ?: ""
            portraitStyleId = intent.getStringExtra("jump_portrait_styleId") ?: ""

            // The title comes from the task description and is shown through the view model's text
            // LiveData.
            viewModel.text.value = EnhanceUtils.getDisplayTitle(viewModel.enhanceInfo)
        }

        bindClickListeners(R.id.first_button, R.id.cb_notify)
        dataBinding.firstButton.setIconShow(false)
        dataBinding.progressView.setProgressColor(
            getColor(R.color.colorAccent),
            getColor(R.color.colorPrimary7),
            getColor(R.color.colorPrimary11),
            getColor(R.color.colorPrimary1),
            getColor(R.color.colorAccent)
        )

        EventBus.getDefault().post(MessageEvent(21, 0, null))
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            dataBinding.main,
            true,
            true
        )
    }

    override fun initListeners() {
        // The ad or upload flow starts before the observers below are attached; LiveData still
        // hands the latest value to an observer when it attaches.
        initProcessingUtils()

        // Each callback gets an index for the stream it handles. The observeForever registrations
        // ignore the activity lifecycle, while loading and purchaseLiveData use observe(this) and
        // stop with the activity.
        viewModel.uploadState.observeForever(uploadObserver)
        viewModel.taskResult.observeForever(taskResultObserver)
        viewModel.yearbookResult.observeForever(yearbookResultObserver)
        viewModel.retryResult.observeForever(retryResultObserver)
        viewModel.imageTaskResult.observeForever(imageTaskResultObserver)
        viewModel.yearbookDetailResult.observeForever(yearbookDetailObserver)
        viewModel.loaded.value = true
        viewModel.loading.observe(this, AiLabProcessCallback(this, 7))
        viewModel.purchaseLiveData.observe(this, AiLabProcessCallback(this, 8))
        viewModel.versionLiveData.observeForever(versionObserver)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        when (id) {
            R.id.first_button -> {
                // When the error is retryable: codes -100 and 1016 upload again, 999999 uploads
                // again and returns, the listed 5000xx codes open KeyFramesVideoIntroActivity with
                // the same task description and close this screen, and any other code retries the
                // existing task through resumeTask.
                if (canRetry) {

                    when (errorCode) {
                        -100, 1016 -> {
                            startUpload()
                        }

                        999999 -> {
                            startUpload()
                            return
                        }

                        500054, 500030, 500031, 500032, 500033 -> {
                            // If enhanceInfo is null these codes do nothing. finish still runs
                            // when startActivity throws, because the catch only logs.
                            val bean = viewModel.enhanceInfo
                            bean?.let {
                                try {
                                    val intent =
                                        Intent(this, KeyFramesVideoIntroActivity::class.java)
                                    intent.putExtra("jump_data", bean)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                finish()
                            }
                        }

                        else -> {
                            resumeTask()
                        }
                    }
                } else {
                    ReportUtils.reportEvent("hdv_process_hide_click")
                    showExitDialog()
                }
            }
            // 通知按钮
            R.id.cb_notify -> {
                // Acts only when the task exists, the retry result carries an isPush value and
                // push is not already on. With notification permission it asks the view model to
                // enable notifications for the task id; without it, a text dialog is shown
                // instead.
                val retryBean = viewModel.taskResult.value

                val isPushValue = viewModel.retryResult.value?.isPush
                if (retryBean != null && isPushValue != null) {
                    val isPush = viewModel.retryResult.value?.isPush
                    if (isPush != EnumSwitchState.SWITCH_OPEN.value) {
                        val hasPermission = AppUseUtils.isNotificationEnabled(this)
                        if (hasPermission) {
                            ReportUtils.reportEvent("montage_video_notify")
                            viewModel.startOpenNotification(
                                viewModel.taskResult.value?.portraitStyleTaskId ?: ""
                            )
                        } else {
                            AppDialogUtils.showTextDialog(
                                this, getString(R.string.app_137),
                                getString(R.string.app_138),
                                AiLabProcessHandler(this, 1),
                                {}
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Members and the ad-error path (isAdRetrying) both skip storing the cancel record.
     */
    fun shouldSkipSave(): Boolean {
        if (AppLocalDataUtils.isCurrentVip()) {
            AppLogUtils.log(
                "启动上报", "会员不需要存储"
            )
            return true
        }
        if (isAdRetrying) {
            AppLogUtils.log(
                "启动上报", "T1免广告的不需要存储"
            )
            return true
        }
        return false
    }

    /**
     * Builds an ad record with CANCEL play status and the task id and stores it locally.
     * cancelTask later reads it back, attaches the task id and posts it. The timestamp is the
     * task's dateStr, or the current time when there is no task.
     */
    fun saveTaskRecord() {
        if (shouldSkipSave()) return

        val bean = viewModel.taskResult.value
        val currentTime = bean?.dateStr ?: System.currentTimeMillis()

        val taskId = bean?.portraitStyleTaskId ?: ""

        // Without an ad config the ad identifiers stay blank and the recorded adsDuration is used.
        // With a config, its source, type, uuid and unit id are copied (each falling back to a
        // default) and the duration is 0.
        val adsResultBean = if (adsConfig == null) {
            AdsResultBean(
                EnumAdModel.AdSource.ADMOB.value,
                EnumAdModel.AdType.REWARD.value,
                "",
                "",
                "",
                "",
                EnumAdModel.AdPlayStatus.CANCEL.value,
                EnumAdModel.AdPosition.ENHANCE.value,
                "",
                viewModel.enhanceInfo?.aiId,
                viewModel.enhanceInfo?.aiType.toString(),
                adsDuration ?: 0L,
                "",
                currentTime.toString(),
                portraitStyleTaskId = taskId
            )
        } else {
            AdsResultBean(
                adsConfig?.adsourcetype ?: EnumAdModel.AdSource.ADMOB.value,
                adsConfig?.adtype ?: EnumAdModel.AdType.REWARD.value,
                "",
                "",
                adsConfig?.aduuid ?: "",
                adsConfig?.adunitid ?: "",
                EnumAdModel.AdPlayStatus.CANCEL.value,
                EnumAdModel.AdPosition.ENHANCE.value,
                "",
                viewModel.enhanceInfo?.aiId,
                viewModel.enhanceInfo?.aiType.toString(),
                0L,
                dataStr = currentTime.toString(),
                portraitStyleTaskId = taskId
            )
        }

        AppLocalDataUtils.saveReportTaskCancel(adsResultBean)
        AppLogUtils.log(
            "启动上报",
            "创建任务，保存后获取---${AppLocalDataUtils.getReportTaskCancel()}"
        )
    }

    /**
     * Stops both runnables, swaps the progress layout for the error layout, hides the notify
     * controls, picks the message text and decides whether the button becomes a retry button.
     */
    fun showError(code: Int, from: String) {
        AppLogUtils.log("错误来源", from)
        remainingTime = 0L
        errorCode = code

        dataBinding.llProcess.gone()
        dataBinding.llError.visible()

        pollHandler.removeCallbacks(mProcessRunnable)
        countdownHandler.removeCallbacks(mProgressRunnable)

        dataBinding.cbNotify.gone()
        dataBinding.tvNotifyMessage.gone()
        dataBinding.tvNotify.gone()
        // Both checks call the same predicate: when it holds, an event is posted and the
        // coins-limited text is shown; otherwise code 1020 gets its own message and every other
        // code gets the generic one.
        if (EnhanceUtils.isCoinsFreeLimited(
                viewModel.enhanceInfo?.vipOnly, viewModel.enhanceInfo?.freeLimitType
            )
        ) {
            EventBus.getDefault().post(MessageEvent(83, 0, null))
        }

        if (EnhanceUtils.isCoinsFreeLimited(
                viewModel.enhanceInfo?.vipOnly, viewModel.enhanceInfo?.freeLimitType
            )
        ) {
            dataBinding.firstTextView.text = this.getString(R.string.app_47)
        } else {
            val errStr = if (code == 1020) this.getString(R.string.app_205)
            else this.getString(R.string.app_139)
            dataBinding.firstTextView.text = errStr
        }

        dataBinding.firstButton.setBtnBackground(
            AppUseUtils.resolveThemeAttrResId(
                R.attr.bgLightBtnBlack,
                this
            )
        )
        EventBus.getDefault().post(MessageEvent(42, 0, null))

        // retryCount defaults to 1 when there is no retry result. Codes 999, 1999, 999999, -100
        // and 1016 are always retryable; any other code depends on shouldRetry, for example 500054
        // with the current algorithm id and count. This method only ever sets canRetry to true.
        val retryCount = viewModel.retryResult.value?.retryCount ?: 1
        val algId = viewModel.retryResult.value?.portraitStyleVo?.algorithmId
        val canRetryByCount = EnhanceUtils.shouldRetry(code, algId, retryCount)
        if (code == 999 || code == 1999 || code == 999999 || code == -100 || code == 1016 || canRetryByCount) {
            canRetry = true
            dataBinding.firstButton.text = this.getString(R.string.app_112)
            dataBinding.firstButton.setIconShow(true)
            dataBinding.firstButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.backArrow,
                    this
                )
            )
        }

        // Some codes also trigger an extra action. -70 expires the local membership and opens the
        // paywall, and -63 asks the view model for a new version. Codes not listed only show the
        // error layout.
        when (code) {
            -81 -> {
                AppDialogUtils.showFormattedNoticeDialog(
                    this, EnhanceUtils.getDisplayTitle(viewModel.enhanceInfo),
                    AiLabProcessHandler(this, 0)
                )
            }

            -59 -> {
                AppDialogUtils.showConfirmDialog(
                    this,
                    AiLabProcessHandler(this, 2),
                    AiLabProcessHandler(this, 5)
                )
            }

            -63 -> viewModel.getNewVersion()
            -64 -> AppDialogUtils.showSingleButtonDialog(this)
            -58 -> AppDialogUtils.showNoticeDialog(this, AiLabProcessHandler(this, 6))

            -78 -> {
                ReportUtils.reportEvent(
                    "process_click_topup_" + viewModel.enhanceInfo?.styleId
                )
                AppDialogUtils.showActionDialog(
                    this,
                    AiLabProcessHandler(this, 7),
                    AiLabProcessHandler(this, 8)
                )
            }

            -70 -> {
                AppLocalDataUtils.expireMember()
                openPurchase(EnumPurchaseSource.SUBSCRIBE_ENHANCE_EXPIRE.value)
            }
        }
    }

    // ================= 3. 核心逻辑 =================

    fun initProcessingUtils() {
        // shouldShowAd overwrites the isProcessing flag taken from the intent; only when it is
        // true does the rewarded-ad path run instead of a direct upload.
        viewModel.isProcessing = EnhanceUtils.shouldShowAd(
            viewModel.enhanceInfo,
            viewModel.isProcessing
        )
        if (viewModel.isProcessing) {
            isAdRetrying = false
            // The ad helper is created once. On any later call it is reset and given the current
            // algorithm id as its request id.
            if (processAdUtils == null) {
                processAdUtils = ProcessAdUtils().apply {
                    this.requestId = getAlgorithmId()
                    // Ad outcomes: onAdsErrorCode and onAdsClosed start the upload. Failure and
                    // onAdsLoadStart offer the remove-ads dialog. A finished ad with a reward
                    // clears the stored cancel record; without a reward, the record is saved and
                    // the dialog is offered.
                    loadCallback = object : OnAdsLoadCallback {
                        override fun onAdsLoaded(
                            adsConfigBean: AdsConfigBean,
                            isGotReward: Boolean,
                            adsDurationValue: Long
                        ) {
                            isAdRetrying = false
                            AppLogUtils.log(
                                "AI写真广告加载", "广告播放结束，是否获取到奖励:::$isGotReward"
                            )

                            adsConfig = adsConfigBean
                            adsDuration = adsDurationValue

                            if (isGotReward) {
                                AppLocalDataUtils.clearReportTaskCancel()
                                // The task may already have succeeded while the ad played.
                                // handleStatus holds back navigation until the ad result is
                                // SUCCESS, so this call performs the jump.
                                if (viewModel.retryResult.value?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                                    jumpToResult()
                                }
                            } else {
                                saveTaskRecord()
                                showRemoveAdsDialog()
                            }
                        }

                        override fun onAdsLoadStart() {
                            isAdRetrying = false
                            AppLogUtils.log(
                                "AI写真广告加载", "广告超时，开始任务"
                            )
                            showRemoveAdsDialog()
                        }

                        override fun onAdsErrorCode(adsCode: Int) {
                            isAdRetrying = true
                            AppLogUtils.log(
                                "AI写真广告加载", "T1国家前${adsCode}次失败，开始任务"
                            )
                            startUpload()
                        }

                        override fun onAdsClosed() {
                            isAdRetrying = false
                            AppLogUtils.log(
                                "AI写真广告加载", "广告展示成功，开始任务"
                            )
                            startUpload()
                        }

                        override fun onFailed(msg: String) {
                            isAdRetrying = false
                            AppLogUtils.log(
                                "AI写真广告加载", "广告展示失败，开始任务"
                            )
                            showRemoveAdsDialog()
                        }
                    }
                }
            } else {
                processAdUtils?.resetState()
                processAdUtils?.requestId = getAlgorithmId()
            }
            if (viewModel.isProcessing) {
                processAdUtils?.showRewardedAd()
            } else {
                startUpload()
            }
        } else {
            startUpload()
        }
    }

    fun startToCreateTask(from: String) {
        // Any failed image upload turns into error 999999, which makes the retry button upload
        // everything again.
        if (viewModel.failedList.isNotEmpty()) {
            AppLogUtils.log(
                "AILab任务处理", "图片失败-$from"
            )
            showError(999999, "图片失败")
            return
        }
        AppLogUtils.log(
            "AILab任务处理", "创建任务-$from"
        )
        showState(this.getString(R.string.app_115))

        viewModel.enhanceInfo?.let { bean ->
            val list: ArrayList<StylePicturesBean> = arrayListOf()
            // Uploaded images are sorted by direction. Direction 1 maps to the female gender value
            // and every other direction maps to the male value.
            if (viewModel.uploadedList.size > 1) viewModel.uploadedList.sortBy { it.direction }

            viewModel.uploadedList.forEach { direction ->
                list.add(
                    if (direction.direction == 1) StylePicturesBean(
                        direction.httpUrl, EnumGenderType.GENDER_FEMALE.value
                    )
                    else StylePicturesBean(direction.httpUrl, EnumGenderType.GENDER_MALE.value)
                )
            }

            EnhanceUtils.markFirstUseDone(47)
            // The style id falls back to portraitStyleVo's id when the bean's own id is empty.
            val id =
                if (TextUtils.isEmpty(bean.portraitStyleId)) bean.portraitStyleVo?.portraitStyleId else bean.portraitStyleId
            // Types 5, 6 and 7 collapse to 3, and a null type also becomes 3; for example type 6
            // is sent as "3" and type 2 as "2".
            val type =
                if (bean.type == 6 || bean.type == 5 || bean.type == 7) 3 else bean.type ?: 3

            // The order flag is 1 when an orderNo is present and null otherwise.
            viewModel.createImageTask(
                id ?: "",
                list,
                type.toString(),
                genderType,
                bean.description,
                if (TextUtils.isEmpty(viewModel.enhanceInfo?.orderNo)) null else 1,
                styleName,
                imageCount
            )
        }
    }


    fun startUpload() {
        // Each restart clears canRetry and sends an upload report whose start and end times are
        // both the current time.
        canRetry = false
        val time = System.currentTimeMillis()
        val uploadBean = UploadBean(
            viewModel.enhanceInfo?.aiType ?: 47,
            viewModel.enhanceInfo?.styleId ?: "",
            "",
            "",
            "",
            "",
            1,
            time,
            time,
            0,
            1,
            2,
            1,
            mode
        )
        AppLogUtils.log("图片上传上报", uploadBean.toString())
        viewModel.getReportImageUpload(uploadBean)

        dataBinding.llError.gone()
        dataBinding.firstButton.setText(this.getString(R.string.app_128))
        dataBinding.firstButton.setIconShow(false)
        dataBinding.llProcess.visible()

        // Without a portraitStyleId the images go through the upload path, which checks the token
        // for the algorithm id. With one, the task is created directly from the existing model,
        // using the bean's style id as the template or falling back to portraitStyleVo's.
        if (TextUtils.isEmpty(portraitStyleId)) {
            showState(this.getString(R.string.app_115))
            // The list is cleared first so that a retry does not queue the same images twice.
            viewModel.originList.clear()
            viewModel.originList.addAll(imageUrls)
            viewModel.checkAwsToken(getAlgorithmId())
        } else {
            val templateId =
                if (TextUtils.isEmpty(viewModel.enhanceInfo?.portraitStyleId)) viewModel.enhanceInfo?.portraitStyleVo?.portraitStyleId
                else viewModel.enhanceInfo?.portraitStyleId

            val flag =
                if (TextUtils.isEmpty(viewModel.enhanceInfo?.orderNo ?: "")) {
                    null
                } else 1
            viewModel.createAiPhotoByModel(
                portraitStyleId, templateId ?: "", genderType, imageCount, styleName, indexList,
                flag
            )
        }
    }

    // ================= 4. 辅助方法 =================

    fun resumeTask() {
        // Retries the existing task through retryImageTask, resetting the button, the error layout
        // and the progress bar to 0 first. An empty id is sent when there is no task.
        canRetry = false
        dataBinding.firstButton.setText(this.getString(R.string.app_128))
        dataBinding.firstButton.setIconShow(false)

        val bean = viewModel.taskResult.value
        dataBinding.tvNotifyMessage.visible()
        dataBinding.llError.gone()
        dataBinding.progressView.setProgress(0)

        showState(this.getString(R.string.app_115))

        viewModel.retryImageTask(bean?.portraitStyleTaskId ?: "")
    }

    /**
     * An algorithmId of 0 falls back to portraitStyleVo's id, then to 47. A null algorithmId fails
     * the `== 0` test and also gives 47; for example 12 gives 12.
     */
    fun getAlgorithmId(): Int {
        val id = if (viewModel.enhanceInfo?.algorithmId == 0) {
            viewModel.enhanceInfo?.portraitStyleVo?.algorithmId ?: 47
        } else {
            viewModel.enhanceInfo?.algorithmId ?: 47
        }
        return id
    }

    fun isActivityGone(): Boolean = isFinishing || isDestroyed

    /**
     * Needs a retry result. It copies the gender data from the task description into the result's
     * style before routing, then posts an event and finishes.
     */
    fun jumpToResult() {
        if (isResultJumped) return
        val bean = viewModel.retryResult.value ?: return

        isResultJumped = true
        bean.portraitStyleVo?.portraitStyleGenderVo =
            viewModel.enhanceInfo?.portraitStyleGenderVo

        AppIntentUtils.routeYearbookResult(this, bean)
        EventBus.getDefault().post(MessageEvent(42, 0, null))
        finish()
    }

    fun openPurchase(source: Int) {
        // The caller's source and the coins-failed source are both passed, together with the
        // task's type and style ids.
        AppIntentUtils.openPaywall(
            this,
            source,
            EnumPurchaseSource.PURCHASE_COINS_FAILED.value,
            viewModel.enhanceInfo?.aiType ?: 47,
            viewModel.enhanceInfo?.styleId,
            viewModel.enhanceInfo?.portraitStyleId,
            false
        )
        ReportUtils.reportEvent("requestsettle_get_vip")
    }

    /**
     * With no task id the screen just closes. Otherwise the ad result is posted when the flag
     * allows it, and the stored cancel record, which may be null, gets the task id and is posted
     * before the toast and finish.
     */
    fun cancelTask(isAdShow: Boolean) {
        val bean = viewModel.taskResult.value
        val portraitStyleTaskId = bean?.portraitStyleTaskId

        if (TextUtils.isEmpty(portraitStyleTaskId)) {
            finish()
            return
        }

        if (isAdShow && processAdUtils?.adsResult != null) {
            EventBus.getDefault().post(MessageEvent(3, 0, processAdUtils?.adsResult))
        }

        val reportBean = AppLocalDataUtils.getReportTaskCancel()
        AppLogUtils.log(
            "广告加载",
            "取消任务--获取本地缓存的任务---$reportBean"
        )
        reportBean?.portraitStyleTaskId = portraitStyleTaskId
        EventBus.getDefault().post(MessageEvent(1, 0, reportBean))
        pollHandler.removeCallbacks(mProcessRunnable)
        showToast(this.getString(R.string.app_156))
        finish()
    }

    fun handleStatus(bean: AiYearbookResultBean) {
        // On success both loops stop. If the ad flow is active and the ad result is not yet
        // SUCCESS, this returns and leaves navigation to the reward callback.
        if (bean.status == EnumProcessState.PROCESS_SUCCESS.value) {
            pollHandler.removeCallbacks(mProcessRunnable)
            countdownHandler.removeCallbacks(mProgressRunnable)
            if (viewModel.isProcessing && processAdUtils?.resultStatus != EnumAdModel.AdsResultStatus.SUCCESS) return
            jumpToResult()
        } else if (bean.status == EnumProcessState.PROCESS_FAILED.value) {
            pollHandler.removeCallbacks(mProcessRunnable)
            countdownHandler.removeCallbacks(mProgressRunnable)
            showError(bean.errorCode ?: 0, "轮询失败")
        } else {
            // While the task is still running, only the notify button's background changes: green
            // when push is on, black otherwise.
            if (bean.isPush == EnumSwitchState.SWITCH_OPEN.value) {
                dataBinding.cbNotify.setBtnBackground(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.bgLightBtnGreen,
                        this
                    )
                )
            } else {
                dataBinding.cbNotify.setBtnBackground(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.bgLightBtnBlack,
                        this
                    )
                )
            }
        }
    }

    /**
     * Before any task or result exists, a confirmation dialog is shown at most once and only while
     * the activity is alive. Otherwise the task id is added to the recent list, an event is posted
     * and the screen closes.
     */
    fun showExitDialog() {
        val result = viewModel.taskResult.value
        val errorResult = viewModel.yearbookResult.value

        if (result == null && errorResult == null) {
            if (!isFinishing && !isDestroyed) {
                if (errorDialog?.isShowing == true) {
                    AppLogUtils.log("错误弹窗", "已经展示了")
                    return
                }
                errorDialog =
                    AppDialogUtils.showSubmitDialog(
                        this,
                        AppUseUtils.resolveThemeAttrResId(R.attr.imageError, this),
                        true,
                        this.getString(R.string.app_182),
                        this.getString(R.string.app_183),
                        this.getString(R.string.app_158),
                        this.getString(R.string.app_159),
                        true,
                        {},
                        AiLabProcessCallback(this, 0)
                    )
                return
            }
            AppLogUtils.log("错误弹窗", "页面销毁了")
            return
        }

        result?.let {
            AppLocalDataUtils.addRecentYearbook(it.portraitStyleTaskId ?: "")
            EventBus.getDefault().post(MessageEvent(44, 0, null))
        }

        finish()
    }


    /**
     * Shows the single status line in place of the countdown row.
     */
    fun showState(stateText: String) {
        dataBinding.llProcess.visible()
        dataBinding.tvState.visible()
        dataBinding.llState.gone()
        dataBinding.tvState.text = stateText
    }

    // ================= 5. Runnable 定义 =================

    val mProgressRunnable = object : Runnable {
        // The count drops before it is checked, so each tick first moves remainingTime down by
        // one. The progress target is the task's total time minus the time left; with a total of
        // 120 and 100 left, the bar animates over one second from its current value to 20. The
        // text updates only while more than 1 second remains, and the runnable stops rescheduling
        // itself once the count reaches 0.
        override fun run() {
            remainingTime -= 1
            if (remainingTime > 0) {
                val totalTime = viewModel.taskResult.value?.remainingTime ?: 0L
                val progressView = dataBinding.progressView
                val progress = progressView.getProgress()
                val target = (totalTime - remainingTime).toInt()
                progressView.startProgress = progress
                val animator: ValueAnimator = ValueAnimator.ofInt(progress, target)
                animator.setDuration(1000)
                animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                    progressView.setProgress(
                        animation.animatedValue as Int
                    )
                })
                animator.start()

                AppLogUtils.log(
                    "轮询结果", "时间为:" + remainingTime
                )
                if (remainingTime > 1) {
                    AppLogUtils.log(
                        "轮询结果", "更新事件为:" + AppTimeUtils.toCeilMinutes(
                            remainingTime
                        )
                    )
                    dataBinding.secondBoldTextView.text = String.format(
                        this@AiLabProcessActivity.getString(R.string.app_142),
                        AppTimeUtils.toCeilMinutes(remainingTime)
                    )
                }
                countdownHandler.postDelayed(this, 1000)
            }
        }
    }

    val mProcessRunnable = object : Runnable {
        // Asks for the task detail every second and always reschedules itself. Only
        // removeCallbacks stops it: in handleStatus on a final status, in showError and in
        // onDestroy.
        override fun run() {
            AppLogUtils.log("轮询结果", "轮询结果")
            val result = viewModel.taskResult.value
            if (result != null) {
                viewModel.getAiYearbookDetail(result.portraitStyleTaskId ?: "")
            }
            pollHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Sets the bar maximum and the count, then posts the first tick at once; that tick decrements
     * immediately, so a start of 60 first shows 59.
     */
    fun startCountdown(seconds: Long) {
        dataBinding.tvState.gone()
        dataBinding.llState.visible()
        dataBinding.secondBoldTextView.text = String.format(
            this.getString(R.string.app_142),
            AppTimeUtils.toCeilMinutes(seconds)
        )
        remainingTime = seconds
        dataBinding.progressView.setMax(seconds.toInt())
        countdownHandler.post(mProgressRunnable)
    }

    fun showRemoveAdsDialog() {
        // Guards against stacking a second dialog and against showing one on a finishing or
        // destroyed activity.
        if (removeAdsDialog?.isShowing == true) {
            AppLogUtils.log(
                "广告加载", "激励广告关闭--已经存在去广告弹窗了"
            )
            return
        }
        if (isActivityGone()) {
            AppLogUtils.log(
                "广告加载", "页面不存在了，弹窗不弹"
            )
            return
        }
        ReportUtils.reportEvent("requestsettle_remove_ads_click")
        removeAdsDialog =
            AppDialogUtils.showMemberDialog(
                this,
                AiLabProcessHandler(this, 9),
                AiLabProcessHandler(this, 10),
                AiLabProcessHandler(this, 11),
                AiLabProcessHandler(this, 12)
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 10000 the permission is checked again; notifications are enabled for
        // the task only if permission is now granted.
        if (requestCode == 10000) {
            if (AppUseUtils.isNotificationEnabled(this)) {
                viewModel.startOpenNotification(
                    viewModel.taskResult.value?.portraitStyleTaskId ?: ""
                )
            } else {
                showToast(this.getString(R.string.app_35))
            }
        }

    }

    // ================= 6. 事件总线 =================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Events 13 and 32 restart the upload when no task id exists and resume the task
        // otherwise. Event 22 needs a Boolean obj for cancelTask. Event 54 re-applies the latest
        // retry result when there is one and otherwise falls back to the same restart-or-resume
        // choice.
        when (messageEvent.type) {
            13, 32 -> {
                if (TextUtils.isEmpty(viewModel.taskResult.value?.portraitStyleTaskId)) {
                    startUpload()
                } else {
                    resumeTask()
                }
            }

            22 -> cancelTask(messageEvent.obj as Boolean)
            54 -> {
                viewModel.retryResult.value?.let { handleStatus(it) } ?: run {
                    if (TextUtils.isEmpty(viewModel.taskResult.value?.portraitStyleTaskId)) {
                        startUpload()
                    } else {
                        resumeTask()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The ad callback is detached and the helper released, then both loops are stopped and
        // pending uploads cancelled before the base teardown.
        processAdUtils?.apply {
            onPageDestroy()
            loadCallback = null
        }
        processAdUtils = null
        pollHandler.removeCallbacks(mProcessRunnable)
        countdownHandler.removeCallbacks(mProgressRunnable)
        viewModel.cancelUploads()
        viewModel.uploadState.removeObserver(uploadObserver)
        viewModel.taskResult.removeObserver(taskResultObserver)
        viewModel.yearbookResult.removeObserver(yearbookResultObserver)
        viewModel.retryResult.removeObserver(retryResultObserver)
        viewModel.imageTaskResult.removeObserver(imageTaskResultObserver)
        viewModel.yearbookDetailResult.removeObserver(yearbookDetailObserver)
        viewModel.versionLiveData.removeObserver(versionObserver)
        super.onDestroy()
    }
}
