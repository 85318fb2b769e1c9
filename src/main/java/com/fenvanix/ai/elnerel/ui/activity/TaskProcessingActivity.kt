/*
 * Runs one AI-processing task screen from start to finish: it reads the task description and
 * options from the launching Intent, decides whether a free first use, a coin price or an ad gates
 * the work, uploads the images through the view model, creates the server task that matches
 * aiType, and opens a result screen once the task completes. A ValueAnimator drives the progress
 * bar and widens two views in step with it. Two Handlers rotate the loading text every 4 s and
 * poll the task result every 1 s. View-model LiveData are observed with observeForever, and the
 * activity keeps its flow state in public vars that are handed, together with the activity and an
 * integer code, to helper observers, callbacks and dialog actions. EventBus messages with numeric
 * types restart, continue or close the flow. The order is startTask, then uploadImages, then
 * requestCreate or createBatchTask; onDestroy tears down the animator, both runnables, the ad
 * helper and the view-model tasks.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FaceParamsBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.OrderImages
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityTaskProcessingBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.CustomBoldTextView
import com.fenvanix.libMvvm.view.CustomTextView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * dataBinding and viewModel, used everywhere below, come from BaseActivity, which is parameterised
 * with this screen's binding and view-model types; getViewModelClass and getLayoutId supply the
 * matching class and layout.
 */
class TaskProcessingActivity : BaseActivity<ActivityTaskProcessingBinding, TaskProcessingViewModel>() {

    /**
     * Static helpers that take the activity as an explicit parameter and write its public fields
     * directly.
     */
    companion object {
        /**
         * Starting value of loopTextIndex, so the rotating loading text begins with the first
         * message of its list.
         */
        const val defaultIndex = 0

        /**
         * Warms Glide's cache for url at the preview size computed from the image's enhance
         * dimensions, so a later screen can show it without a full download. When controlLink is
         * false it also stamps start and ready times into the preload fields, which jumpToDetail
         * forwards to toEnhanceResult. isOrigin selects the front/back pair; otherwise the
         * last/next pair is used.
         */
        @JvmStatic
        fun previewLoadImage(
            mActivity: TaskProcessingActivity,
            url: String,
            imageType: ImageInfoBean,
            isOrigin: Boolean,
            controlLink: Boolean
        ) {

            // A blank url, meaning empty or whitespace only, returns before any timestamp is
            // written, so that image's start and ready times stay 0.
            if (url.isBlank()) {
                AppLogUtils.log("预加载图片", "图片地址为空，不预加载")
                return
            }
            AppLogUtils.log("预加载图片地址", url)
            // With controlLink true the load still runs, but neither timestamp is recorded.
            if (!controlLink) {
                if (isOrigin) {
                    mActivity.frontPreloadTime = System.currentTimeMillis()
                } else {
                    mActivity.lastPreloadTime = System.currentTimeMillis()
                }
            }
            AppLogUtils.log("预加载图片", "开始预加载:::$url")

            // Null enhance dimensions become 0 before the preview size is computed; first is the
            // override width and last the override height.
            val first =
                EnhanceImageUtils.scaledWidth(imageType.enhanceWidth ?: 0, imageType.enhanceHeight ?: 0)
            val last =
                EnhanceImageUtils.scaledHeight(imageType.enhanceWidth ?: 0, imageType.enhanceHeight ?: 0)
            // Any Throwable from building or starting the request is logged and swallowed, so a
            // preload failure never interrupts the processing screen.
            try {
                Glide.with(mActivity)
                    .asDrawable()
                    .apply(RequestOptions().override(first, last))
                    .load(url)
                    .useUnlimitedSourceGeneratorsPool(true)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false leaves failure handling to Glide, so the target's
                            // callbacks still run; a failed load only leaves the ready timestamp
                            // at 0.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // record when the preloaded image became available
                            if (!controlLink) {
                                if (isOrigin) {
                                    mActivity.backPreloadTime = System.currentTimeMillis()
                                } else {
                                    mActivity.nextPreloadTime = System.currentTimeMillis()
                                }
                            }
                            // Returning false lets the resource continue to the target, so Glide
                            // completes the request and caches the result.
                            return false
                        }
                    })
                    .into(object : CustomTarget<Drawable>() {
                        // the request only warms the cache, the result is not displayed
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        }

                        // The target never holds the drawable, so there is nothing to release when
                        // Glide clears it.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (e: Throwable) {
                AppLogUtils.log("预加载图片", "T预加载异常---${e.message}")
                e.printStackTrace()
            }
        }

        /**
         * Stops the running ad, reports the failure event and shows at most one ad-failed dialog,
         * wiring its four actions with codes 0, 6, 11 and 16.
         */
        @JvmStatic
        fun showAdFailedDialog(mActivity: TaskProcessingActivity) {
            // A finishing or destroyed activity cannot host a dialog, so nothing is stopped or
            // reported in that case.
            if (mActivity.isFinishing || mActivity.isDestroyed) {

                AppLogUtils.log("ProcessAdUtils", "页面销毁了")
                return
            }
            // The ad is stopped and the event reported even when the dialog is already visible;
            // only the second dialog is suppressed.
            mActivity.processAdUtils?.stopLoading("广告已经失败")
            ReportUtils.reportEvent("process_ad_failed_dialog")

            if (mActivity.adFailedDialog != null && mActivity.adFailedDialog?.isShowing == true) {
                AppLogUtils.log("ProcessAdUtils", "已经展示了")
                return
            }
            mActivity.adFailedDialog = AppDialogUtils.showAdFailedDialog(
                mActivity,
                TaskProcessingAction(mActivity, 0),
                TaskProcessingAction(mActivity, 6),
                TaskProcessingAction(mActivity, 11),
                TaskProcessingAction(mActivity, 16)
            )
        }
    }

    /**
     * Counts calls to retryCreateTask: the first call raises it to 1 and retries creation, and the
     * second call raises it to 2 and shows the failed dialog instead.
     */
    var createRetryCount = 0

    /**
     * When true and the user is VIP, jumpToVip goes straight to the result screen instead of
     * marking the ad as played.
     */
    var taskFinished = false

    /**
     * Set once jumpToDetail passes its guards; every later call returns early, so the result
     * screen is opened at most once.
     */
    var hasJumped = false

    /**
     * Shared by showErrorDialog and showTaskFailedDialog; each checks isShowing, so only one
     * failure dialog is on screen at a time.
     */
    var errorDialog: Dialog? = null

    /**
     * The leave-confirmation dialog from onClick; showRetryDialog, showTaskFailedDialog and
     * showUploadResultDialog dismiss it before showing their own.
     */
    var backDialog: AlertDialog? = null

    var adFailedDialog: AlertDialog? = null

    var uploadResultDialog: AlertDialog? = null

    var waitDialog: AlertDialog? = null

    var uploadFailDialog: AlertDialog? = null

    /**
     * Only one animator runs at a time, because setProgressAnimation cancels the previous one
     * before creating the next.
     */
    var progressAnimator: ValueAnimator? = null

    /**
     * Taken from the "jump_type" extra (default 0) and sent as the entry type in reportTaskState.
     */
    var jumpType: Int = 0

    /**
     * Nullable list from "jump_next"; for aiType 62 it is wrapped in FaceParamsBean, with null
     * becoming an empty list.
     */
    var jumpNextList: ArrayList<Int>? = null

    /**
     * Matched by index to the uploads sorted by direction when aiType 100001 has several images; a
     * missing entry counts as 0.
     */
    var jumpOrderList: ArrayList<Int> = arrayListOf()

    /**
     * Chooses between the "upload_fail_..." event names and the first-attempt event names in
     * onUploadSuccess and showUploadFailedDialog.
     */
    var hasUploadFailed = false

    /**
     * Start and ready times of the origin-image preload, written by previewLoadImage and passed to
     * toEnhanceResult; 0 means the preload never started or never finished.
     */
    var frontPreloadTime: Long = 0L

    var backPreloadTime: Long = 0L

    /**
     * Start and ready times of the non-origin preload, with the same 0 meaning as the front/back
     * pair.
     */
    var lastPreloadTime: Long = 0L

    var nextPreloadTime: Long = 0L

    /**
     * When null, saveAdsResult fills in the default ad source and type and uses adPlayTime;
     * otherwise it uses the config's source, type, uuid and unit id with a play time of 0.
     */
    var adsConfig: AdsConfigBean? = null

    /**
     * Nullable play time; saveAdsResult treats null as 0.
     */
    var adPlayTime: Long? = 0L

    var pendingDialog: AlertDialog? = null

    /**
     * One bean per batch URL with a 1-based direction. Its size decides isBatch and is compared
     * with failedList to detect a total upload failure.
     */
    val enhanceImageList: ArrayList<EnhanceImageBean> = arrayListOf()

    /**
     * Bound to the creating thread's Looper; the !! makes construction throw on a thread without
     * one, and activities are created on the main thread.
     */
    val mainHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Created lazily in startTask. Its listener feeds the reported result back into startTask, so
     * an ad outcome re-enters the gating logic.
     */
    var processAdUtils: ProcessAdUtils? = null

    /**
     * These observers are assigned in initListeners and read in onDestroy; reading a lateinit
     * property before it is assigned throws.
     */
    lateinit var versionObserve: TaskProcessingObserver
    lateinit var createTaskObserver: TaskProcessingObserver
    lateinit var batchEnhanceObserver: TaskProcessingObserver
    lateinit var batchEnhanceFailedObserver: TaskProcessingObserver
    lateinit var imageResultObserver: TaskProcessingObserver
    lateinit var taskFailedCodeObserver: TaskProcessingObserver
    lateinit var createTaskFailedObserver: TaskProcessingObserver
    lateinit var checkMemberInfoOverObserver: TaskProcessingObserver
    private val uploadStateObserver = Observer(TaskProcessingCallback(this, 6))

    var currentPosition = -1

    /**
     * Set when the ad is skipped as a free first use, and cleared at the start of every startTask.
     * It stops saveAdsResult from storing and triggers a log in the polling runnable.
     */
    var isT1FreeAd = false

    /**
     * The ratio, style id and enhance type come from extras, default to "", and are passed
     * unchanged to the task-creation calls in requestCreate.
     */
    var jumpRatio: String = ""

    var jumpStyleId: String = ""

    var jumpEnhanceType: String = ""

    /**
     * Read from "jump_boolean". Demo mode shows a sample image and returns from initView before
     * any task starts, and the back button then always finishes the screen.
     */
    var isDemoMode = false

    /**
     * URLs of the images to process. Their order becomes the direction, which requestCreate uses to
     * order the uploads.
     */
    var batchUrls: ArrayList<String> = arrayListOf()

    var proRetryDialog: AlertDialog? = null

    /** The remove-ads offer shown after an ad closed without its reward. */
    var removeAdsDialog: AlertDialog? = null

    /** The dialog of a free-limit run, closed when its free uses are spent. */
    var limitDialog: AlertDialog? = null

    /**
     * Grows without bound; the modulo in mCreateEnhanceRunnable maps it into the message list. For
     * example, with the 6-entry filter list, index 7 shows entry 1.
     */
    var loopTextIndex = defaultIndex

    // remaining seconds of polling before the long-wait hint is logged
    var waitSeconds = 20

    val progressHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Every 4000 ms it shows the next loading message and reposts itself until its callbacks are
     * removed. startTask removes it before posting, so only one chain runs. AI-filter types cycle
     * through 6 messages and the other types through 8, whose first message depends on
     * isLongTaskType.
     */
    val mCreateEnhanceRunnable: Runnable = object : Runnable {
        override fun run() {
            val list = ArrayList<String>()
            if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
                list.add(BaseApp.instance.getString(2131953799))
                list.add(BaseApp.instance.getString(2131953787))
                list.add(BaseApp.instance.getString(2131953788))
                list.add(BaseApp.instance.getString(2131953789))
                list.add(BaseApp.instance.getString(2131953790))
                list.add(BaseApp.instance.getString(2131953791))
            } else {
                list.add(
                    if (EnhanceTypeUtils.isLongTaskType(viewModel.aiType)) BaseApp.instance.getString(2131953425)
                    else BaseApp.instance.getString(2131953786)
                )
                list.add(BaseApp.instance.getString(2131953792))
                list.add(BaseApp.instance.getString(2131953793))
                list.add(BaseApp.instance.getString(2131953794))
                list.add(BaseApp.instance.getString(2131953795))
                list.add(BaseApp.instance.getString(2131953796))
                list.add(BaseApp.instance.getString(2131953797))
                list.add(BaseApp.instance.getString(2131953798))
            }
            // The modulo keeps the index inside the list whichever branch built it. For example,
            // index 9 with the 8-entry list shows entry 1.
            dataBinding.tvLoadingText.text = list[loopTextIndex % list.size]
            loopTextIndex++
            mainHandler.postDelayed(this, 4000L)
        }
    }

    /**
     * Once a second it counts waitSeconds down, logs a hint for VIPs with remaining uses or
     * free-first-use runs exactly when the count reaches 0, polls the task, and reposts itself.
     * After 0 the count goes negative, so each hint is logged only once per countdown.
     */
    val mProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            waitSeconds--
            if (AppLocalDataUtils.isCurrentVip() && AppLocalDataUtils.hasEnhanceCount() && waitSeconds == 0) {
                AppLogUtils.log("轮询结果", "轮询结果超过20s,有次数的会员需要展示等待弹窗")
            }
            if (isT1FreeAd && waitSeconds == 0) {
                AppLogUtils.log("轮询结果", "轮询结果超过20s,T1免广告的会员需要展示等待弹窗")
            }
            AppLogUtils.log("轮询结果", "轮询结果")
            // Until aiFilterResult holds a created task there is nothing to poll; the poll is
            // skipped, but the runnable keeps rescheduling itself.
            val bean = viewModel.aiFilterResult.value
            if (bean != null) {
                // AI-filter tasks poll through loopAIFilterResult; every other type polls through
                // loopEnhanceResult, using the same created-task bean.
                if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
                    AppLogUtils.log("轮询结果", "轮询滤镜结果")
                    viewModel.loopAIFilterResult(bean)
                } else {
                    AppLogUtils.log("轮询结果", "轮询增强结果")
                    viewModel.loopEnhanceResult(bean)
                }
            }
            progressHandler.postDelayed(this, 1000L)
        }
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. jumpToVip launches the membership screen with it.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityDispatchListener(16, this)::onActivityResult)

    override fun getViewModelClass(): Class<*> {
        return TaskProcessingViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return 2131558515
    }

    /**
     * Parses the extras, builds the per-image list, and then either plays the demo or starts the
     * real task and shows the first image as a circular preview.
     */
    override fun initView() {
        // Registers the four clickable views; onClick splits them into two back/close ids and two
        // start/retry ids.
        bindClickListeners(2131362003, 2131362818, 2131362522, 2131362051)

        val drawable = APNGDrawable(
            AssetStreamLoader(
                this@TaskProcessingActivity,
                "icon_task_loading.png"
            )
        )
        drawable.setLoopLimit(-1)
        dataBinding.playIcon.setImageDrawable(drawable)

        dataBinding.btEnhanceDemo.setIconShow(false)
        // On API 33 and above the typed getParcelableExtra is used. Older releases use the untyped
        // overload with a safe cast, so an extra of the wrong type yields null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            (intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean)
        }
        // Without a task description nothing can run, so the screen finishes and the rest of
        // initView is skipped.
        if (viewModel.enhanceInfo == null) {
            finish()
            return
        }

        dataBinding.tvTitle.text = EnhanceUtils.getTitle(viewModel.enhanceInfo)
        jumpType = intent.getIntExtra("jump_type", 0)
        jumpNextList = intent.getIntegerArrayListExtra("jump_next")

        // Missing list and string extras become empty values, so later code never deals with null
        // for them.
        jumpOrderList = intent.getIntegerArrayListExtra("jump_list") ?: arrayListOf()

        jumpRatio = intent.getStringExtra("jump_ratio") ?: ""
        jumpStyleId = intent.getStringExtra("jump_style_id") ?: ""
        jumpEnhanceType = intent.getStringExtra("jump_enhance_type") ?: ""
        isDemoMode = intent.getBooleanExtra("jump_boolean", false)
        batchUrls = intent.getStringArrayListExtra("jump_batch_url") ?: arrayListOf()
        // The list is cleared before refilling so a repeated initView does not duplicate images.
        // For example, three URLs become beans with direction 1, 2 and 3.
        enhanceImageList.clear()

        batchUrls.forEachIndexed { index, it ->

            val enhanceImageBean = EnhanceImageBean(
                originPicUrl = it,
                direction = index + 1
            )
            enhanceImageList.add(enhanceImageBean)
        }

        showLoadingText()
        // Demo branch: reports the event, hides the demo button, shows the sample result, and
        // reveals the button again after 3500 ms. lifecycleScope cancels that delay if the
        // activity is destroyed first. No progress and no task are started.
        if (isDemoMode) {
            ReportUtils.reportEvent(
                "demo_process_show_" + viewModel.aiType + "_" + ReportParamsUtils.getReportName(viewModel.enhanceInfo)
            )

            dataBinding.btEnhanceDemo.visibility = View.INVISIBLE
            dataBinding.tvLoadingText.text = getString(2131952307)
            dataBinding.tvFailedTitle.text = getString(2131952308)

            // The pair is picked by the stored demo selection, with null meaning index 0; a null
            // pair list or URL is passed through as null.
            AppImageUtils.loadImage(
                this@TaskProcessingActivity,
                viewModel.enhanceInfo?.demoEffectPairs?.get(AppConstants.demoEffect?.selectBean ?: 0)?.demoUrl,
                dataBinding.ivImage,
                true
            )

            lifecycleScope.launch {
                delay(3500)
                dataBinding.btEnhanceDemo.visibility = View.VISIBLE
            }
            return
        }

        // Starts the bar moving toward 30 before checkAndStartTask runs; startTask resets it to 0
        // and animates to 30 again.
        setProgressAnimation(30, 3000L)
        checkAndStartTask()

        // The preview uses the first batch URL, or "" when the Intent carried no URLs.
        val requestPath = if (enhanceImageList.isNotEmpty()) {
            enhanceImageList[0].originPicUrl
        } else {
            ""
        }

        val crossFadeFactory = AppImageUtils.crossFadeFactory
        // With no source image, a fixed drawable is shown in a circle, using the same theme
        // attribute for placeholder and error; the liveness check avoids loading into a dead
        // activity.
        if (TextUtils.isEmpty(requestPath)) {
            if (!isDestroyed && !isFinishing) {
                val options = RequestOptions()
                    .error(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.task_processing_placeholder, this))
                    .placeholder(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.task_processing_placeholder, this))
                    .transform(CircleCrop())
                Glide.with(this@TaskProcessingActivity)
                    .asDrawable()
                    .load(2131755742)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                    .into(dataBinding.ivImage)
            }
            return
        }

        // Any aiType other than 80 loads the remote URL. Type 80 prefers the in-memory
        // AppConstants.processBitmap and falls back to the URL when that bitmap is null.
        if (viewModel.aiType != 80) {
            AppImageUtils.loadImage(
                this@TaskProcessingActivity,
                requestPath,
                dataBinding.ivImage,
                true
            )
            return
        }

        val bitmap = AppConstants.processBitmap
        if (bitmap == null) {
            AppImageUtils.loadImage(
                this@TaskProcessingActivity,
                requestPath,
                dataBinding.ivImage,
                true
            )
            return
        }

        if (isDestroyed) {
            return
        }
        val placeholder = AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.task_processing_placeholder, this)
        // The bitmap is already in memory, so disk caching is disabled. It is center-cropped first
        // and then circle-cropped to fill the round view.
        val loadBitmapDrawableRequestBuilder = Glide
            .with(this@TaskProcessingActivity)
            .asBitmap()
            .load(bitmap)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(CenterCrop(), CircleCrop())
            )
        loadBitmapDrawableRequestBuilder
            .transition(BitmapTransitionOptions().crossFade(crossFadeFactory))
            .into(dataBinding.ivImage)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initWindowInsets() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true, 48)
    }

    /**
     * Attaches one observer to each view-model LiveData. observeForever ignores the lifecycle, so
     * each observer stays active until onDestroy removes it. Field names do not match their
     * sources; go by the code, for example createTaskObserver (code 2) watches aiFilterResult.
     */
    override fun initListeners() {

        versionObserve = TaskProcessingObserver(this, 1)
        createTaskObserver = TaskProcessingObserver(this, 2)
        batchEnhanceObserver = TaskProcessingObserver(this, 3)
        batchEnhanceFailedObserver = TaskProcessingObserver(this, 4)
        imageResultObserver = TaskProcessingObserver(this, 0)
        taskFailedCodeObserver = TaskProcessingObserver(this, 5)
        createTaskFailedObserver = TaskProcessingObserver(this, 6)
        checkMemberInfoOverObserver = TaskProcessingObserver(this, 7)

        viewModel.versionLiveData.observeForever(versionObserve)
        viewModel.aiFilterResult.observeForever(createTaskObserver)
        viewModel.enhanceResult.observeForever(batchEnhanceObserver)
        viewModel.memberInfo.observeForever(batchEnhanceFailedObserver)
        viewModel.imageTaskResult.observeForever(imageResultObserver)
        viewModel.soraEnhanceResult.observeForever(taskFailedCodeObserver)
        viewModel.videoTaskResult.observeForever(createTaskFailedObserver)
        viewModel.enhanceLoopResult.observeForever(checkMemberInfoOverObserver)
        viewModel.uploadState.observeForever(uploadStateObserver)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Back/close views. Outside demo mode and before a task exists (aiFilterResult is
            // null) the user must confirm leaving; in every other case the screen finishes at
            // once.
            2131362522, 2131362051 -> {
                ReportUtils.reportEvent("process_back")
                if (isDemoMode) {
                    ReportUtils.reportEvent(
                        "demo_process_close_" + viewModel.aiType + "_" + ReportParamsUtils.getReportName(viewModel.enhanceInfo)
                    )
                }

                if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
                    ReportUtils.reportEvent("iti_process_back")
                }
                val data = viewModel.aiFilterResult.value
                if (!isDemoMode && data == null) {
                    // The dialog needs a live window, so a finishing or destroyed activity returns
                    // here; a waitDialog is dismissed first so two dialogs never stack.
                    if (isFinishing || isDestroyed) {
                        AppLogUtils.log("错误弹窗", "页面销毁了")
                        return
                    }
                    waitDialog?.dismiss()
                    if (backDialog?.isShowing == true) {
                        AppLogUtils.log("错误弹窗", "已经展示了")
                        return
                    }
                    this.backDialog = AppDialogUtils.showCommonDialog(
                        this,
                        AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.task_processing_2, this),
                        true,
                        getString(2131952598),
                        getString(2131952597),
                        getString(2131952596),
                        getString(2131952595),
                        true,
                        CommonDialogAction(2),
                        TaskProcessingCallback(this, 0)
                    )
                } else {
                    finish()
                }
            }
            // The start/retry views run the full version and VIP checks again before starting.
            2131362003, 2131362818 -> {
                checkAndStartTask()
            }
        }
    }

    /**
     * System back is ignored; the screen is left only through the close views, the dialogs or
     * finish calls in the flow.
     */
    override fun onBackPressed() {}

    /**
     * Teardown order: dialogs, the progress-view animator, the ad helper (stopped, released and
     * its listener cleared so it can no longer call startTask), view-model tasks, the progress
     * animator, both runnables, the global processing flag, and finally the observers.
     */
    override fun onDestroy() {
        uploadFailDialog?.dismiss()
        waitDialog?.dismiss()
        errorDialog?.dismiss()
        backDialog?.dismiss()
        proRetryDialog?.dismiss()
        adFailedDialog?.dismiss()
        uploadResultDialog?.dismiss()
        dataBinding.topLayoutContainer.animation?.cancel()
        processAdUtils?.stopLoading("页面销毁了停止广告")
        processAdUtils?.onPageDestroy()
        processAdUtils?.loadCallback = null

        viewModel.cancelUploads()
        progressAnimator?.cancel()
        progressHandler.removeCallbacks(mProgressRunnable)
        mainHandler.removeCallbacks(mCreateEnhanceRunnable)
        AppConstants.isProcessing = false
        viewModel.versionLiveData.removeObserver(versionObserve)
        viewModel.aiFilterResult.removeObserver(createTaskObserver)
        viewModel.enhanceResult.removeObserver(batchEnhanceObserver)
        viewModel.memberInfo.removeObserver(batchEnhanceFailedObserver)
        viewModel.imageTaskResult.removeObserver(imageResultObserver)
        viewModel.soraEnhanceResult.removeObserver(taskFailedCodeObserver)
        viewModel.videoTaskResult.removeObserver(createTaskFailedObserver)
        viewModel.enhanceLoopResult.removeObserver(checkMemberInfoOverObserver)
        viewModel.uploadState.removeObserver(uploadStateObserver)
        super.onDestroy()
    }

    /**
     * Event types: 12 and 22 finish the screen; 13 carries a Boolean (true continues the task,
     * false finishes, null does nothing); 15 restarts startTask; 32 continues like 13 with true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 12) {
            AppLogUtils.log("照片选好了", "照片选择成，移除页面")
            finish()
            return
        }
        if (messageEvent.type == 13) {
            // For type 13 the payload must be a Boolean when it is not null, because the unchecked
            // cast throws on any other type.
            val isVipState = messageEvent.obj
            if (isVipState != null) {
                if (isVipState as Boolean) {
                    AppLogUtils.log("任务处理失败", "成为VIP调用增强接口")
                    // Continuing means a batch re-runs upload-result handling with aiType as the
                    // flag, and a single task goes straight to requestCreate.
                    if (isBatch()) {
                        handleUploadResult(viewModel.aiType)
                    } else {
                        requestCreate()
                    }
                } else {
                    AppLogUtils.log("任务处理失败", "未成为VIP关闭页面")
                    finish()
                }
                return
            }
        } else if (messageEvent.type == 15) {
            AppLogUtils.log("任务开始判断", "弹窗跳转会员成功后开始任务")
            startTask(false)
            return
        } else if (messageEvent.type == 22) {
            finish()
            return
        } else if (messageEvent.type == 32) {
            AppLogUtils.log("任务处理失败", "成为VIP调用增强接口")
            if (isBatch()) {
                handleUploadResult(viewModel.aiType)
            } else {
                requestCreate()
            }
        }

    }

    /** The home list item of the task; no route hands this screen one, so it stays null. */
    var mHomeListBean: HomeListBean? = null

    /** The main screen selects its third tab (event 9), as the filter tasks without an aiId do. */
    fun changeMainTab() {
        EventBus.getDefault().post(MessageEvent(9, 0, null))
    }

    /**
     * AI-filter screens without an aiId post type 9; every other case posts type 2.
     */
    fun sendRefreshEvent() {
        if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
            if (TextUtils.isEmpty(viewModel.enhanceInfo?.aiId)) {
                EventBus.getDefault().post(MessageEvent(9, 0, null))
                return
            }
            EventBus.getDefault().post(MessageEvent(2, 0, null))
            return
        }
        EventBus.getDefault().post(MessageEvent(2, 0, null))
    }

    /**
     * Decides what follows uploads: flags 62 and 100621 create a single task, failures pick a
     * dialog, and success creates one task or a batch. For example, with 5 images, 5 failures show
     * the all-failed dialog, 2 failures show the partial dialog (or the upload-failed dialog for
     * filter and text types), and 0 failures proceed.
     */
    fun handleUploadResult(flagCode: Int) {
        if (flagCode == 62 || flagCode == 100621) {
            requestCreate()
            return
        }
        if (viewModel.failedList.size == enhanceImageList.size) {
            AppLogUtils.log("批量处理", "图片全部上传失败了:::${viewModel.failedList.size}")
            showUploadResultDialog(true)
            return
        }

        if (viewModel.failedList.isNotEmpty()) {
            if (EnhanceTypeUtils.isAiFilter(flagCode) || isTextGenerateType()) {
                showUploadFailedDialog()
                return
            }
            showUploadResultDialog(false)
            return
        }

        if (EnhanceTypeUtils.isAiFilter(flagCode) || isTextGenerateType()) {
            dataBinding.tvLoadingText.text = getString(2131953761)
            requestCreate()
            return
        }
        createBatchTask()
    }

    /**
     * Resets the bar to 30 and the loading text, then gives up quietly when the version check
     * fails or no task description exists. processAdUtils is null on the first run, so the VIP
     * marking only takes effect on restarts.
     */
    fun checkAndStartTask() {
        dataBinding.pbBar.visible()
        dataBinding.pbBar.progress = 30
        showLoadingText()
        if (!EnhanceUtils.checkVersion(this)) {
            AppLogUtils.log("任务开始判断", "版本不对不允许开始任务")
            return
        }

        if (viewModel.enhanceInfo == null) {
            AppLogUtils.log("任务开始判断", "功能类型为空不允许开始任务")
            return
        }

        if (AppLocalDataUtils.isCurrentVip()) {
            AppLogUtils.log("任务开始判断", "会员直接开始任务")
            processAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
        }
        startTask(false)
    }

    /**
     * For a batch it shows a counter of finished uploads over the total; for example, 3 uploaded
     * and 1 failed of 5 reads "(4/5)". It then delegates to handleUploadResult. A single image
     * animates to 75 over 5 s, reports an event and creates the task.
     */
    fun onUploadSuccess() {
        val aiType = viewModel.aiType
        if (isBatch()) {
            val text = getString(2131953777)
            val size = viewModel.uploadedList.size
            setBatchProgressText(text + "(" + (viewModel.failedList.size + size) + "/" + enhanceImageList.size + ")")
            handleUploadResult(aiType)
            return
        }
        setProgressAnimation(75, 5000L)
        if (hasUploadFailed) {
            ReportUtils.reportEvent("requestsettle_upload_fail_success")
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("requestsettle_upload_fail_success_vip")
            }
        } else {
            ReportUtils.reportEvent("requestsettle_s3_upload_succ")
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("requestsettle_s3_upload_succ_vip")
            }
        }
        AppLogUtils.log("新任务处理流程", "图片上传成功且广告播放完成，直接开始创建任务")
        requestCreate()
    }

    /**
     * Does nothing when no upload succeeded. Otherwise it sends every uploaded httpUrl, in
     * uploadedList order, as one batch request.
     */
    fun createBatchTask() {
        if (viewModel.uploadedList.isNotEmpty()) {
            val list = viewModel.uploadedList
            AppLogUtils.log("批量处理", "图片上传成功的url的数量:::${list.size}")
            viewModel.createBatchEnhance(
                viewModel.aiType,
                viewModel.enhanceInfo?.aiId ?: "",
                viewModel.enhanceInfo?.subType ?: "",
                list.map { it.httpUrl }.toMutableList()
            )
            AppLogUtils.log("新任务处理流程", "图片上传成功且广告播放完成，直接开始创建任务")
        }
    }

    /**
     * Shows at most one retry dialog on a live activity and dismisses the leave-confirmation
     * first, so the two never overlap.
     */
    fun showRetryDialog() {
        if (isFinishing || isDestroyed) {
            AppLogUtils.log("错误弹窗", "页面销毁了")
            return
        }
        if (proRetryDialog?.isShowing == true) {
            AppLogUtils.log("错误弹窗", "已经展示了")
            return
        }
        backDialog?.dismiss()

        this.proRetryDialog = AppDialogUtils.showCommonDialog(
            this,
            AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.task_processing, this),
            true,
            getString(2131952026),
            getString(2131952025),
            getString(2131952027),
            getString(2131952024),
            true,
            TaskProcessingAction(this, 12),
            TaskProcessingCallback(this, 3)
        )
    }

    /**
     * The count grows before the check, so exactly one retry happens: the first call reaches 1 and
     * retries, and the next call reaches 2 and shows the failed dialog.
     */
    fun retryCreateTask() {
        createRetryCount += 1
        if (createRetryCount < 2) {
            requestCreate()
            AppLogUtils.log("创建任务", "第${createRetryCount}次创建")
        } else {
            AppLogUtils.log("创建任务", "三次都失败了")
            showTaskFailedDialog(getString(2131952284), "")
        }
    }

    /**
     * Posts event type 3 carrying an ad record marked JUMP with the given reason, so ad skips are
     * reported with the current task's picture id and number, or "" before the task exists.
     */
    fun reportAdSkip(reason: String) {
        val createTaskBean = viewModel.aiFilterResult.value
        val data = AdsResultBean(
            EnumAdModel.AdSource.ADMOB.value,
            EnumAdModel.AdType.REWARD.value,
            createTaskBean?.pictureId ?: "",
            createTaskBean?.pictureNo ?: "",
            "",
            "",
            EnumAdModel.AdPlayStatus.JUMP.value,
            EnumAdModel.AdPosition.ENHANCE.value,
            reason,
            viewModel.enhanceInfo?.aiId ?: "",
            viewModel.aiType.toString(),
            0L
        )

        EventBus.getDefault().post(MessageEvent(3, 0, data))
    }

    /**
     * The first uploaded URL, or "" when nothing has uploaded yet; callers treat "" as missing
     * input.
     */
    fun getFirstUploadUrl(): String {
        return if (viewModel.uploadedList.isEmpty()) "" else viewModel.uploadedList[0].httpUrl
    }

    /**
     * Flags 100621, 62 and 78 are single-task types. Text generation also counts, and that check
     * reads viewModel.aiType, not flag.
     */
    fun isSingleTaskType(
        flag: Int
    ): Boolean {
        return flag == 100621 || flag == 62 || flag == 78 || isTextGenerateType()
    }

    fun isTextGenerateType(): Boolean {
        return EnhanceTypeUtils.isPaintType(viewModel.aiType) || EnhanceTypeUtils.isTextToVideoType(viewModel.aiType)
    }

    /**
     * A batch needs at least two images; one or zero counts as a single task.
     */
    fun isBatch() = enhanceImageList.size > 1

    /** Position in enhanceImageList of the picture that the preview shows. */
    var previewIndex = 0

    /** The picture pages' buttons: step the preview back or on, or drop its picture from the batch. */
    fun toPre() = showPreview(previewIndex - 1)

    fun toNext() = showPreview(previewIndex + 1)

    fun toDelete() {
        if (previewIndex !in enhanceImageList.indices) return
        enhanceImageList.removeAt(previewIndex)
        showPreview(minOf(previewIndex, enhanceImageList.size - 1))
    }

    private fun showPreview(index: Int) {
        if (index !in enhanceImageList.indices) return
        previewIndex = index
        AppImageUtils.loadImage(this, enhanceImageList[index].originPicUrl, dataBinding.ivImage, true)
    }

    /**
     * Completes the screen: it fills the bar to 100 in 100 ms and opens the result screen chosen
     * by aiType. Long tasks go to openVideoEnhanceDetail, type 11 to openMergeEnhance, 100001 to
     * toAiFilterResult, and all others to toEnhanceResult with the preload timings. An empty first
     * upload URL finishes the screen unless the task is text generation.
     */
    fun jumpToDetail(reason: String) {
        if (isDestroyed || isFinishing) {
            return
        }
        val imagePath = getFirstUploadUrl()
        if (TextUtils.isEmpty(imagePath) && !isTextGenerateType()) {
            finish()
            return
        }
        AppLogUtils.log("跳转详情页", "进入跳转方法,图片地址为:$imagePath")

        val message = getString(2131953755)
        setBatchProgressText(message)
        setProgressAnimation(100, 100L)
        val aiType = viewModel.aiType

        AppLogUtils.log("跳转详情页", "进入跳转方法:::$hasJumped,aiType为:$aiType")
        if (EnhanceTypeUtils.isLongTaskType(aiType)) {
            if (hasJumped) {
                return
            }
            hasJumped = true
            // Both branches need imageTaskResult; when it is null the method returns without
            // navigating.
            val imageBean = viewModel.imageTaskResult.value ?: return
            AppIntentUtils.openVideoEnhanceDetail(
                this,
                viewModel.aiFilterResult.value?.dateStr ?: 0L,
                imageBean.pictureId ?: ""
            )
            AppConstants.isProcessing = false
            finish()
            return
        }

        if (hasJumped) {
            return
        }

        hasJumped = true
        val imageBean = viewModel.imageTaskResult.value ?: return
        AppLogUtils.log("跳转详情页", reason)

        if (aiType == 11) {
            val createTaskBean = viewModel.aiFilterResult.value
            AppIntentUtils.openMergeEnhance(
                this,
                11,
                createTaskBean?.currentTimeMillis ?: 0L,
                viewModel.aiFilterResult.value?.pictureId ?: ""
            )
        } else if (aiType == 100001) {
            // The filter result screen needs the task description, and the style orders are copied
            // onto the result bean before it is passed on.
            if (viewModel.enhanceInfo == null) {
                return
            }
            val resultBean = viewModel.imageTaskResult.value
            if (resultBean != null) {
                resultBean.imageStyleOrders = viewModel.enhanceInfo?.imageStyleOrders
                AppIntentUtils.toAiFilterResult(this, resultBean, viewModel.enhanceInfo!!)
            }
        } else {
            AppIntentUtils.toEnhanceResult(
                this,
                imageBean,
                null,
                false,
                imagePath,
                viewModel.filterLoopResult.value ?: 0L,
                frontPreloadTime,
                backPreloadTime,
                lastPreloadTime,
                nextPreloadTime,
                -1,
                viewModel.enhanceInfo?.sessionId
            )
        }
        // The global processing flag is cleared before finishing so other screens stop treating a
        // task as running.
        AppConstants.isProcessing = false
        finish()
    }

    /**
     * VIP users either see the finished result or have the ad marked as played so the pending flow
     * continues. Everyone else triggers a report and the membership screen, launched with a
     * TaskProcessingUpdater that carries flag.
     */
    fun jumpToVip(flag: Int) {
        if (AppLocalDataUtils.isCurrentVip()) {
            if (taskFinished) {
                jumpToDetail("jumpToVip---任务完成了，直接跳转详情")
                return
            }
            processAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
            AppLogUtils.log("广告加载", "jumpToVip---任务未完成，修改广告播放结果")
            return
        }
        ReportUtils.reportEvent("requestsettle_adFail_vippage")
        val runner = TaskProcessingUpdater(0, flag, this)
        AppIntentUtils.launchSubscribeForResult(this, startActivityLauncher) { runner(this) }
    }

    /**
     * Without a server id (the style task id for filters, pictureId otherwise) there is nothing to
     * cancel, so the screen just finishes. Otherwise it posts the cached ad record as type 1,
     * stops polling, stores the cancel flag, shows a toast and finishes.
     */
    fun cancelTask() {
        val createTaskBean = viewModel.aiFilterResult.value
        if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
            if (TextUtils.isEmpty(createTaskBean?.imgToImgStyleTaskId)) {
                finish()
                return
            }
        } else {
            if (TextUtils.isEmpty(createTaskBean?.pictureId)) {
                finish()
                return
            }
        }
        val adsResult = AppLocalDataUtils.getReportTaskCancel()
        AppLogUtils.log("广告加载", "取消任务--获取本地缓存的任务---$adsResult")
        EventBus.getDefault().post(
            MessageEvent(
                1,
                0,
                adsResult
            )
        )
        progressHandler.removeCallbacks(mProgressRunnable)
        viewModel.enhanceInfo?.let { AppLocalDataUtils.updateRecentTask(it, true) }
        showToast(getString(2131953753))
        finish()
    }

    /**
     * Creates the server task from the uploads. It needs a first upload URL unless the task is
     * text generation, and it marks first use before dispatching on aiType.
     */
    fun requestCreate() {
        val filePath = getFirstUploadUrl()
        if (TextUtils.isEmpty(filePath) && !isTextGenerateType()) {
            showUploadFailedDialog()
            return
        }
        val firstUse = LocalDataUtils.getBoolean(
            "task_first_use",
            true
        )
        val currentFunctionIsFirst = if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
            val realAiType = EnhanceUtils.getRealAiType(viewModel.enhanceInfo)
            EnhanceUtils.isFirstUseFunction(realAiType)
        } else {
            EnhanceUtils.isFirstUseFunction(viewModel.aiType)
        }
        AppLogUtils.log(
            "首次免广告",
            "是否首次使用限免:${firstUse},是否首次使用指定功能${currentFunctionIsFirst}"
        )

        // On a global or per-function first use the ad is reset to UN_LOAD and the function is
        // marked used. AI filters are marked under their real type, not aiType.
        if (firstUse || currentFunctionIsFirst) {
            processAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.UN_LOAD)
            val finalFlagCode = if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
                EnhanceUtils.getRealAiType(viewModel.enhanceInfo)
            } else {
                viewModel.aiType
            }
            EnhanceUtils.markFunctionUsed(finalFlagCode)
        }
        val apiAiID = viewModel.enhanceInfo?.aiId ?: ""
        val apiAIType = viewModel.aiType
        val apiSubType = viewModel.enhanceInfo?.subType ?: ""

        // banner entries carry no style reference
        val referencePicture = if (viewModel.enhanceInfo?.isBanner != true) {
            val id = viewModel.enhanceInfo?.id ?: ""
            if (TextUtils.isEmpty(id)) viewModel.enhanceInfo?.img2ImgStyleId ?: ""
            else viewModel.enhanceInfo?.id ?: ""
        } else {
            ""
        }

        // Sorting by direction restores the order of batchUrls whatever order the uploads finished
        // in.
        val apiOrderList = viewModel.uploadedList.sortedBy { it.direction }.toMutableList()

        // direction 1 and 2 select the two images of the face types 62 and 100621; an absent image
        // becomes "".
        val originModelImage = viewModel.uploadedList.find { it.direction == 1 }?.httpUrl ?: ""
        val targetModelImage = viewModel.uploadedList.find { it.direction == 2 }?.httpUrl ?: ""
        when (apiAIType) {
            62 -> {
                val orderData = FaceParamsBean(
                    mutableListOf(jumpNextList?.toMutableList() ?: mutableListOf()),
                    targetModelImage
                )
                viewModel.createImageTask(apiAiID, apiAIType, apiSubType, originModelImage, orderData)
            }

            69, 91 -> {
                viewModel.createEnhanceVideo(apiAIType, apiAiID, apiSubType, filePath)
            }

            99 -> {
                viewModel.createImageTask(
                    apiAiID,
                    apiAIType,
                    apiSubType,
                    filePath,
                    describeMsg = viewModel.enhanceInfo?.description,
                    sessionId = viewModel.enhanceInfo?.sessionId ?: ""
                )
            }

            // With several uploads, each sorted URL is paired with jumpOrderList at the same
            // index, using 0 when the list is shorter; for example, 3 uploads and [2, 5] give 2,
            // 5, 0. A single upload sends filePath with a null list.
            100001 -> {
                if (viewModel.uploadedList.size > 1) {
                    val urls = apiOrderList.mapIndexed { index, item ->
                        OrderImages(
                            item.httpUrl,
                            jumpOrderList.getOrElse(index) { 0 }
                        )
                    }
                    viewModel.createAiFilterProcess(
                        apiAiID, referencePicture, "",
                        jumpRatio,
                        urls.toMutableList()
                    )
                    return
                }
                viewModel.createAiFilterProcess(
                    apiAiID,
                    referencePicture,
                    filePath,
                    jumpRatio,
                    null
                )
            }

            100006, 100008 -> {
                viewModel.createSoraEnhance(
                    apiAiID,
                    apiAIType,
                    apiSubType,
                    ArrayList(apiOrderList.map { it.httpUrl }),
                    viewModel.enhanceInfo?.description ?: "",
                    jumpStyleId,
                    jumpRatio,
                    jumpEnhanceType
                )
            }

            100621 -> {
                val orderData = FaceParamsBean(refFaceUrl = targetModelImage)
                viewModel.createImageTask(apiAiID, apiAIType, apiSubType, originModelImage, orderData)
            }

            else -> {
                viewModel.createImageTask(
                    apiAiID,
                    apiAIType,
                    apiSubType,
                    filePath,
                    describeMsg = viewModel.enhanceInfo?.description
                )
            }
        }
    }

    /**
     * Stores a CANCEL-status ad record for non-VIP, non-free runs that need an ad, so cancelTask
     * can report it later. Missing task fields become "" and a missing date becomes the current
     * time.
     */
    fun saveAdsResult() {
        if (AppLocalDataUtils.isCurrentVip()) {
            AppLogUtils.log("启动上报", "会员不需要存储")
            return
        }
        if (isT1FreeAd) {
            AppLogUtils.log("启动上报", "T1免广告的不需要存储")
            return
        }

        if (viewModel.needShowAd) {
            val createTaskBean = viewModel.aiFilterResult.value
            val pictureId = createTaskBean?.pictureId ?: ""
            val pictureNo = createTaskBean?.pictureNo ?: ""
            val timestamp = createTaskBean?.dateStr ?: System.currentTimeMillis()
            val imgToImgStyleTaskId = createTaskBean?.imgToImgStyleTaskId ?: ""
            val controlInfo = if (adsConfig == null) {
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
                    viewModel.enhanceInfo?.aiId,
                    viewModel.aiType.toString(),
                    adPlayTime ?: 0L,
                    imgToImgStyleTaskId,
                    timestamp.toString()
                )
            } else {
                AdsResultBean(
                    adsConfig?.adsourcetype ?: EnumAdModel.AdSource.ADMOB.value,
                    adsConfig?.adtype ?: EnumAdModel.AdType.REWARD.value,
                    pictureId,
                    pictureNo,
                    adsConfig?.aduuid ?: "",
                    adsConfig?.adunitid ?: "",
                    EnumAdModel.AdPlayStatus.CANCEL.value,
                    EnumAdModel.AdPosition.ENHANCE.value,
                    "",
                    viewModel.enhanceInfo?.aiId,
                    viewModel.aiType.toString(),
                    0L,
                    imgToImgStyleTaskId,
                    timestamp.toString()
                )
            }
            AppLocalDataUtils.saveReportTaskCancel(controlInfo)
            AppLogUtils.log("启动上报", "创建任务，保存后获取---${AppLocalDataUtils.getReportTaskCancel()}")
            return
        }
        AppLogUtils.log("启动上报", "T1免广告的不需要存储")
    }

    /**
     * Animates from the bar's current value to number, so a target below the current value
     * animates backwards; for example, 30 to 75 over 5000 ms. Each frame writes the bar and
     * resizes the progress views.
     */
    fun setProgressAnimation(number: Int, duration: Long) {
        AppLogUtils.log("设置进度条", "进度为---$number")
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(dataBinding.pbBar.progress, number)
            .setDuration(duration)
        progressAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            dataBinding.pbBar.progress = value
            updateProgressView(value)
        }
        progressAnimator?.start()
    }

    /**
     * Only batches of a non-single task type show custom text; every other call returns without
     * changing anything.
     */
    fun setBatchProgressText(message: String) {
        if (!(isBatch() && !isSingleTaskType(viewModel.aiType))) {
            return
        }
        dataBinding.tvLoadingText.text = message
        AppLogUtils.log(
            "批量处理图片处理",
            "图片上传失败，成功：${viewModel.uploadedList.size},失败${viewModel.failedList.size}"
        )
    }

    /**
     * The bar width is (parentWidth - leftMargin - maxLength) * progress / max, and a max of 0
     * gives 0. For example, 600 px available, progress 50 and max 100 give 300 px. The same width
     * is applied to both containers and the label shows "50%".
     */
    fun updateProgressView(progress: Int) {
        val parentWidth = ScreenUtils.getScreenWidth()
        val leftMargin = resources.getDimensionPixelOffset(2131166314)
        val maxLength = resources.getDimensionPixelOffset(2131166152)
        val targetWidth =
            (parentWidth - leftMargin - maxLength) * (if (dataBinding.pbBar.max > 0) progress.toFloat() / dataBinding.pbBar.max else 0f)
        val params = dataBinding.topLayoutContainer.layoutParams as FrameLayout.LayoutParams
        params.width = targetWidth.toInt()
        dataBinding.topLayoutContainer.layoutParams = params
        dataBinding.tvGoToPay.text = "$progress%"
        val parms = dataBinding.processContainer.layoutParams as RelativeLayout.LayoutParams
        parms.width = targetWidth.toInt()
        dataBinding.processContainer.layoutParams = parms
    }

    /**
     * Long tasks show their own loading message; setBatchProgressText only applies it to batches,
     * while the failed-title text is always reset.
     */
    fun showLoadingText() {
        if (EnhanceTypeUtils.isLongTaskType(viewModel.aiType)) {
            setBatchProgressText(getString(2131953425))
        } else {
            setBatchProgressText(getString(2131953759))
        }
        dataBinding.tvFailedTitle.text = getString(2131953417)
    }

    /**
     * Reports the failure, stops the ad, and shows at most one custom error dialog with three
     * click targets handled by codes 0, 1 and 2.
     */
    fun showErrorDialog(errorMessage: String = "") {

        if (isFinishing || isDestroyed) {
            AppLogUtils.log("错误弹窗", "页面销毁了")
            return
        }
        ReportUtils.reportEvent("requestsettle_enhance_failed")
        if (AppLocalDataUtils.isCurrentVip()) {
            ReportUtils.reportEvent("requestsettle_enhance_failed_vip")
        }
        AppLogUtils.log("任务失败", errorMessage)
        processAdUtils?.stopLoading("任务失败了停止广告")
        waitDialog?.dismiss()

        if (errorDialog?.isShowing == true) {
            AppLogUtils.log("错误弹窗", "已经展示了")
            return
        }

        // The !! requires createDialog to return a dialog; a null return throws here.
        val dialog = AppDialogUtils.createDialog(this, 2131558597, false, ScreenUtils.getScreenWidth())!!
        errorDialog = dialog
        dialog.findViewById<CustomBoldTextView>(2131363880)?.text =
            getString(2131953332)
        errorDialog?.findViewById<CustomTextView>(2131363715)?.text =
            getString(2131953769)

        errorDialog?.findViewById<AppCompatImageView>(2131362476)
            ?.setOnClickListener(TaskProcessingDialogClickListener(this, 0))

        errorDialog?.findViewById<CustomBoldTextView>(2131363700)
            ?.setOnClickListener(TaskProcessingDialogClickListener(this, 1))
        errorDialog?.findViewById<CustomBoldTextView>(2131363701)
            ?.setOnClickListener(TaskProcessingDialogClickListener(this, 2))
    }

    /**
     * Reports the upload failure and stops the ad even when the dialog is already visible; only
     * the second dialog is suppressed. Long-task types get their own message text.
     */
    fun showUploadFailedDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        processAdUtils?.stopLoading("图片上传失败停止广告")

        if (hasUploadFailed) {
            ReportUtils.reportEvent("requestsettle_upload_fail_and_fail")
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("requestsettle_upload_fail_and_fail_vip")
            }
        } else {
            ReportUtils.reportEvent("requestsettle_upload_fail")
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("requestsettle_upload_fail_vip")
            }
        }

        if (uploadFailDialog?.isShowing == true) {
            return
        }

        val messageTitle = if (EnhanceTypeUtils.isLongTaskType(viewModel.enhanceInfo?.aiType)) {
            getString(2131954104)
        } else {
            getString(2131952454)
        }
        val icon = AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.activity_dispatch_icon_res, this)
        val title = getString(2131952032)
        AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.activity_dispatch, this)
        uploadFailDialog = AppDialogUtils.showCommonDialog(
            this,
            icon,
            true,
            title,
            messageTitle,
            getString(2131952023),
            getString(2131952261),
            true,
            TaskProcessingAction(this, 17),
            TaskProcessingCallback(this, 7)
        )
    }

    /**
     * originList is refilled from enhanceImageList immediately before startUpload, so it holds
     * exactly the current images; the bar moves toward 50 over 5 s meanwhile.
     */
    fun uploadImages() {
        setProgressAnimation(50, 5000L)
        viewModel.originList.clear()
        viewModel.originList.addAll(enhanceImageList)

        viewModel.checkAwsToken(viewModel.aiType)
    }

    /**
     * Gating order: prepare or reset the ad helper, restart the progress and text, report the
     * start, then treat coin-priced functions with a cheap price as already paid. After that it
     * uploads when the ad is already SUCCESS, on a global first use, on a per-function first use
     * with the config switch open, or when ads are disabled. Otherwise it computes needShowAd and
     * either loads an ad or uploads.
     */
    fun startTask(isSuccess: Boolean) {
        EventBus.getDefault().post(MessageEvent(21, 0, null))
        val aiType = viewModel.aiType
        val aiId = viewModel.enhanceInfo?.aiId ?: ""
        isT1FreeAd = false
        val utils = processAdUtils
        if (utils == null) {
            val newUtils = ProcessAdUtils()
            processAdUtils = newUtils
            newUtils.aiType = aiType
            newUtils.aiId = aiId
            // The ad helper reports each outcome to the screen's ad callback.
            newUtils.loadCallback = TaskProcessingAdsLoadCallback(this)
        } else {
            utils.resetState()
            processAdUtils?.aiType = aiType
            processAdUtils?.aiId = aiId
        }
        AppLogUtils.log("", isSuccess.toString())
        dataBinding.pbBar.visible()
        AppConstants.isProcessing = true
        dataBinding.pbBar.progress = 0
        setProgressAnimation(30, 3000L)
        mainHandler.removeCallbacks(mCreateEnhanceRunnable)
        // Multi-image batches of non-single types rotate messages only when style orders exist;
        // otherwise they keep a fixed loading text. All other tasks always rotate.
        if (isBatch() && !isSingleTaskType(viewModel.aiType)) {
            val bean = viewModel.enhanceInfo
            if (bean != null && !bean.imageStyleOrders.isNullOrEmpty()) {
                mainHandler.post(mCreateEnhanceRunnable)
            } else {
                showLoadingText()
            }
        } else {
            mainHandler.post(mCreateEnhanceRunnable)
        }
        val currentTimeMillis = System.currentTimeMillis()
        viewModel.sendUploadReport(
            1, 0, 1, 2,
            jumpType, currentTimeMillis,
            currentTimeMillis, "", ""
        )
        val bean = viewModel.enhanceInfo
        // When the function is coin-priced and its cheap coin price is above 0, the ad counts as
        // played and the flow continues to upload.
        if (bean?.vipOnly != null && bean.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
            if ((viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins ?: 0) > 0) {
                processAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
            }
        }

        if (processAdUtils?.resultStatus == EnumAdModel.AdsResultStatus.SUCCESS) {
            AppLogUtils.log("广告加载", "广告已经播放过了，直接开始上传图片")
            uploadImages()
            return
        }
        // processAdUtils was assigned above, so this reads the stored first-use flag, which
        // defaults to true when nothing is stored.
        val enhanceFirst = if (processAdUtils != null) {
            LocalDataUtils.getBoolean(
                "task_first_use",
                true
            )
        } else {
            false
        }
        if (enhanceFirst) {
            reportAdSkip("first_enhance")
            isT1FreeAd = true
            uploadImages()
            return
        }

        val enhanceFirst1 = if (EnhanceTypeUtils.isAiFilter(viewModel.aiType)) {
            val value = EnhanceUtils.getRealAiType(viewModel.enhanceInfo)
            if (processAdUtils != null) {
                ProcessAdUtils.isFirstEnhance(value)
            } else {
                null
            }
        } else {
            if (processAdUtils != null) {
                ProcessAdUtils.isFirstEnhance(viewModel.aiType)
            } else {
                null
            }
        }
        val configBean = AppLocalDataUtils.getSystemInfo()
        val configOpen = configBean?.firstTimeFreeAds == EnumSwitchState.SWITCH_OPEN.value
        AppLogUtils.log("首次免广告", "判断是否可以免费使用一次,是否首次:$enhanceFirst1,是否开启:$configOpen")
        // Skipping needs both conditions: the remote switch open and a true per-function first-use
        // result; a null result never qualifies.
        if (configOpen && enhanceFirst1 == true) {
            reportAdSkip("first_enhance_${viewModel.aiType}")
            isT1FreeAd = true
            uploadImages()
            return
        }
        AppLogUtils.log("首次免广告", "不满足条件，开始加载广告")

        if (!EnhanceUtils.isAdEnabled()) {
            AppLogUtils.log("广告加载", "广告未开启")
            reportAdSkip("config_ad_disable")
            uploadImages()
            return
        }
        val info = viewModel.enhanceInfo
        val shouldAddEnhanceLimit = EnhanceUtils.isCoinsFreeLimited(
            info?.vipOnly,
            info?.freeLimitType
        )
        // a limited function without a coin price has to be unlocked by an ad
        val noCoinsPrice = if (!AppLocalDataUtils.isCurrentVip() && shouldAddEnhanceLimit) {
            if (info?.functionCoinsConfig != null) {
                (info.functionCoinsConfig?.useCoins ?: 0) == 0
            } else {
                true
            }
        } else {
            false
        }
        // Limited functions need an ad only when no coin price applies; unlimited ones defer to
        // isNeedAd.
        viewModel.needShowAd = if (shouldAddEnhanceLimit) {
            noCoinsPrice
        } else {
            EnhanceUtils.isNeedAd(viewModel.enhanceInfo, true)
        }
        if (viewModel.needShowAd) {
            processAdUtils?.showRewardedAd()
        } else {
            uploadImages()
        }
    }

    /**
     * Reports the failure, closes the other dialogs, stops the ad and shows one task-failed
     * dialog. A specific tips text is routed to showErrorDialog instead.
     */
    fun showTaskFailedDialog(tips: String, loadTaskDefaultText: String) {
        if (isFinishing || isDestroyed) {
            AppLogUtils.log("错误弹窗", "页面销毁了")
            return
        }

        ReportUtils.reportEvent("requestsettle_enhance_failed")
        if (AppLocalDataUtils.isCurrentVip()) {
            ReportUtils.reportEvent("requestsettle_enhance_failed_vip")
        }
        AppLogUtils.log("任务失败", tips)
        backDialog?.dismiss()
        processAdUtils?.stopLoading("任务失败了停止广告")

        waitDialog?.dismiss()
        if (errorDialog?.isShowing == true) {
            AppLogUtils.log("错误弹窗", "已经展示了")
            return
        }
        val canUse =
            EnhanceUtils.isCoinsFreeLimited(viewModel.enhanceInfo?.vipOnly, viewModel.enhanceInfo?.freeLimitType)
        // Limited-use functions also post event type 83 on failure.
        if (canUse) {
            EventBus.getDefault().post(MessageEvent(83, 0, null))
        }
        val flagCode = viewModel.aiType
        val hasStyleOrders: Boolean? = viewModel.enhanceInfo?.imageStyleOrders?.isNotEmpty()
        val cancelButtonText: String
        val errorMessage: String
        // Without style orders and outside text generation, the cancel text depends on the
        // single-task check. Otherwise the cancel button text is "" and the message changes.
        if (hasStyleOrders != true && !isTextGenerateType()) {
            cancelButtonText = if (isSingleTaskType(flagCode)) {
                getString(2131951787)
            } else {
                getString(2131952261)
            }
            errorMessage = getString(2131953566)
        } else {
            errorMessage = getString(2131952261)
            cancelButtonText = ""
        }
        if (tips == BaseApp.instance.getString(2131953769)) {
            showErrorDialog(tips)
            return
        }

        this.errorDialog = AppDialogUtils.showTaskFailedDialog(
            this,
            tips,
            cancelButtonText,
            TaskRetryAction(hasStyleOrders, this, flagCode, 2),
            TaskProcessingAction(this, 7),
            errorMessage,
            loadTaskDefaultText
        )
    }

    /**
     * A total failure shows one button (the back text is ""); a partial failure shows two. The
     * message is formatted with failedList's size, and both actions receive isAllFailure.
     */
    fun showUploadResultDialog(isAllFailure: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        val title: String
        val backButtonText: String
        if (isAllFailure) {
            title = getString(2131952023)
            backButtonText = ""
        } else {
            title = getString(2131952021)
            backButtonText = getString(2131952023)
        }

        val messagesTitle = getString(2131952032)
        val messages = String.format(
            getString(2131952031),
            viewModel.failedList.size.toString()
        )
        backDialog?.dismiss()
        uploadResultDialog = AppDialogUtils.showCommonDialog(
            this,
            AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.activity_dispatch_icon_res, this),
            true,
            messagesTitle,
            messages,
            title,
            backButtonText,
            true,
            UploadResultConfirmAction(this, isAllFailure),
            UploadResultCancelAction(this, isAllFailure)
        )
    }

    /** Set by the retry actions before they start the task again. */
    var isQuickTask = false

    /** The type of the last startToInvite, which decides whether the screen stays open. */
    var pendingTaskType = 0

    /**
     * Opens the invite page, keeping the type in pendingTaskType: 1 reports, posts the start event
     * and finishes; 2 only finishes; any other type leaves the screen open.
     */
    fun startToInvite(type: Int) {
        pendingTaskType = type
        AppIntentUtils.openActivityOfClass(this, InviteActivity::class.java)
        if (pendingTaskType == 1) {
            ReportUtils.reportEvent("process_ad_failed_know")
            postStartEvent()
            finish()
        } else if (pendingTaskType == 2) {
            finish()
        }
    }

    /** Posts the event that startTask posts when a task starts (type 21). */
    fun postStartEvent() {
        EventBus.getDefault().post(MessageEvent(21, 0, null))
    }
}

/**
 * The retry button of the task-failed dialog: it closes the dialog and starts the task again in
 * quick mode, as the other retry actions of the screen do.
 */
class TaskRetryAction(
    private val hasStyleOrders: Boolean?,
    private val activity: TaskProcessingActivity,
    private val aiType: Int,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        activity.errorDialog?.dismiss()
        activity.isQuickTask = true
        activity.startTask(true)
    }
}

/**
 * The main button of the upload result dialog: after a partial failure the task goes on with the
 * images that were uploaded; when every image failed the screen closes.
 */
class UploadResultConfirmAction(
    private val activity: TaskProcessingActivity,
    private val isAllFailure: Boolean
) : () -> Unit {
    override fun invoke() {
        if (isAllFailure) {
            UploadResultCancelAction(activity, true).invoke(false)
        } else {
            activity.createBatchTask()
        }
    }
}

/**
 * The leave button of the upload result dialog: the exit is reported (with its VIP variant) and
 * the screen closes after posting the start event.
 */
class UploadResultCancelAction(
    private val activity: TaskProcessingActivity,
    private val isAllFailure: Boolean
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        ReportUtils.reportEvent("requestsettle_upload_fail_exit")
        if (AppLocalDataUtils.isCurrentVip()) {
            ReportUtils.reportEvent("requestsettle_upload_fail_exit_vip")
        }
        activity.postStartEvent()
        activity.finish()
    }
}
