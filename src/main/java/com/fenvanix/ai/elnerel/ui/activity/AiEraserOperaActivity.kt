/*
 * Runs the AI eraser screen. It loads the source image into two stacked views, lets the user paint
 * strokes with undo, redo, reset and a brush-width slider, and starts an erase task. An erase
 * passes a condition check and a permission request. The upload result then arrives through
 * onUploadStart, which calls createEnhanceTask and so viewModel.createEraserTask. Results come
 * back through LiveData observers. The bean in viewModel.eraserTaskResult drives the done, share,
 * save, retry and exit paths. Two main-thread handlers repeat work: pollRunnable re-queries the
 * task every 2 s and tipsRunnable rotates loading tips every 3 s. onDestroy removes both runnables
 * and cancels any download or share still running.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiEraserReportBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.callback.OnUploadCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiEraserOperaBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageImp
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.CustomBtnView
import com.fenvanix.ai.elnerel.view.CustomMaskView
import com.fenvanix.ai.elnerel.viewModel.AiEraserOperaViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnUploadCallback, so the uploader reports back through onUploadStart and
 * onUploadFinished further down.
 */
class AiEraserOperaActivity : BaseActivity<ActivityAiEraserOperaBinding,
        AiEraserOperaViewModel>(), OnUploadCallback {

    companion object {

        /**
         * Builds the membership dialog only while the activity is neither destroyed nor finishing;
         * otherwise the call does nothing. The icon comes from a theme attribute and the title and
         * button text from string resources. The !! on createCustomDialog turns a null dialog into
         * a NullPointerException.
         */
        fun showVipDialog(activity: AiEraserOperaActivity) {
            val vipIcon = AppUseUtils.resolveThemeAttrResId(R.attr.ic_eraser_vip, activity)
            val title = activity.getString(R.string.mine_mvip)
            val confirmText = activity.getString(R.string.mine_upgrade)
            val confirmAction = AiEraserOperaActionInvoker(activity, 6)
            val closeAction = {}
            if (!activity.isDestroyed && !activity.isFinishing) {
                val dialog = AppDialogUtils.createCustomDialog(
                    activity, R.layout.dialog_ai_eraser_vip, false, ScreenUtils.getScreenWidth()
                )!!
                val ivIcon = dialog.findViewById<AppCompatImageView>(R.id.ivVipIcon)
                val ivClose = dialog.findViewById<AppCompatImageView>(R.id.ivVipClose)
                val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tvVipTitle)
                val btnConfirm = dialog.findViewById<CustomBtnView>(R.id.btnVipConfirm)
                ivIcon.setImageResource(vipIcon)
                ivClose.setVisible()
                tvTitle.text = title
                btnConfirm.setText(confirmText)
                // Each listener is built from its action together with the dialog instance, so one
                // click handler has both the action and the dialog it belongs to.
                btnConfirm.setOnClickListener(
                    com.chad.library.adapter.base.SwitchingClickListener(16, confirmAction, dialog)
                )
                ivClose.setOnClickListener(
                    com.chad.library.adapter.base.SwitchingClickListener(18, closeAction, dialog)
                )
            }
        }
    }

    // ViewModel 类
    private val viewModelClass = AiEraserOperaViewModel::class.java

    /**
     * Set only when loadImage succeeds. The erase button returns early while it is still null, so
     * no task can start before an image is on screen.
     */
    var originalBitmap: Bitmap? = null
    /**
     * Holds the mask last taken from brushMaskView when erase is pressed; it is stored even when
     * the erase then stops early.
     */
    var maskBitmap: Bitmap? = null
    /**
     * Counts failed Glide attempts in the current loadImage sequence. Success resets it, and so
     * does retryLoadImage. Trace: fail at 0 gives 1 and a reload, then 2, then 3, and the next
     * failure shows the error panel, so four attempts in all.
     */
    var retryCount = 0
    /**
     * Comes from the "jump_url" extra and is empty when that extra is absent. It is loaded into
     * both image views and sent as the URL field of reportUpload.
     */
    var jumpUrl = ""
    /**
     * Written only while still empty, so it keeps the URL from the first successful upload.
     * AiEraserReportBean in reportAndFinish sends that first URL.
     */
    var uploadedOriginUrl = ""
    /**
     * Set only after startToEraser has written the JPEG without error; a failed save leaves the
     * previous value.
     */
    var erasedFilePath = ""
    /**
     * Overwritten on every onUploadStart. createEnhanceTask sends it as originalPicUrl, so a task
     * always uses the latest upload.
     */
    var originalHttpUrl = ""
    /**
     * The label shows this plus 10, so the default appears as 55.
     */
    val defaultPaintWidth = 45 //画笔默认宽度

    /**
     * Kept so onDestroy can clean up a save started from the save button.
     */
    var downloadUtils: DownloadImageUtils? = null
    /**
     * Kept so onDestroy can cancel a share started from the share button.
     */
    var shareUtils: ShareEnhanceResultUtils? = null
    /**
     * From the "jump_boolean" extra, false by default. When true, the back button skips the extra
     * EnhanceRouteUtils.route call.
     */
    var jumpBoolean = false
    /**
     * Remembers the last error dialog so showTaskError does not stack a second one while it is
     * showing.
     */
    var errorDialog: AlertDialog? = null
    /**
     * Sent as showType when creating a task. reportAndFinish reports taskType - 1, so the default
     * 1 is reported as 0.
     */
    var taskType = 1
    /**
     * Sent as myRangeStroke in createEraserTask.
     */
    var taskParam = ""

    // 轮询处理
    val mainHandler = Handler(Looper.myLooper()!!)
    /**
     * Each run queries the eraser task only if createTaskResult holds a value, using its record id
     * and the picture number (empty when null). The run then schedules itself again 2000 ms later.
     * onDestroy removes it from mainHandler.
     */
    val pollRunnable = object : Runnable {
        override fun run() {
            viewModel.createTaskResult.value?.let { result ->
                viewModel.getEraserTask(
                    result.paintRepairRecordId,
                    result.pictureNo ?: ""
                )
                AppLogUtils.log("轮询执行上报", "轮询执行上报")
            }
            // The repost sits outside the let, so the loop keeps ticking even while there is no
            // task result yet.
            mainHandler.postDelayed(this, 2000L)
        }
    }

    /**
     * Index of the next tip; showLoading and hideLoading reset it to 0 so every loading session
     * starts at the first tip.
     */
    var tipsIndex = 0
    /**
     * Filled with three step strings in initViews. It must not be empty when tipsRunnable runs,
     * because the modulo by its size would divide by zero.
     */
    val tipsList = ArrayList<String>()
    /**
     * A separate handler from mainHandler, so removing tip callbacks never touches the polling
     * runnable. Both take the looper of the thread that builds the activity; the !! throws if that
     * thread has none.
     */
    val tipsHandler = Handler(Looper.myLooper()!!)

    // 定时器任务
    val tipsRunnable = object : Runnable {
        // Cycles tips by modulo. With three tips, indexes 0, 1, 2 and 3 show tips 0, 1, 2 and then
        // 0 again, one every 3000 ms.
        override fun run() {
            val tips = tipsList[tipsIndex % tipsList.size]
            dataBinding.cbLoading.setTips(tips)
            tipsIndex++

            // 设置延迟时间为3秒 (3000毫秒)
            tipsHandler.postDelayed(this, 3000)
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is built,
     * before it is started, as registerForActivityResult requires. The save path passes it to
     * DownloadImageImp as launcher.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityDispatchListener(1, this)::onActivityResult
        )

    override fun getViewModelClass(): Class<*> = viewModelClass

    override fun getLayoutId(): Int = R.layout.activity_ai_eraser_opera

    /**
     * Only sets the accessibility delegate on the root view; LiveData subscriptions are made in
     * initListeners.
     */
    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {
        // Observers are bound to this activity's lifecycle, so they receive the latest value while
        // it is started and are removed when it is destroyed. Each source is routed through
        // AiEraserOperaCallback with its own index.
        viewModel.awsInfoLiveData.observe(this, Observer(AiEraserOperaCallback(this, 3)::invoke))

        viewModel.reportLiveData.observe(this, Observer(AiEraserOperaCallback(this, 4)::invoke))

        // createTaskResult is also read directly by pollRunnable, reportUpload, startToEraser and
        // the share and save paths for record ids and picture numbers.
        viewModel.createTaskResult.observe(this, Observer(AiEraserOperaCallback(this, 5)::invoke))

        viewModel.createTaskError.observe(this, Observer(AiEraserOperaCallback(this, 0)::invoke))

        // The value of eraserTaskResult is the bean that the done, share, save, retry and
        // reportAndFinish paths read.
        viewModel.eraserTaskResult.observe(this, Observer(AiEraserOperaCallback(this, 1)::invoke))

        viewModel.versionLiveData.observe(this, Observer(AiEraserOperaCallback(this, 2)::invoke))
    }


    /**
     * Reads the intent extras, sets up the loading view, positions the brush preview circle,
     * starts both image loads, then wires the brush, slider and click listeners.
     */
    override fun initViews() {
        // 初始化数据
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // finish() only asks for the activity to close. The rest of initViews still runs, and
        // later paths that need enhanceInfo check it for null themselves.
        if (viewModel.enhanceInfo == null) {
            finish()
        }

        jumpUrl = intent.getStringExtra("jump_url") ?: ""

        jumpBoolean = intent.getBooleanExtra("jump_boolean", false)

        // 初始化提示文本列表
        tipsList.add(getString(R.string.photo_eraser_step_1))
        // Order here is the order in which tipsRunnable shows the tips.
        tipsList.add(getString(R.string.photo_eraser_step_2))
        tipsList.add(getString(R.string.photo_eraser_step_3))

        // The loading view gets a themed background, the first tip and a themed text colour before
        // it is ever shown.
        val loadingView = dataBinding.cbLoading
        loadingView.setBackground(
            AppUseUtils.resolveThemeAttrResId(R.attr.ai_eraser_loading_bg, loadingView.context)
        )
        loadingView.setTips(loadingView.context.getString(R.string.photo_eraser_step_1))
        loadingView.setTipsColor(
            AppUseUtils.resolveThemeAttrResId(R.attr.app_white, loadingView.context)
        )
        // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size without a
        // second density scaling.
        loadingView.setTipsSize(loadingView.resources.getDimension(R.dimen.ai_eraser_loading_tips_size))

        // maskView never takes touches. Only brushMaskView is made editable, and only after
        // loadImage succeeds.
        dataBinding.maskView.canOpera = false

        // 画笔预览圆的底部边距为可用高度的三分之一
        val screenHeight = ScreenUtils.getScreenHeight()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val toolbarHeight = resources.getDimensionPixelOffset(R.dimen.image_eraser_root_toolbar_height)
        val bottomPanelHeight = resources.getDimensionPixelOffset(R.dimen.image_eraser_root_bottom_panel_height)
        // Height left after subtracting the status bar, toolbar, bottom panel and vertical bias
        // values from screenHeight. Example: 2400 - 100 - 150 - 400 - 50 = 1700, so bottomMargin
        // becomes 1700 / 3 = 566 under integer division.
        val currentScreenHeight =
            screenHeight - statusBarHeight - toolbarHeight - bottomPanelHeight - resources.getDimensionPixelOffset(R.dimen.image_eraser_root_vertical_bias)

        // The cast requires ccv's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException. Assigning layoutParams back makes the view lay out again with the
        // new margin.
        val layoutParams = dataBinding.ccv.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = currentScreenHeight / 3
        dataBinding.ccv.layoutParams = layoutParams

        // retryTaken = true shows the dialog at once and keeps any strokes on success.
        // loadLastImage then puts the same URL into maskView, with no retry.
        loadImage(jumpUrl, true)

        loadLastImage(jumpUrl)

        // Copies every scale and offset change from brushMaskView onto maskView so the two layers
        // stay aligned. A finished stroke refreshes the button icons.
        dataBinding.brushMaskView.setOnPathCompleteListener(object :
            CustomMaskView.OnPathCompleteListener {
            override fun onScaleChanged(scale: Float, offsetX: Float, offsetY: Float) {
                dataBinding.maskView.apply {
                    this.scale = scale
                    this.offsetX = offsetX
                    this.offsetY = offsetY
                    invalidate() // 刷新绘制
                }
            }

            override fun onPathComplete() {
                refreshButtons()
            }
        })


        // 设置触摸监听
        dataBinding.redoButton.setOnClickListener(this)
        // Undo and redo are handled in onClick. resetButton gets a touch listener here and also
        // the click handler through bindClickListeners.
        dataBinding.undoButton.setOnClickListener(this)
        dataBinding.resetButton.setOnTouchListener(OriginalImageTouchListener(this, 0))

        // 设置画笔默认宽度
        updatePaintWidth(defaultPaintWidth)

        // 设置SeekBar监听
        dataBinding.brushSizeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic changes also show the circle. initViews calls
            // updatePaintWidth(45) before this listener is attached, so the circle starts hidden.
            // When updatePaintWidth runs from here, progress already equals width, so SeekBar does
            // not notify again.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                // 显示进度值
                dataBinding.ccv.setVisible()

                // 更新进度值画笔宽度
                updatePaintWidth(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Hides the preview circle when the thumb is released; the final value is only logged.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {

                val progress = seekBar?.progress

                // 隐藏进度值
                dataBinding.ccv.setGone()

                AppLogUtils.log("进度条", "停止滑动的值:$progress")

            }
        })

        // 设置点击监听器
        bindClickListeners(
            dataBinding.backButton.id,
            dataBinding.shareButton.id,
            dataBinding.ivDownload.id,
            R.id.doneButton,
            dataBinding.resetButton.id,
            dataBinding.eraseButton.id,
            R.id.retryButton,
            R.id.cancelButton
        )
    }

    /**
     * Runs the base handler first, then dispatches on the view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            dataBinding.undoButton.id -> {
                // Undo acts, and reports its event, only when there is a stroke to remove.
                if (dataBinding.brushMaskView.pathList.isNotEmpty()) {
                    ReportUtils.reportEvent("aieraser_undo")
                    dataBinding.brushMaskView.undo()
                    refreshButtons()
                }
            }

            dataBinding.redoButton.id -> {
                // Redo depends on the removed-path list that undo fills.
                if (dataBinding.brushMaskView.removePathList.isNotEmpty()) {
                    ReportUtils.reportEvent("aieraser_undoundo")
                    dataBinding.brushMaskView.redo()
                    refreshButtons()
                }
            }

            // Reset always reports and clears, even with no strokes.
            dataBinding.resetButton.id -> {
                ReportUtils.reportEvent("aieraser_reset")
                dataBinding.brushMaskView.clearAll()
                refreshButtons()
            }

            // With a result bean, it sets aiTypeExt, aiType 27 and the title, then opens the
            // result screen. reportAndFinish then repeats those assignments and finishes. With no
            // bean, reportAndFinish does nothing and the screen stays open.
            R.id.doneButton -> {
                val bean = viewModel.eraserTaskResult.value
                if (bean != null) {
                    bean.aiTypeExt = EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value
                    bean.aiType = 27
                    bean.title = resources.getString(R.string.ai_eraser_opera_title)

                    ReportUtils.reportEvent("aieraser_done")
                    AppIntentUtils.openImageDetailOrResult(this, bean, null, false)

                }

                reportAndFinish()
            }

            // reportAndFinish finishes only when a result bean exists. The route call and the
            // final finish() still run afterwards, because finish() does not stop execution. The
            // route with 24 runs only when checkFirstEnhanceDiscount is false, jumpBoolean is
            // false and enhanceInfo is set.
            dataBinding.backButton.id -> {
                ReportUtils.reportEvent("aieraser_back")
                reportAndFinish()

                if (!EnhanceUtils.checkFirstEnhanceDiscount("涂抹结果页面跳转") && !jumpBoolean) {
                    val enhanceInfo = viewModel.enhanceInfo
                    if (enhanceInfo != null) {
                        EnhanceRouteUtils.routeToEnhance(24, this, enhanceInfo, null, true)
                    }
                }
                finish()
            }

            // Shares only when a result bean exists. The record id comes from createTaskResult,
            // and missing URLs and style domain become empty strings.
            dataBinding.shareButton.id -> {
                ReportUtils.reportEvent("aieraser_share")
                val bean = viewModel.eraserTaskResult.value
                bean?.let {
                    shareUtils = ShareEnhanceImp.startSavingDefault(
                        this,
                        dataBinding.cbDownloading,
                        viewModel.createTaskResult.value?.paintRepairRecordId
                            ?: "",
                        bean.enhancePicUrl ?: "",
                        bean.originPicUrl ?: "",
                        27,
                        bean.aiType ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
                        bean.styleDomain ?: "",
                        3,
                        null,
                        0xE00
                    )
                }
            }

            // Saves only when a result bean exists. Success shows a toast only when needReplace is
            // false; failure always shows one.
            dataBinding.ivDownload.id -> {
                ReportUtils.reportEvent("aieraser_save")
                val bean = viewModel.eraserTaskResult.value
                if (bean != null) {
                    ReportUtils.reportEnhanceDownload()
                    downloadUtils = DownloadImageImp.createDownloadImage(
                        activity = this@AiEraserOperaActivity,
                        aiType = 27,
                        styleId = 27,
                        aiTypeExt = bean.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
                        enhancePic = bean.enhancePicUrl ?: "",
                        originPic = bean.originPicUrl ?: "",
                        pictureTaskId = viewModel.createTaskResult.value?.paintRepairRecordId ?: "",
                        pictureNo = bean.pictureNo ?: "",
                        styleDomain = bean.styleDomain ?: "",
                        view = dataBinding.cbDownloading,
                        viewModel = viewModel,
                        purchaseSource = EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
                        resultLauncher = activityResultLauncher
                    ).also {
                        it.downloadCallback = object : OnDownloadCallback {
                            override fun onDownloadFinished(fileUrl: String, needReplace: Boolean) {
                                if (!needReplace) {
                                    showToast(getString(R.string.local_image_save_success))
                                }
                            }

                            override fun onDownloadFailed(msg: String) {
                                showToast(getString(R.string.local_image_save_fail))
                            }
                        }
                    }
                }
            }

            // Hides the error panel and shows the dialog here, because retryLoadImage calls
            // loadImage with retryTaken = false, which does not show it itself.
            R.id.retryButton -> {

                dataBinding.rlImageError.setGone()
                DialogLiveData.updateDialog(viewModel.dialog, true)
                retryLoadImage()
            }

            R.id.cancelButton -> {
                dataBinding.rlImageError.setGone()
            }

            // Erase steps in order: strokes must exist; a deep-link attempt is reported; the mask
            // is taken; both bitmaps must be non-null; the network must be connected; enhanceInfo
            // must be set. Then checkEnhanceConditions decides between the permission request and
            // the membership dialog. Without a network, the non-upload error dialog is shown.
            dataBinding.eraseButton.id -> {
                val maskPath = dataBinding.brushMaskView.pathList

                if (maskPath.isNotEmpty()) {

                    if (AppConstants.pushOrDeepLink != null){
                        viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                    }

                    val bitmap = dataBinding.brushMaskView.getMaskBitmap()
                    maskBitmap = bitmap

                    // This return leaves onClick entirely, after maskBitmap has already been
                    // assigned.
                    if (originalBitmap == null || bitmap == null) return

                    // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. A missing
                    // service or no active network counts as offline.
                    val connectivityManager =
                        Utils.getApp().getSystemService("connectivity") as ConnectivityManager?
                    val networkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo

                    if (networkInfo != null && networkInfo.isConnected) {
                        val enhanceInfo = viewModel.enhanceInfo
                        if (enhanceInfo == null) {
                            AppLogUtils.log("任务开始判断", "功能类型为空不允许开始任务")
                            return
                        }
                        //跳转之前的前置请求 1.判断功能跳转 ->
                        EnhanceRouteUtils.checkEnhanceRoute(
                            this, enhanceInfo,
                            object :
                                OnCheckEnhanceCallback {
                                // A passed check leads to the same permission request that onEvent
                                // makes for type 15.
                                override fun onCheckResult(
                                    enhanceInfoBean: EnhanceInfoBean?,
                                    jumpToAvatarGeneration: Boolean?
                                ) {
                                    PermissionUtils.requestPermission(
                                        this@AiEraserOperaActivity,
                                        PermissionLists.e(),
                                        AiEraserOperaActionInvoker(this@AiEraserOperaActivity, 0),
                                        {},
                                        AiEraserOperaActionInvoker(this@AiEraserOperaActivity, 5)
                                    )
                                }

                                override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {
                                }

                                // A failed check shows the membership dialog without reporting an
                                // event.
                                override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
                                    AppLogUtils.log("任务开始判断", "VIP功能跳转会员页面")
                                    showVipDialog(this@AiEraserOperaActivity)
                                }

                                // A status change reports vip_dialog_show and then shows the same
                                // membership dialog as a failed check.
                                override fun onStatusChanged(
                                    enhanceInfoBean: EnhanceInfoBean,
                                    currentlyDiscounted: Boolean,
                                    currentlySuccessful: Boolean
                                ) {
                                    // 上报 VIP 弹窗展示事件
                                    ReportUtils.reportEvent("vip_dialog_show")
                                    AppLogUtils.log("任务开始判断", "VIP功能跳转会员页面")
                                    showVipDialog(this@AiEraserOperaActivity)
                                }

                                override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {
                                }
                            }
                        )
                    } else {
                        val message = getString(R.string.network_error)
                        showTaskError(message, false)
                    }
                }
            }
        }
    }

    /**
     * Removing both runnables stops their handlers from running callbacks on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        // 清理下载
        downloadUtils?.cleanupDownload()

        shareUtils?.cancelDownload()

        // 清理轮询
        mainHandler.removeCallbacks(pollRunnable)

        // 清理轮播
        tipsHandler.removeCallbacks(tipsRunnable)
    }

    // 接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Runs on the main thread. Type 15 repeats the permission request from a passed condition
        // check. Type 13 calls createEnhanceTask when obj is true. Other types are ignored.
        if (messageEvent.type == 15) {
            AppLogUtils.log("任务开始判断", "弹窗跳转会员成功后开始任务")
            PermissionUtils.requestPermission(
                this@AiEraserOperaActivity,
                PermissionLists.e(),
                AiEraserOperaActionInvoker(this@AiEraserOperaActivity, 0),
                {},
                AiEraserOperaActionInvoker(this@AiEraserOperaActivity, 5)
            )
        } else if (messageEvent.type == 13) {
            val obj = messageEvent.obj
            // obj is cast to Boolean, so a non-Boolean payload throws ClassCastException.
            if (obj != null && obj as Boolean) {
                AppLogUtils.log("任务处理失败", "成为VIP调用增强接口")
                createEnhanceTask()
            }
        }
    }

    /**
     * Reports upload status 1, then records URLs and starts the task. Example: uploads returning A
     * and then B leave uploadedOriginUrl at A and originalHttpUrl at B.
     */
    override fun onUploadStart(uploadResult: UploadImageBean) {
        reportUpload(
            "",
            1,
            uploadResult.errorCount,
            uploadResult.dest,
            uploadResult.startTime,
            uploadResult.endTime
        )

        if (TextUtils.isEmpty(uploadedOriginUrl)) {
            uploadedOriginUrl = uploadResult.httpUrl
            AppLogUtils.log("上报涂抹", "涂抹图片上传成功,上报原图地址为:::$uploadedOriginUrl")
        }

        originalHttpUrl = uploadResult.httpUrl

        AppLogUtils.log("涂抹任务流程", "涂抹图片上传成功,原图地址为:::$originalHttpUrl")

        // 开始创建增强任务
        createEnhanceTask()
    }

    /**
     * 上报图片上传
     */
    fun reportUpload(
        msg: String,
        status: Int,
        errorCount: Int,
        dest: Int,
        startTime: Long,
        endTime: Long
    ) {
        val createTaskResult = viewModel.createTaskResult.value
        // Picture id and number are empty until createTaskResult holds a value; aiType falls back
        // to 1. endTime is passed before startTime, and the last three arguments are fixed at 1.
        val uploadBean = UploadBean(
            viewModel.enhanceInfo?.aiType ?: 1,
            viewModel.enhanceInfo?.subType ?: "",
            msg,
            jumpUrl,
            createTaskResult?.pictureId ?: "",
            createTaskResult?.pictureNo ?: "",
            status,
            endTime,
            startTime,
            errorCount,
            dest,
            1,
            1,
            1
        )

        AppLogUtils.log("图片上传上报", uploadBean.toString())

        viewModel.getReportImageUpload(uploadBean)
    }

    /**
     * Two or more errors show the upload-variant error dialog. The failure report with status 2 is
     * sent only when shouldReport is true, and the log line is written every time.
     */
    override fun onUploadFinished(uploadResult: UploadImageBean, shouldReport: Boolean) {
        if (uploadResult.errorCount >= 2) {
            showTaskError(
                "图片上传失败:::${uploadResult.localUrl}---${uploadResult.msg}---${uploadResult.failedType}",
                true
            )
        }

        if (shouldReport) {
            reportUpload(
                uploadResult.msg,
                2,
                uploadResult.errorCount,
                uploadResult.dest,
                uploadResult.startTime,
                uploadResult.endTime
            )
        }

        AppLogUtils.log(
            "涂抹任务流程",
            "图片上传失败${uploadResult.errorCount}次:::${uploadResult.localUrl}---${uploadResult.msg}---${uploadResult.failedType}"
        )
    }

    /**
     * 创建增强任务
     */
    fun createEnhanceTask() {
        // showLoading does nothing if loading is already visible, so a second call here does not
        // restart the tips. The task uses originalHttpUrl, aiId (empty if absent), taskType and
        // taskParam.
        showLoading()

        AppLogUtils.log("涂抹任务流程", "图片上传成功:$originalHttpUrl,开始创建任务")

        // 开始执行涂抹
        viewModel.createEraserTask(
            num = taskType,
            aiId = viewModel.enhanceInfo?.aiId ?: "",
            originPicUrl = originalHttpUrl,
            paintRecordId = taskParam
        )
    }

    /**
     * Resolves the path and writes the JPEG on the IO dispatcher. lifecycleScope cancels the work
     * if the activity is destroyed. A non-empty error string hides loading and stops; otherwise
     * the path is recorded, an upload is reported and the AWS token step starts.
     */
    fun startToEraser(mergedBitmap: Bitmap) {
        lifecycleScope.launch {
            val filePath = withContext(Dispatchers.IO) {
                ImageFileUtils.getDownloadFilePath(
                    this@AiEraserOperaActivity,
                    "eraser",
                    "${System.currentTimeMillis()}.jpg"
                )
            }

            // 将Bitmap写入文件
            val errorMsg =
                withContext(Dispatchers.IO) { EnhanceImageUtils.saveBitmap(mergedBitmap, filePath) }

            if (!TextUtils.isEmpty(errorMsg)) {
                hideLoading()
                return@launch
            }

            erasedFilePath = filePath

            startToUpload()
        }
    }

    /** The local file that the upload sends: the erased photo's path. */
    var mLocalImageUrl by ::erasedFilePath

    fun hideLoadingView() = hideLoading()

    /** Shows the loading, reports the upload and asks for the AWS token that starts it. */
    fun startToUpload() {
        run {
            showLoading()

            // 上报上传中
            val createTaskResult = viewModel.createTaskResult.value
            // startTime and endTime are read back to back, so this report shows a near-zero
            // duration. It uses aiType 27 and an empty URL, unlike reportUpload.
            val startTime = System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            val uploadBean = UploadBean(
                27,
                viewModel.enhanceInfo?.subType ?: "",
                "",
                "",
                createTaskResult?.pictureId ?: "",
                createTaskResult?.pictureNo ?: "",
                1,
                endTime,
                startTime,
                0,
                1,
                2,
                1,
                1
            )
            viewModel.getReportImageUpload(uploadBean)

            // Uses the aiType from enhanceInfo, falling back to 1.
            viewModel.ensureAwsToken(viewModel.enhanceInfo?.aiType ?: 1)
        }
    }

    /**
     * Removing before posting keeps exactly one tip loop running. The visibility guard makes
     * repeat calls no-ops until hideLoading runs.
     */
    fun showLoading() {
        if (dataBinding.cbLoading.visibility == View.VISIBLE) {
            return
        } // 已经展示了则不再重复展示

        //开始展示轮播
        tipsIndex = 0
        tipsHandler.removeCallbacks(tipsRunnable)
        tipsHandler.post(tipsRunnable)

        dataBinding.cbLoading.setVisible()
    }

    /** The invite page, where inviting friends earns free uses; the eraser's invite dialogs and panel lead here. */
    fun startToInvite() {
        AppIntentUtils.openInvite(this)
    }

    /** Successful eraser results delivered so far. */
    var processCount = 0

    /** Once a task has succeeded, its result replaces the photo on screen; loading ends when it shows. */
    fun onTaskSuccess() {
        retryLoadImage()
    }

    /**
     * Stops the tip loop and resets the index so the next showLoading starts at the first tip.
     */
    fun hideLoading() {
        //停止轮播
        tipsIndex = 0
        tipsHandler.removeCallbacks(tipsRunnable)

        dataBinding.cbLoading.setGone()
    }

    /**
     * Does nothing without a result bean. Otherwise it stamps the bean with type 27, the
     * single-image extension and the title, posts a type 18 MessageEvent carrying the report, and
     * finishes.
     */
    fun reportAndFinish() {
        viewModel.eraserTaskResult.value?.let { bean ->
            bean.aiTypeExt = EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value
            bean.aiType = 27
            bean.title = resources.getString(R.string.ai_eraser_opera_title)
            val reportBean = AiEraserReportBean(
                bean.completeTime,
                taskType - 1,
                bean.enhancePicUrl,
                uploadedOriginUrl,
                bean.paintRecordId,
                1
            )

            // 通知涂抹结果上报
            EventBus.getDefault().post(MessageEvent(18, 0, reportBean))

            finish()

        }
    }

    /**
     * Starts a fresh count of four attempts on the result URL, empty if there is no bean. With
     * retryTaken false, strokes are cleared on success and on final failure.
     */
    fun retryLoadImage() {
        retryCount = 0

        val url = viewModel.eraserTaskResult.value?.enhancePicUrl ?: ""

        loadImage(url, false)
    }

    /**
     * Loads into the lower maskView at the same override size as loadImage, with no failure
     * handling or retries.
     */
    fun loadLastImage(finalUrl: String) {
        Glide.with(
            this@AiEraserOperaActivity
        )
            .asBitmap()
            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .load(finalUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    dataBinding.maskView.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Example: width 45 shows "55". ccv's progress is set before its circle width is read, so the
     * brush takes the circle's width rather than the raw progress value.
     */
    fun updatePaintWidth(width: Int) {
        dataBinding.subtitleText.text = (width + 10).toString()
        dataBinding.ccv.setSeekBarProgress(width)

        dataBinding.brushSizeSeekBar.progress = width
        dataBinding.brushMaskView.setPaintWidth(dataBinding.ccv.circleWidth.toInt())
    }

    // 刷新按钮
    fun refreshButtons() {
        // Undo and redo icons reflect their own lists. The compare icon, toolbar background, title
        // colour and share icon follow whether strokes exist. The last block then sets compare as
        // selected if either list is non-empty. Example: after every stroke is undone, the toolbar
        // reverts but compare stays selected.
        val pathList = dataBinding.brushMaskView.pathList
        val removePathList = dataBinding.brushMaskView.removePathList

        if (pathList.isEmpty()) {
            dataBinding.undoButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_undo, this@AiEraserOperaActivity))
        } else {
            dataBinding.undoButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_undo_selected, this@AiEraserOperaActivity))
        }

        if (removePathList.isEmpty()) {
            dataBinding.redoButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_redo, this@AiEraserOperaActivity))
        } else {
            dataBinding.redoButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_redo_selected, this@AiEraserOperaActivity))
        }

        if (pathList.isEmpty()) {
            dataBinding.compareButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_compare, this@AiEraserOperaActivity))

            dataBinding.toolbarLayout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ai_eraser_opera_bg_ac, this@AiEraserOperaActivity))

            dataBinding.titleText.setTextColor(
                getColor(
                    AppUseUtils.resolveThemeAttrResId(R.attr.app_black, this@AiEraserOperaActivity)))

            dataBinding.shareButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_share, this@AiEraserOperaActivity))
        } else {
            dataBinding.compareButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_compare_selected, this@AiEraserOperaActivity))

            dataBinding.toolbarLayout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.eraser_root_bg_ac, this@AiEraserOperaActivity))

            dataBinding.titleText.setTextColor(
                getColor(AppUseUtils.resolveThemeAttrResId(R.attr.app_white, this@AiEraserOperaActivity)))

            dataBinding.shareButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_share_selected, this@AiEraserOperaActivity))
        }

        if (pathList.isEmpty() && removePathList.isEmpty()) {
            dataBinding.compareButton.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_compare, this@AiEraserOperaActivity))
            return
        }

        dataBinding.compareButton.setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_image_eraser_compare_selected, this@AiEraserOperaActivity))
    }

    fun loadImage(url: String, retryTaken: Boolean) {
        // Only the first load shows the dialog here; the retry button shows it itself before
        // calling with false.
        if (retryTaken) {
            DialogLiveData.updateDialog(viewModel.dialog, true)
        }

        Glide.with(
            this@AiEraserOperaActivity
        )
            .asBitmap()
            .load(url)
            .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    originalBitmap = resource

                    // A reload of the result image clears old strokes, since they were drawn over
                    // the previous image.
                    if (!retryTaken) {
                        dataBinding.brushMaskView.clearAll()
                        refreshButtons()
                    }

                    // Enables drawing, resets the failure count, hides the dialog, error panel and
                    // loading, and shows the bitmap.
                    dataBinding.brushMaskView.canOpera = true
                    retryCount = 0

                    DialogLiveData.updateDialog(viewModel.dialog, false)
                    dataBinding.brushMaskView.setImageBitmap(resource)

                    dataBinding.rlImageError.setGone()
                    hideLoading()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // After four failed attempts, drawing is disabled and the error panel appears.
                    if (retryCount >= 3) {
                        DialogLiveData.updateDialog(viewModel.dialog, false)
                        dataBinding.brushMaskView.canOpera = false

                        if (!retryTaken) {
                            dataBinding.brushMaskView.clearAll()
                            refreshButtons()
                        }

                        dataBinding.rlImageError.setVisible()
                        hideLoading()
                        return
                    }

                    // Each failure increments the count and starts a fresh request with the same
                    // flag.
                    retryCount++
                    loadImage(url, retryTaken)
                    AppLogUtils.log("重试", "重试次数:$retryCount")
                }
            })
    }

    /**
     * 显示错误
     */
    fun showTaskError(subTitle: String, isUpload: Boolean) {
        // Runs in lifecycleScope on the main thread. It hides loading first, then shows at most
        // one error dialog at a time.
        val activity = this

        lifecycleScope.launch {
            hideLoading()

            val shownDialog = errorDialog
            // An error dialog already on screen blocks a new one, so repeated upload failures do
            // not stack dialogs.
            if (shownDialog != null && shownDialog.isShowing) {
                AppLogUtils.log("错误弹窗", "已经展示了")
                return@launch // 如果已经有弹窗显示，直接返回
            }

            // 创建错误弹窗
            errorDialog = if (isUpload) {
                // The upload variant uses a fixed icon, title and message with continue and cancel
                // actions.
                val errorAppIcon =
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.error_dialog_app_icon, activity
                    )

                val errorAppTitle = getString(R.string.real_condition)

                val errorAppMsg = getString(R.string.ai_eraser_opera_error_msg)

                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_avatar_dialog_cancel_value,
                    activity
                )

                val confirmAppMsg = getString(R.string.ai_eraser_opera_error_continue)

                val cancelAppMsg = getString(R.string.common_cancel)

                AppDialogUtils.showIconTipsDialog(
                    activity,
                    errorAppIcon,
                    true,
                    errorAppTitle,
                    errorAppMsg,
                    confirmAppMsg,
                    cancelAppMsg,
                    true,
                    AiEraserOperaActionInvoker(activity, 7),
                    { AiEraserOperaCallback(activity, 6)(true) }
                )

            } else {
                // The non-upload variant shows subTitle as its message with cancel and continue
                // buttons.
                val cancelAppMsg = activity.getString(R.string.common_cancel)
                val actionConfirm = AiEraserOperaActionInvoker(activity, 8)
                val actionCancel = AiEraserOperaActionInvoker(activity, 9)
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.custom_pseudo_button_default_cancel_text,
                    activity
                )
                val confirmAppMsg = getString(R.string.ai_eraser_opera_error_continue)
                AppDialogUtils.showMessageTipsDialog(
                    activity,
                    subTitle,
                    cancelAppMsg,
                    actionConfirm,
                    actionCancel,
                    confirmAppMsg,
                    ""
                )
            }
        }
    }
}
