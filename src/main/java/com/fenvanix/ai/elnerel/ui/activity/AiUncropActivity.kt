/*
 * Runs a screen that expands an image outward with an AI task. It shows the source image inside a
 * resizable tiled canvas. In mode 1 a slider shrinks the image inside a canvas of fixed size. In
 * mode 2 a preset ratio resizes the canvas and the image can be dragged. Starting a task passes
 * gating checks and then calls startTask, which runs checkEdgeMax. checkEdgeMax fills the shared
 * canvas and crop fields and saves a bitmap before startEnhanceTask reads them. That step either
 * creates the task from an http URL or uploads the saved file first and re-enters through the
 * uploadState observer. Results are polled every two seconds, loaded into ivPhoto and stored by
 * taskKey for the thumbnail strip.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.bean.AIUncropBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ExpandImagesBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.callback.ProcessStatusCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiUncropBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumScalePercent
import com.fenvanix.ai.elnerel.enumModel.EnumUploadState
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.ui.adapter.AiUncropAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiUncropRecodeAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CommentUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.DownloadImageImp
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ProcessCheckUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.view.seekbar.BubbleSeekBar
import com.fenvanix.ai.elnerel.viewModel.AiUncropViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiUncropActivity : BaseActivity<ActivityAiUncropBinding, AiUncropViewModel>(),
    ProcessStatusCallback {

    /**
     * Layout resource inflated into dataBinding; it must be the layout that
     * ActivityAiUncropBinding was generated from.
     */
    override fun getLayoutId(): Int {
        return 2131558454
    }

    override fun getViewModelClass(): Class<AiUncropViewModel> {
        return AiUncropViewModel::class.java
    }

    /**
     * Set only by the Glide listener in initViews. checkEdgeMax scales or reuses it for upload,
     * and while it is null no task can start because the upload aborts with a toast.
     */
    var originalBitmap: Bitmap? = null
    /**
     * Measured size of imageView6 after its first layout. Both stay 0 until then. They are the
     * base for scale mode, for isRatioMatch and for restoring the canvas in switchMode.
     */
    private var imageWidth: Int = 0
    private var imageHeight: Int = 0
    /**
     * Pixel size passed in by the caller. When both values are nonzero, checkEdgeMax converts
     * on-screen coordinates into pixels of the original image. Otherwise view pixels are sent as
     * they are.
     */
    private var initialWidth: Int = 0
    private var initialHeight: Int = 0

    lateinit var aiUncropAdapter: AiUncropAdapter
    /**
     * Thumbnail strip of finished results. A selectedPosition of -1 means that no thumbnail is
     * selected, and download and rating rely on that value.
     */
    val recodeAdapter by lazy {
        AiUncropRecodeAdapter()
    }
    var processCheckUtils: ProcessCheckUtils? = null
    /**
     * Gates the drag listener on imageView6. It is true only while displayMode is 2.
     */
    var isRatioMode = false
    /**
     * Kept so that showErrorDialog can refuse to stack a second dialog over one that is still
     * showing.
     */
    private var errorDialog: AlertDialog? = null
    /**
     * Bound to the looper of the thread that constructs the activity, so polling callbacks run on
     * that thread.
     */
    val handler = Handler(Looper.myLooper()!!)
    /**
     * Becomes true when result polling begins and false when a new task starts. It is read only to
     * report a back press made while loading.
     */
    var isProcessing = false
    /**
     * Asks the view model for the task result and then reposts itself 2000 ms later on every run.
     * The loop ends only through removeCallbacks in the resultUrl, stateLiveData and dealResult
     * observers and in onDestroy.
     */
    val pollRunnable = object : Runnable {
        override fun run() {
            val imageData = viewModel.resultImage.value
            if (imageData != null) {
                viewModel.getDealImageResult(imageData)
                AppLogUtils.log("任务处理", "轮询结果")
            }
            handler.postDelayed(this, 2000)
        }
    }

    var touchStartX = 0f
    var touchStartY = 0f
    /**
     * Results grouped by the taskKey of the run that produced them, such as "scale_125" or "1:1",
     * with the newest first.
     */
    val resultsByPercent = HashMap<String, MutableList<ImageInfoBean>>()
    /**
     * Canvas size and crop rectangle written by checkEdgeMax and sent by startEnhanceTask inside
     * ExpandImagesBean. They must be computed before a task is created.
     */
    private var canvasWidth = 0
    private var canvasHeight = 0
    private var cropLeft = 0
    private var cropTop = 0
    private var cropRight = 0
    private var cropBottom = 0
    /**
     * Path of the bitmap saved by checkEdgeMax. While it is empty, onEvent reruns the computation
     * instead of starting the task directly.
     */
    var filePath = ""

    var shareResultUtils: ShareEnhanceResultUtils? = null
    var downloadImageUtils: DownloadImageUtils? = null
    /**
     * Starts as the source image URL and is replaced by the uploaded URL. startEnhanceTask creates
     * the task directly only when this is a non-empty http URL.
     */
    var jumpUrl: String = ""
    /**
     * The value picks which branch of startEnhanceTask builds the percent string and taskKey.
     */
    var displayMode = 1 // 当前显示模式，1为缩放，2为比例
    /**
     * 100 means no expansion. The start button ignores clicks in mode 1 at 100, and the slider and
     * mode switch then give the button a different background.
     */
    var scalePercent = 125 // 当前选中的比例
    /**
     * Captured when a task starts, so a result is filed under the settings that produced it even
     * if the user changes mode while it loads.
     */
    var taskKey = ""
    /**
     * Handed to the download helper. A member who subscribed from the download goes on saving.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AiUncropCallback(this))


    /**
     * Wires the task pipeline: uploaded URL, then task creation, then polling, then the result or
     * an error dialog, and finally the thumbnail record.
     */
    override fun initObservers() {
        // 原图上传完成后创建任务
        viewModel.uploadState.observe(this) { state ->
            // The state tells that the upload batch ended; the uploaded URL is that of the one
            // picture in originList. No batch yet, or one still running, changes nothing.
            if (state == 0 || state == EnumUploadState.STATE_UPLOAD_PREPARE_START.value) return@observe
            val localUrl = viewModel.originList.firstOrNull()?.originPicUrl
            val url = viewModel.uploadedList.lastOrNull { it.localUrl == localUrl }?.httpUrl
            if (state != EnumUploadState.STATE_UPLOAD_SUCCESS.value || url.isNullOrEmpty()) {
                // An empty URL means there is nothing to create a task from, so the spinner is
                // dropped and the flow stops here.
                hideLoading()
                return@observe
            }
            // Storing the uploaded URL makes the next startEnhanceTask call take the http branch
            // instead of uploading again.
            jumpUrl = url
            startEnhanceTask()
        }
        // 任务创建完成后轮询结果
        viewModel.resultImage.observe(this) { data ->
            if (data == null) return@observe
            isProcessing = true
            // Removing first keeps a single poll loop alive when resultImage emits more than once.
            handler.removeCallbacks(pollRunnable)
            handler.postDelayed(pollRunnable, 2000)
        }
        viewModel.resultUrl.observe(this) { enhancePicUrl ->
            handler.removeCallbacks(pollRunnable)
            loadResultImage(enhancePicUrl)
        }
        // Any error from the view model stops polling and is shown in one dialog.
        viewModel.stateLiveData.observe(this) { error ->
            if (error !is BaseProjectViewModel.State.EnhanceFailed) return@observe
            handler.removeCallbacks(pollRunnable)
            AiUncropResultCallback(this, 2)(error.error)
        }
        // A failed task stops polling and shows why it failed.
        viewModel.dealResult.observe(this) { bean ->
            if (bean.status == EnumProcessState.PROCESS_FAILED.value) AiUncropResultCallback(this, 4)(bean)
        }
        // 按当前比例保存结果，用于缩略图列表
        viewModel.progressText.observe(this) { bean ->
            if (bean == null) return@observe
            // The list is copied and the new result is prepended. For example, ["b"] stored under
            // "scale_125" becomes [new, "b"], so the newest result shows first.
            val list = ArrayList(resultsByPercent[taskKey] ?: emptyList())
            list.add(0, bean)
            resultsByPercent[taskKey] = list
            // An empty key makes updateThumbnailList merge every scale entry. Ratio mode shows
            // only the current preset.
            updateThumbnailList(if (displayMode == 1) "" else taskKey)
        }
    }

    override fun initViews() {
        dataBinding.titleView.text = getString(2131951759)
        // API 33 and later take the typed overload. Older versions use the untyped call with a
        // safe cast, so a wrong type yields null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        viewModel.isPolling = intent.getBooleanExtra("jump_boolean", false)
        // Nothing can run without enhanceInfo, because ProcessCheckUtils and task creation both
        // need it, so the screen closes before any views are set up.
        if (viewModel.enhanceInfo == null) {
            finish()
            return
        }
        initialWidth = intent.getIntExtra("jump_width", 0)
        initialHeight = intent.getIntExtra("jump_height", 0)
        AppLogUtils.log("比例计算", "初始图片宽度:${initialWidth},初始图片高度:${initialHeight}")

        // The activity passes itself as the callback, so startTask and onTaskFailed are called
        // back into this class.
        processCheckUtils = ProcessCheckUtils(this, viewModel, viewModel.enhanceInfo!!, this)
        processCheckUtils!!.getDealCount(true)
        jumpUrl = intent.getStringExtra("jump_url") ?: ""

        // Builds a repeating tile from a theme drawable for the canvas background.
        val bitmap = BitmapFactory.decodeResource(
            this.resources,
            AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_13, this)
        )
        val drawable = BitmapDrawable(this.resources, bitmap)
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        dataBinding.ivBg.setImageDrawable(drawable)

        // Loads the source image into imageView6. The listener keeps the bitmap and waits for
        // layout, because the view size is unknown until then.
        Glide.with(this).asBitmap().load(jumpUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure normally. originalBitmap stays
                    // null in that case.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    originalBitmap = resource
                    try {
                        val viewTreeObserver = dataBinding.imageView6.viewTreeObserver
                        // Without an observer, the size is read after a 100 ms delay instead of at
                        // pre-draw.
                        if (viewTreeObserver == null) {
                            Handler(Looper.myLooper()!!).postDelayed({
                                AppLogUtils.log(
                                    "初始化",
                                    "图片原始的宽高为:${resource.width},${resource.height}"
                                )
                                AppLogUtils.log("初始化", "屏幕宽度为:${ScreenUtils.getScreenWidth()}")
                                imageWidth = dataBinding.imageView6.width
                                imageHeight = dataBinding.imageView6.height
                                setBackgroundSize(imageWidth, imageHeight)
                                updateImageLayoutByScale()
                            }, 100)
                        } else {
                            // A pre-draw listener runs after measure and layout, so the width and
                            // height read here are real values and not 0.
                            viewTreeObserver.addOnPreDrawListener(object :
                                ViewTreeObserver.OnPreDrawListener {
                                override fun onPreDraw(): Boolean {
                                    AppLogUtils.log(
                                        "初始化",
                                        "图片原始的宽高为:${resource.width},${resource.height}"
                                    )
                                    AppLogUtils.log(
                                        "初始化",
                                        "图片viewTreeObserver的宽高为:${resource.width},${resource.height}"
                                    )
                                    AppLogUtils.log("初始化", "屏幕宽度为:${ScreenUtils.getScreenWidth()}")
                                    imageWidth = dataBinding.imageView6.width
                                    imageHeight = dataBinding.imageView6.height
                                    // Removed at once so the layout is set up only once. Leaving
                                    // it would rerun the setup on every frame.
                                    dataBinding.imageView6.viewTreeObserver.removeOnPreDrawListener(
                                        this
                                    )
                                    // The canvas first matches the displayed image, then the image
                                    // shrinks inside it by the default scale.
                                    setBackgroundSize(imageWidth, imageHeight)
                                    updateImageLayoutByScale()
                                    // Returning true lets this frame draw.
                                    return true
                                }
                            })
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Returning false lets Glide still put the bitmap into imageView6.
                    return false
                }
            }).into(dataBinding.imageView6)

        // Starting at 150 maps to a scalePercent of 125, which matches the field's default.
        dataBinding.seekBar.setProgress(150f)
        dataBinding.seekBar.setOnProgressChangedListener(object :
            BubbleSeekBar.OnProgressChangedListener {
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {}
            override fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {}
            override fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean) {
                // 滑块刻度换算为缩放比例
                val newScalePercent = when (progress) {
                    125 -> 110
                    150 -> 125
                    175 -> 150
                    else -> progress
                }
                // Three tick values are remapped and all others pass through. For example,
                // progress 150 gives 125, 175 gives 150, and 100 stays 100.
                scalePercent = newScalePercent
                // Any shown result is hidden and the editing overlays return, before the image is
                // resized for the new scale.
                updateResultViews(needLoadResult = false, isSaveImg = false)
                updateImageLayoutByScale()
                if (scalePercent == 100) {
                    dataBinding.actionButton.setBtnBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.source_menu_layout,
                            this@AiUncropActivity
                        )
                    )
                } else {
                    dataBinding.actionButton.setBtnBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.ai_lab_process_btn_background,
                            this@AiUncropActivity
                        )
                    )
                }
            }
        })
        // Six presets. percentType is the key for applyPercentType, for taskKey and for the
        // percent string sent with the task, so those three must stay in agreement.
        val list = ArrayList<AIUncropBean>()
        list.add(
            AIUncropBean(
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_12, this),
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_6, this),
                getString(2131951761),
                "wallpaper"
            )
        )
        list.add(
            AIUncropBean(
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_8, this),
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_2, this),
                "1:1",
                "1:1"
            )
        )
        list.add(
            AIUncropBean(
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_11, this),
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_5, this),
                "9:16",
                "9:16"
            )
        )
        list.add(
            AIUncropBean(
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_9, this),
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_3, this),
                "3:4",
                "3:4"
            )
        )
        list.add(
            AIUncropBean(
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_7, this),
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop, this),
                "16:9",
                "16:9"
            )
        )
        list.add(
            AIUncropBean(
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_10, this),
                AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.ai_uncrop_4, this),
                "4:3",
                "4:3"
            )
        )
        val adapter = AiUncropAdapter(2131558697, list)
        adapter.selectedPosition = 1 // 默认为1:1
        aiUncropAdapter = adapter
        // Tapping the preset that is already selected does nothing, so a dragged image position is
        // not reset.
        adapter.setOnItemClickListener { _, _, position ->
            if (aiUncropAdapter.selectedPosition == position) return@setOnItemClickListener
            aiUncropAdapter.selectedPosition = position
            aiUncropAdapter.notifyDataSetChanged()
            updateResultViews(false, false)
            // The canvas is resized for the chosen ratio and the strip then shows only that
            // preset's results.
            val bean = aiUncropAdapter.data[position] as AIUncropBean
            applyPercentType(bean)
            updateThumbnailList(bean.percentType.toString())
        }
        // Only the child view with this id reacts to clicks. A click selects the thumbnail and
        // loads its result.
        recodeAdapter.addChildClickViewIds(2131363951)
        recodeAdapter.setOnItemChildClickListener { _, _, position ->
            recodeAdapter.selectedPosition = position
            recodeAdapter.notifyDataSetChanged()
            val bean = recodeAdapter.data[position] as ImageInfoBean
            loadResultImage(bean.enhancePicUrl)
        }
        // Six spans hold all six presets in one row.
        dataBinding.recyclerView.setupRecyclerView(GridLayoutManager(this, 6), aiUncropAdapter)
        dataBinding.recyclerImage.setupRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            recodeAdapter
        )
        // Both panels and the listed ids are dispatched to onClick.
        dataBinding.panel4.setOnClickListener(this)
        dataBinding.panel1.setOnClickListener(this)
        bindClickListeners(
            2131362450,
            2131363856,
            2131362752,
            2131362452,
            2131362516,
            2131362600,
            2131362495,
            2131362521
        )
        // These locals are captured by the touch lambda and keep the last raw pointer position
        // between events.
        var lastX = 0f
        var lastY = 0f
        // 比例模式下拖动图片位置
        dataBinding.imageView6.setOnTouchListener { view, event ->
            if (!isRatioMode) return@setOnTouchListener false
            // In scale mode the listener returns false without consuming the touch.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    // The view moves by the raw screen delta since the last event. Its final x and
                    // y become the crop offsets that checkEdgeMax later reads.
                    view.x += event.rawX - lastX
                    view.y += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            true
        }
        // 按住时查看原图
        dataBinding.ivSwitch.setOnTouchListener { _, event ->
            when (event.action) {
                // Holding the switch hides the result and shows the editing view behind it.
                // Releasing or cancelling shows the result again.
                MotionEvent.ACTION_DOWN -> dataBinding.ivPhoto.visibility = View.INVISIBLE
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dataBinding.ivPhoto.visibility = View.VISIBLE
            }
            true
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initListeners() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    /**
     * Each branch gets a canvas size for the preset, and isRatioMatch decides whether the image is
     * shrunk to two thirds of the canvas. For the wallpaper preset, with currentScreenWidth 1080,
     * currentScreenHeight 2400 and relativeLayout2 height 1000, percent is 0.45 and the canvas
     * becomes 450 by 1000.
     */
    fun applyPercentType(data: AIUncropBean) {
        val currentScreenWidth = ScreenUtils.getScreenWidth()
        val currentScreenHeight = ScreenUtils.getScreenHeight()
        when (data.percentType) {
            "wallpaper" -> {
                val currentHeight = dataBinding.relativeLayout2.height
                // 壁纸:设置 W(imageView6):H(imageView6) = 屏幕宽度:屏幕高度
                val percent = currentScreenWidth.toFloat() / currentScreenHeight
                applyCropSize(
                    (currentHeight * percent).toInt(),
                    currentHeight,
                    isRatioMatch(percent)
                )
            }

            "1:1" -> {
                val currentHeight = dataBinding.relativeLayout2.height
                //  1:1:设置 W(imageView6):H(imageView6) = 1:1
                val optimalHeight = minOf(currentScreenWidth, currentHeight)
                applyCropSize(
                    optimalHeight,
                    optimalHeight,
                    isRatioMatch(EnumScalePercent.PERCENT_1.value)
                )
            }

            "9:16" -> {
                val currentHeight = dataBinding.relativeLayout2.height
                //  9:16:设置 W(imageView6):H(imageView6) = 9:16
                val ratioMatch = isRatioMatch(EnumScalePercent.PERCENT_916.value)
                // BigDecimal multiplies exactly, and toInt then cuts off the fractional pixels.
                applyCropSize(
                    BigDecimal(currentHeight.toString()).multiply(
                        BigDecimal(
                            EnumScalePercent.PERCENT_916.value.toString()
                        )
                    ).toInt(),
                    currentHeight,
                    ratioMatch
                )
            }

            "3:4" -> {
                val currentHeight = dataBinding.relativeLayout2.height
                val ratioMatch = isRatioMatch(EnumScalePercent.PERCENT_34.value)
                val optimalWidth = (EnumScalePercent.PERCENT_34.value * currentHeight).toInt()
                // 3:4设置 W(imageView6):H(imageView6) = 3:4
                applyCropSize(
                    optimalWidth,
                    currentHeight,
                    ratioMatch
                )
            }

            "16:9" -> {
                // The landscape presets take the full currentScreenWidth and derive the height by
                // dividing by the preset value.
                val ratioMatch = isRatioMatch(EnumScalePercent.PERCENT_169.value)
                val optimalHeight = currentScreenWidth / EnumScalePercent.PERCENT_169.value
                // 16:9设置 W(imageView6):H(imageView6) = 16:9
                applyCropSize(
                    currentScreenWidth,
                    optimalHeight.toInt(),
                    ratioMatch
                )
            }

            "4:3" -> {
                val ratioMatch = isRatioMatch(EnumScalePercent.PERCENT_43.value)
                // 4:3设置 W(imageView6):H(imageView6) = 4:3
                applyCropSize(
                    currentScreenWidth,
                    (currentScreenWidth / EnumScalePercent.PERCENT_43.value).toInt(),
                    ratioMatch
                )
            }
        }
        // The image always returns to the centre of relativeLayout1, which resets any drag made
        // before the preset changed.
        centerImage()
    }

    /**
     * With enableScale the image gets the given size. Without it the image goes back to
     * wrap_content and keeps its natural size.
     */
    private fun setImageLayout(imageViewWidth: Int, imageViewHeight: Int, enableScale: Boolean) {
        val params =
            dataBinding.imageView6.layoutParams as RelativeLayout.LayoutParams
        if (enableScale) {
            params.width = imageViewWidth
            params.height = imageViewHeight
        } else {
            params.width = RelativeLayout.LayoutParams.WRAP_CONTENT
            params.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        }
        dataBinding.imageView6.layoutParams = params
    }

    /**
     * The canvas keeps the measured image size while the image shrinks by 100/scalePercent. For
     * example, 125 gives 0.8, so a 1000 by 800 image becomes 800 by 640, leaving a margin for the
     * AI to fill.
     */
    private fun updateImageLayoutByScale() {
        val scaleTimes = 100.0 / scalePercent.toFloat()
        val params = dataBinding.imageView6.layoutParams as RelativeLayout.LayoutParams
        params.width = (imageWidth * scaleTimes).toInt()
        params.height = (imageHeight * scaleTimes).toInt()
        dataBinding.imageView6.layoutParams = params
    }

    /**
     * Turns the canvas size and the image's on-screen rectangle into request coordinates, prepares
     * the bitmap to upload, saves it to a file and starts the task. Every start path goes through
     * here.
     */
    fun checkEdgeMax(
        currentWidth: Float,
        currentHeight: Float,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float
    ) {
        var bitmap: Bitmap? = null
        // The factor is the displayed image width divided by initialWidth, rounded to two
        // decimals. For example, 800/2000 gives 0.40, so a canvas width of 1000 becomes 2500 and
        // startX 100 becomes 250.
        if (initialWidth != 0 && initialHeight != 0) {
            val width = endX - startX
            AppLogUtils.log(
                "checkEdgeMax",
                "宽度:${currentWidth},高度:${currentHeight},width:${width},height:${(endY - startY)}"
            )
            val percentWidth = BigDecimal(width.toString()).divide(
                BigDecimal(initialWidth),
                2,
                RoundingMode.HALF_UP
            )
            AppLogUtils.log("checkEdgeMax", "计算后的宽高比,percentWidth：$percentWidth")
            canvasWidth = BigDecimal(currentWidth.toString()).divide(
                percentWidth,
                2,
                RoundingMode.HALF_UP
            ).toInt()
            // Height is divided by the same width factor, because the displayed image keeps its
            // aspect ratio.
            canvasHeight = BigDecimal(currentHeight.toString()).divide(
                percentWidth,
                2,
                RoundingMode.HALF_UP
            ).toInt()
            cropLeft = BigDecimal(startX.toString()).divide(
                percentWidth,
                2,
                RoundingMode.HALF_UP
            ).toInt()
            cropTop = BigDecimal(startY.toString()).divide(
                percentWidth,
                2,
                RoundingMode.HALF_UP
            ).toInt()
            cropRight = BigDecimal(endX.toString()).divide(
                percentWidth,
                2,
                RoundingMode.HALF_UP
            ).toInt()
            cropBottom = BigDecimal(endY.toString()).divide(
                percentWidth,
                2,
                RoundingMode.HALF_UP
            ).toInt()
            // The bitmap is resized to the crop rectangle so that its pixel size equals the
            // declared cropRight minus cropLeft and cropBottom minus cropTop. In the example this
            // is 2250 minus 250, which is 2000.
            if (originalBitmap != null) {
                bitmap =
                    Bitmap.createScaledBitmap(
                        originalBitmap!!,
                        cropRight - cropLeft,
                        cropBottom - cropTop,
                        true
                    )
            }
            AppLogUtils.log(
                "比例计算",
                "計算后提交的原图宽高为:${bitmap?.width},${bitmap?.height}"
            )
            AppLogUtils.log("比例计算", "計算后提交的画布宽高为:${canvasWidth},${canvasHeight}")
            AppLogUtils.log(
                "比例计算",
                "計算后提交的顶点坐标为:(${cropLeft},${cropTop}),底部坐标为(${cropRight},${cropBottom})"
            )
        } else {
            // Without the initial size, view pixels are sent unchanged and the original bitmap is
            // uploaded at its own size.
            canvasWidth = currentWidth.toInt()
            canvasHeight = currentHeight.toInt()
            cropLeft = startX.toInt()
            cropTop = startY.toInt()
            cropRight = endX.toInt()
            cropBottom = endY.toInt()
            AppLogUtils.log("比例计算", "提交的原图宽高为:${originalBitmap?.width},${originalBitmap?.height}")
            AppLogUtils.log("比例计算", "提交的画布宽高为:${canvasWidth},${canvasHeight}")
            AppLogUtils.log(
                "比例计算",
                "提交的顶点坐标为:(${cropLeft},${cropTop}),底部坐标为(${cropRight},${cropBottom})"
            )
            if (originalBitmap != null) {
                bitmap = originalBitmap!!
            }
        }
        // Rounding can push an edge past the canvas, such as a cropRight of 2251 on a canvas 2250
        // wide. Only the right and bottom edges are pulled back.
        if (cropRight > canvasWidth) {
            AppLogUtils.log(
                "比例计算",
                "提交的endX值:${cropRight}超过画布宽度:${canvasWidth}"
            )
            cropRight = canvasWidth
        } else {
            AppLogUtils.log("比例计算", "提交的endX值:${cropRight}")
        }
        if (cropBottom > canvasHeight) {
            AppLogUtils.log(
                "比例计算",
                "提交的endY值:${cropBottom}超过画布高度:${canvasHeight}"
            )
            cropBottom = canvasHeight
        } else {
            AppLogUtils.log("比例计算", "提交的endY值:${cropBottom}")
        }
        AppLogUtils.log(
            "比例计算",
            "提交的底部坐标为(${cropRight},${cropBottom})"
        )
        val scaledBitmapToUpload = bitmap
        // A null bitmap means the source image never loaded, so the user gets a toast and the
        // spinner is hidden.
        if (scaledBitmapToUpload == null) {
            showToast(getString(2131952285))
            hideLoading()
            return
        }
        // Building the path and saving run on the IO dispatcher. The coroutine is tied to the
        // activity lifecycle.
        lifecycleScope.launch {
            val filePath = withContext(Dispatchers.IO) {
                ImageFileUtils.getDownloadFilePath(
                    this@AiUncropActivity,
                    "ai_out_painting",
                    "${System.currentTimeMillis()}" + ".jpg"
                )
            }
            val errorMsg = withContext(Dispatchers.IO) {
                // saveBitmap reports failure through a message, and an empty message means the
                // file was written.
                EnhanceImageUtils.saveBitmap(scaledBitmapToUpload, filePath)
            }
            if (TextUtils.isEmpty(errorMsg)) {
                // The field is what the upload branch of startEnhanceTask reads, and what onEvent
                // checks to skip recomputing.
                this@AiUncropActivity.filePath = filePath
                AppLogUtils.log("任务处理", "图片地址为:${filePath}")
                // An empty path repeats the permission request and the whole computation instead
                // of starting a task.
                if (TextUtils.isEmpty(this@AiUncropActivity.filePath)) {
                    PermissionUtils.requestPermission(
                        this@AiUncropActivity,
                        PermissionLists.e(),
                        {
                            checkEdgeMax(
                                dataBinding.relativeLayout1.width.toFloat(),
                                dataBinding.relativeLayout1.height.toFloat(),
                                dataBinding.imageView6.x,
                                dataBinding.imageView6.y,
                                dataBinding.imageView6.x + dataBinding.imageView6.width,
                                dataBinding.imageView6.y + dataBinding.imageView6.height
                            )
                        },
                        { },
                        {
                            hideLoading()
                        }
                    )
                } else {
                    startEnhanceTask()
                }
            } else {
                showToast(getString(2131952285))
                hideLoading()
            }
        }
    }

    // 判断图片比例是否接近所选比例
    private fun isRatioMatch(newPercent: Float): Boolean {
        // A ratio matches when the image view's width-to-height ratio is within 5% of the preset.
        // For 1.0 and a 1000 by 980 view, 1.0204 lies in 0.95 to 1.05, so it matches. Before
        // layout the height is 0, the ratio is NaN or infinite, and the result is false.
        val imageViewPercent = imageWidth.toFloat() / imageHeight
        val minPercent = 0.95 * newPercent
        val maxPercent = newPercent * 1.05
        AppLogUtils.log(
            "比例检测",
            "当前选择比例为:${newPercent},图片比例为:${imageViewPercent},图片是否在${minPercent}~${maxPercent}之间:${minPercent <= imageViewPercent && imageViewPercent <= maxPercent}"
        )
        // 给一定误差范围的缓存值
        return minPercent <= imageViewPercent && imageViewPercent <= maxPercent
    }

    /**
     * The canvas always takes the full preset size. A matching image is set to two thirds of it,
     * so a 1000 by 1000 canvas gives 666 by 666. Otherwise the image keeps its natural size.
     */
    private fun applyCropSize(
        currentWidth: Int,
        currentHeight: Int,
        enableScale: Boolean
    ) {
        setBackgroundSize(currentWidth, currentHeight)
        if (enableScale) {
            setImageLayout(
                (currentWidth.toFloat() * 0.6666667f).toInt(),
                (0.6666667f * currentHeight.toFloat()).toInt(),
                true
            )
            AppLogUtils.log(
                "图片比例计算",
                "切换比例后1," + currentWidth.toString() + "/" + currentHeight.toString() + "=" + (currentWidth.toFloat() / currentHeight.toFloat())
            )
        } else {
            setImageLayout(currentWidth, currentHeight, false)
            AppLogUtils.log(
                "图片比例计算",
                "切换比例后2," + currentWidth.toString() + "/" + currentHeight.toString() + "=" + (currentWidth.toFloat() / currentHeight.toFloat())
            )
        }
    }

    /**
     * The canvas size set here becomes the currentWidth and currentHeight that start paths pass to
     * checkEdgeMax.
     */
    private fun setBackgroundSize(currentWidth: Int, currentHeight: Int) {
        val params = dataBinding.relativeLayout1.layoutParams as RelativeLayout.LayoutParams
        params.height = currentHeight
        params.width = currentWidth
        AppLogUtils.log("图片比例计算", "背景宽-" + currentWidth + "----" + currentHeight)
        dataBinding.relativeLayout1.layoutParams = params
    }

    /**
     * The editing overlays appear only when shown and not saving. The edge frame is visible only
     * in scale mode.
     */
    private fun setResultVisibility(show: Boolean, isSaveImg: Boolean) {
        if (show && !isSaveImg) {
            dataBinding.ivBg.setVisible()
            if (displayMode == 1) {
                dataBinding.ivDash.setVisible()
                dataBinding.rlEdge.setVisible()
            } else {
                dataBinding.ivDash.setVisible()
                dataBinding.rlEdge.setGone()
            }
        } else {
            dataBinding.ivBg.visibility = View.INVISIBLE
            dataBinding.ivDash.visibility = View.INVISIBLE
            dataBinding.rlEdge.visibility = View.INVISIBLE
        }
    }

    /**
     * True switches to the result view and false to the editing view. isSaveImg keeps the button
     * text and the share and download icons as they are.
     */
    fun updateResultViews(needLoadResult: Boolean, isSaveImg: Boolean) {
        if (needLoadResult) {
            dataBinding.ivShare.setVisible()
            dataBinding.ivDownload.setVisible()
            dataBinding.ivPhoto.setVisible()
            dataBinding.ivSwitch.setVisible()
            dataBinding.ivPhoto.setScale(1.0f)
            val selectedPosition = recodeAdapter.selectedPosition
            // With no thumbnail selected, the rating icons are left as they were.
            val roundRec = if (selectedPosition == -1) {
                null
            } else {
                recodeAdapter.data[selectedPosition] as ImageInfoBean
            }
            if (roundRec != null) {
                val hasRead = roundRec.hasRead
                // Rating icons are offered only when hasRead is missing or not 1.
                if (hasRead == null || hasRead.toInt() != 1) {
                    dataBinding.ivBad.setVisible()
                    dataBinding.ivGood.setVisible()
                } else {
                    dataBinding.ivBad.visibility = View.INVISIBLE
                    dataBinding.ivGood.visibility = View.INVISIBLE
                }
            }
            setResultVisibility(false, isSaveImg)
            if (!isSaveImg) dataBinding.actionButton.setText(getString(2131953812))
        } else {
            setResultVisibility(true, isSaveImg)
            dataBinding.ivPhoto.setGone()
            if (!isSaveImg) {
                dataBinding.ivShare.setGone()
                dataBinding.ivDownload.setGone()
                dataBinding.ivGood.visibility = View.INVISIBLE
                dataBinding.ivBad.visibility = View.INVISIBLE
                dataBinding.ivSwitch.visibility = View.INVISIBLE
                // Returning to editing clears the thumbnail selection. Download depends on that
                // selection.
                recodeAdapter.selectedPosition = -1
                recodeAdapter.notifyDataSetChanged()
                dataBinding.actionButton.setText(getString(2131951758))
            }
        }
    }

    /**
     * Creates the expand task from the current canvas and crop fields. When no usable URL exists
     * yet, it uploads the saved file first, and the uploadState observer then calls this method
     * again.
     */
    fun startEnhanceTask() {
        isProcessing = false
        // Clearing the last result makes download and rating do nothing until a new result
        // arrives. The progressText observer ignores this null.
        viewModel.progressText.value = null
        taskKey = if (displayMode == 1) {
            "scale_${scalePercent}"
        } else {
            (aiUncropAdapter.data[aiUncropAdapter.selectedPosition] as AIUncropBean).percentType.toString()
        }
        dataBinding.llLoadingView.setVisible()
        dataBinding.titleText.text = getString(2131951760)
        // A non-empty http jumpUrl can be sent directly. Anything else is uploaded from filePath
        // first.
        if (!TextUtils.isEmpty(jumpUrl) && AppUseUtils.isHttpUrl(jumpUrl)) {
            AppLogUtils.log("任务处理", "掉用创建接口")
            // Scale mode sends the factor as text, so 125 becomes "1.25". Any scale outside the
            // four listed gives an empty string. Ratio mode sends the preset's percentType.
            val percent = when (displayMode) {
                1 -> {
                    when (scalePercent) {
                        110 -> "1.1"
                        125 -> "1.25"
                        150 -> "1.5"
                        200 -> "2"
                        else -> ""
                    }
                }

                2 -> {
                    (aiUncropAdapter.data[aiUncropAdapter.selectedPosition] as AIUncropBean).percentType
                }

                else -> {
                    ""
                }
            }
            // The bean takes height before width, then the four crop edges.
            val bean = ExpandImagesBean(
                canvasHeight, canvasWidth,
                cropLeft, cropTop,
                cropRight, cropBottom,
                percent ?: ""
            )
            viewModel.createAiUncrop(
                viewModel.enhanceInfo?.aiId ?: "", viewModel.enhanceInfo?.title ?: "",
                viewModel.enhanceInfo?.subType ?: "", jumpUrl, bean
            )
        } else {
            // When aiType is missing, 1 is passed to the upload step.
            val aiType = viewModel.enhanceInfo?.aiType?.toInt() ?: 1
            AppLogUtils.log("任务处理", "获取S3参数")
            // The upload list holds exactly one entry, the file saved by checkEdgeMax.
            viewModel.originList.clear()
            viewModel.originList.add(EnhanceImageBean(filePath))
            viewModel.checkAwsToken(aiType)
        }
    }

    fun hideLoading() {
        dataBinding.llLoadingView.setGone()
    }

    // 加载结果图
    fun loadResultImage(enhanceUrl: String?) {
        // The old result is cleared first so it is not shown while the new one loads.
        dataBinding.ivPhoto.setImageDrawable(null)
        // The image is decoded at the canvas size so the result lines up with the editing layout.
        Glide.with(dataBinding.ivPhoto).asBitmap().load(enhanceUrl)
            .override(dataBinding.relativeLayout1.width, dataBinding.relativeLayout1.height)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoading()
                    // Success switches to the result view. Failure returns to editing, and in both
                    // cases the spinner is hidden.
                    updateResultViews(true, false)
                    AppLogUtils.log(
                        "结果图比例",
                        "布局宽度为：${dataBinding.relativeLayout1.width},图片宽度为:${resource.width}"
                    )
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean
                ): Boolean {
                    hideLoading()
                    updateResultViews(false, false)
                    return false
                }
            }).into(dataBinding.ivPhoto)
    }

    /**
     * Called by ProcessCheckUtils and by the network check in onClick. It only logs and hides the
     * spinner.
     */
    override fun onTaskFailed(errorCode: Int, msg: String) {
        AppLogUtils.log("任务处理", "任务失败:${msg}--${errorCode}")
        hideLoading()
    }

    /**
     * Entry point once the gating checks pass. After the permission callback, checkEdgeMax reads
     * the live canvas size and image bounds. Only the third callback hides the loading view.
     */
    override fun startTask(from: String?) {
        AppLogUtils.log("任务处理", "任务检测通过，开始任务")
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                checkEdgeMax(
                    dataBinding.relativeLayout1.width.toFloat(),
                    dataBinding.relativeLayout1.height.toFloat(),
                    dataBinding.imageView6.x,
                    dataBinding.imageView6.y,
                    dataBinding.imageView6.x + dataBinding.imageView6.width,
                    dataBinding.imageView6.y + dataBinding.imageView6.height
                )
            },
            { },
            {
                hideLoading()
            }
        )
    }

    // 提交评论
    private fun submitComment(feedBack: String) {
        // Rates the most recent result through its pictureId. With no current result nothing is
        // sent. onClick passes "1" for dislike and "0" for like.
        val originData = viewModel.progressText.value
        originData?.let {
            CommentUtils.reportComment(
                this,
                viewModel,
                feedBack,
                originData.pictureId ?: "",
                ""
            ) {
                dataBinding.ivBad.visibility = View.INVISIBLE
                // Both rating icons are hidden after a report so the same result is not rated
                // twice.
                dataBinding.ivGood.visibility = View.INVISIBLE
            }
        }
    }

    private fun centerImage() = dataBinding.imageView6.doOnLayout {
        // Offsets that centre the image, read once its new size and the canvas's are laid out.
        // For example, a canvas 1000 wide with an image 800 wide gives x 100. The image
        // half-width uses integer division.
        val centerX = dataBinding.relativeLayout1.width / 2f - dataBinding.imageView6.width / 2
        val centerY = dataBinding.relativeLayout1.height / 2f - dataBinding.imageView6.height / 2
        // A zero-duration animation sets x and y in one step.
        dataBinding.imageView6.animate()
            .x(centerX)
            .y(centerY)
            .setDuration(0)
            .start()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // 缩放模式
            2131362795 -> {
                // Shares the background rule used by the slider: at 100 there is no expansion to
                // run.
                if (scalePercent == 100) {
                    dataBinding.actionButton.setBtnBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.source_menu_layout,
                            this@AiUncropActivity
                        )
                    )
                } else {
                    dataBinding.actionButton.setBtnBackground(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.ai_lab_process_btn_background,
                            this@AiUncropActivity
                        )
                    )
                }
                // switchMode ignores a request for the mode that is already active.
                switchMode(1)
            }

            // 比例模式
            2131362733 -> {
                switchMode(2)
                dataBinding.actionButton.setBtnBackground(
                    AppUseUtils.resolveThemeAttrResId(
                        com.fenvanix.ai.elnerel.R.attr.ai_lab_process_btn_background,
                        this@AiUncropActivity
                    )
                )
            }

            // 踩
            2131362452 -> {
                ReportUtils.reportEvent("result_dislike", true)
                submitComment("1")
            }

            // 赞
            2131362516 -> {
                ReportUtils.reportEvent("result_like", true)
                submitComment("0")
            }

            // 返回
            2131362450 -> {
                // 延展中返回页面，进行上报
                if (isProcessing) {
                    ReportUtils.reportEvent("outpaint_loading_back")
                }
                // The enhance page is opened only when none of the three conditions hold. The
                // screen closes in every case.
                if (!EnhanceUtils.checkFirstEnhanceDiscount("涂抹结果页面跳转")
                    && !viewModel.isSaving && !viewModel.isPolling
                ) {
                    val enhanceInfo = viewModel.enhanceInfo
                    if (enhanceInfo != null) {
                        EnhanceRouteUtils.routeToEnhance(
                            24,
                            this@AiUncropActivity,
                            enhanceInfo,
                            null,
                            true
                        )
                    }
                }
                finish()
            }

            // 开始任务
            2131363856 -> {
                // Nothing happens in scale mode at 100, where there is nothing to expand.
                if (viewModel.enhanceInfo != null
                    && (displayMode != 1 || this@AiUncropActivity.scalePercent != 100)
                ) {
                    // 当前展示结果图时，回到编辑状态
                    if (dataBinding.ivPhoto.isShown) {
                        // When a result is showing, this click only returns to editing. A second
                        // click is needed to start a task.
                        updateResultViews(needLoadResult = false, isSaveImg = false)
                        setResultVisibility(true, false)
                        dataBinding.actionButton.setText(getString(2131951758))
                        return
                    }
                    if (AppConstants.deepLinkData != null) {
                        viewModel.reportDeepLinkEvent(
                            "deep_link_task_create_attempt",
                            null
                        )
                    }
                    dataBinding.llLoadingView.setVisible()
                    dataBinding.titleText.text = getString(2131951760)
                    // These checks run in a fixed order: network, app version, minimum start
                    // version, VIP, free limit, VIP-only, and otherwise start. Each failing check
                    // returns with the spinner left as it is unless the callback hides it.
                    val utils = processCheckUtils ?: return
                    val activity = utils.activity
                    val callback = utils.aiUncropActivity
                    if (!NetworkUtils.isConnected()) {
                        // With no network, the failure goes through onTaskFailed with code 9998,
                        // which hides the spinner.
                        callback.onTaskFailed(9998, activity.getString(2131952266))
                        return
                    }
                    val info = utils.enhanceInfo
                    if (!EnhanceUtils.isAppVersionValid(activity)) {
                        AppLogUtils.log("任务判断", "版本不对不允许开始任务")
                        return
                    }
                    if (!EnhanceUtils.isStartVersionSupported(info.startVersion ?: "")) {
                        AppDialogUtils.showUpdateDialog(activity) { }
                        return
                    }
                    if (AppLocalDataUtils.isCurrentVip()) {
                        AppLogUtils.log("任务判断", "会员直接开始任务")
                        callback.startTask("会员直接开始任务")
                        return
                    }
                    if (EnhanceUtils.isFreeLimit(info.freeLimitType)) {
                        dataBinding.llLoadingView.setVisible()
                        // For a free-limit feature the task is not started here. The count query
                        // is made instead and the spinner stays visible.
                        utils.getDealCount(false)
                        AppLogUtils.log("任务判断", "限免功能，调用接口查询是否有次数")
                        return
                    }
                    if (EnhanceUtils.isVipOnly(info.vipOnly, info.freeLimitType)) {
                        ReportUtils.reportEvent("vip_dialog_show")
                        AppLogUtils.log("任务判断", "VIP功能跳转会员页面")
                        // For a VIP-only feature the user is sent to the VIP page. onEvent can
                        // resume the task afterwards.
                        utils.openVipPurchase()
                        return
                    }
                    callback.startTask("非VIP满足条件直接开始")
                    AppLogUtils.log("任务判断", "非VIP满足条件直接开始")
                }
            }

            2131362752 -> {
            }

            // 分享
            2131362600 -> {
                AppDialogUtils.showShareDialog(this, { startToShare() }, { })
            }

            // 历史记录
            2131362521 -> {
                ReportUtils.reportEvent("outpaint_loading_history")
                AppIntentUtils.openHistory(this@AiUncropActivity, 0)
                finish()
            }

            // 下载
            2131362495 -> {
                // Download needs a selected thumbnail and a current result. Otherwise the click
                // does nothing.
                val currentPosition = recodeAdapter.selectedPosition
                if (currentPosition == -1) return
                val data = recodeAdapter.data[currentPosition] as ImageInfoBean
                if (viewModel.progressText.value == null) return
                // The selected bean is changed in place before its fields are handed to the
                // download helper.
                data.aiType = 59
                data.aiTypeExt = EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value
                ReportUtils.reportEnhanceDownload()
                // 图片保存
                downloadImageUtils = DownloadImageImp.createDownloadImage(
                    this,
                    59,
                    59,
                    data.aiTypeExt?.toInt() ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
                    data.enhancePicUrl ?: "",
                    data.originPicUrl ?: "",
                    data.pictureId ?: "",
                    data.pictureNo ?: "",
                    data.styleDomain ?: "",
                    dataBinding.cbLoading,
                    viewModel,
                    EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
                    startActivityLauncher
                )
                // A non-silent success shows a toast, and every success then opens the share
                // dialog.
                downloadImageUtils!!.downloadCallback = object : OnDownloadCallback {
                    override fun onDownloadFinished(fileUrl: String, isSilent: Boolean) {
                        if (!isSilent) {
                            showToast(getString(2131952765))
                        }
                        AppDialogUtils.showShareDialog(this@AiUncropActivity, { startToShare() }, { })
                    }

                    override fun onDownloadFailed(msg: String) {
                        showToast(getString(2131952764))
                    }
                }
            }
        }
    }

    /** Shares the selected result, as the download picks it; with none selected nothing is shared. */
    private fun startToShare() {
        val data = recodeAdapter.data.getOrNull(recodeAdapter.selectedPosition) ?: return
        shareResultUtils = ShareEnhanceResultUtils(this, data, dataBinding.cbLoading, viewModel)
        shareResultUtils?.startShare(3)
    }

    /**
     * Switches the editing controls between the scale slider and the preset grid. The result view
     * is dropped before displayMode changes.
     */
    private fun switchMode(mode: Int) {
        if (displayMode == mode) {
            return
        }
        updateResultViews(false, false)
        // 切换模式时，各类编辑组件的显示情况
        displayMode = mode
        if (mode == 1) {
            isRatioMode = false
            dataBinding.ivPointLeft.setVisible()
            dataBinding.ivPointRight.visibility = View.INVISIBLE
            dataBinding.llProgress.setVisible()
            dataBinding.recyclerView.setGone()
            dataBinding.rlEdge.setVisible()
            dataBinding.ivDash.setVisible()
            // Scale mode puts the canvas back to the measured image size, reapplies the scale,
            // recentres and merges all scale results.
            setBackgroundSize(imageWidth, imageHeight)
            updateImageLayoutByScale()
            centerImage()
            updateThumbnailList("")
            return
        }
        // Ratio mode turns on dragging and applies the selected preset, which also recentres the
        // image.
        isRatioMode = true
        dataBinding.ivPointLeft.visibility = View.INVISIBLE
        dataBinding.ivPointRight.setVisible()
        dataBinding.llProgress.setGone()
        dataBinding.recyclerView.setVisible()
        dataBinding.rlEdge.setGone()
        dataBinding.ivDash.setVisible()
        val data = aiUncropAdapter.data[aiUncropAdapter.selectedPosition] as AIUncropBean
        applyPercentType(data)
        updateThumbnailList(data.percentType.toString())
    }

    /**
     * An empty key merges every entry whose key contains "scale". HashMap order decides how groups
     * from different scales follow each other. Any other key shows just that preset.
     */
    fun updateThumbnailList(percent: String) {
        val thumList = ArrayList<ImageInfoBean>()
        val isScaleMode = TextUtils.isEmpty(percent)
        if (isScaleMode) {
            resultsByPercent.forEach {
                if (it.key.contains("scale")) {
                    thumList.addAll(it.value)
                }
            }
        } else {
            thumList.addAll(resultsByPercent[percent] ?: ArrayList())
        }
        // When the list is empty, the strip is hidden and the adapter keeps its previous items.
        if (thumList.isEmpty()) {
            // 缩略图列表为空，隐藏当前列表
            dataBinding.recyclerImage.setGone()
            return
        }
        dataBinding.recyclerImage.setVisible()
        recodeAdapter.setList(thumList)
    }

    fun showErrorDialog(content: String) {
        hideLoading()
        // Only one error dialog is shown at a time. Later errors are logged and dropped while it
        // is visible.
        if (errorDialog != null && errorDialog!!.isShowing) {
            AppLogUtils.log("错误弹窗", "已经展示了")
            return
        }
        errorDialog = AppDialogUtils.showAiEraserDialog(
            this,
            content,
            getString(2131952261), getString(2131952234),
            { errorDialog?.dismiss() },
            { errorDialog?.dismiss() }
        )
    }

    /**
     * Cancels the download and share helpers and stops the poll loop so it does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadImageUtils?.cleanupDownload()
        shareResultUtils?.cancelDownload()
        handler.removeCallbacks(pollRunnable)
    }

    /**
     * Handles bus events on the main thread. Types 15 and 13 with a true payload resume a task, 14
     * closes the screen, and 19 and 22 hide the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 15) {
            AppLogUtils.log(
                "任务开始判断",
                "弹窗跳转会员成功后开始任务"
            )
            // With no saved file, the full path runs again from the permission request through
            // checkEdgeMax. With a saved file, the task is created at once.
            if (TextUtils.isEmpty(filePath)) {
                PermissionUtils.requestPermission(
                    this,
                    PermissionLists.e(),
                    {
                        checkEdgeMax(
                            dataBinding.relativeLayout1.width.toFloat(),
                            dataBinding.relativeLayout1.height.toFloat(),
                            dataBinding.imageView6.x,
                            dataBinding.imageView6.y,
                            dataBinding.imageView6.x + dataBinding.imageView6.width,
                            dataBinding.imageView6.y + dataBinding.imageView6.height
                        )
                    },
                    { },
                    {
                        hideLoading()
                    }
                )
            } else {
                startEnhanceTask()
            }
            return
        }
        if (messageEvent.type == 13) {
            val obj = messageEvent.obj
            // Type 13 resumes only when its payload is true.
            if (obj != null && obj as Boolean) {
                AppLogUtils.log(
                    "任务处理失败",
                    "成为VIP调用增强接口"
                )
                if (TextUtils.isEmpty(filePath)) {
                    PermissionUtils.requestPermission(
                        this,
                        PermissionLists.e(),
                        {
                            checkEdgeMax(
                                dataBinding.relativeLayout1.width.toFloat(),
                                dataBinding.relativeLayout1.height.toFloat(),
                                dataBinding.imageView6.x,
                                dataBinding.imageView6.y,
                                dataBinding.imageView6.x + dataBinding.imageView6.width,
                                dataBinding.imageView6.y + dataBinding.imageView6.height
                            )
                        },
                        { },
                        {
                            hideLoading()
                        }
                    )
                } else {
                    startEnhanceTask()
                }
            }
        } else if (messageEvent.type == 14) {
            // Type 14 closes the screen without any further work.
            finish()
        } else if (messageEvent.type == 19) {
            hideLoading()
        } else if (messageEvent.type == 22) {
            hideLoading()
        }
    }
}
