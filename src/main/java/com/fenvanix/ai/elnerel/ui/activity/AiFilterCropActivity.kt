/*
 * Lets the user crop a chosen image to a preset aspect ratio, then sends the crop on to the AI
 * filter task. initViews reads the source path and EnhanceInfoBean from the intent and builds the
 * ratio menu. It loads the image into the gesture crop view, first downloading it through Glide
 * when the source is an http URL. Confirming runs cropImage, then checkFaceAndPrepare, then
 * startEnhance, then the OnCheckEnhanceCallback results, then processAfterCoinsCheck, and finally
 * jumpToResult. The callbacks along this chain share the enhanceInfo and imgUrl fields. EventBus
 * messages can re-enter the chain at the crop, enhance or coins-check step.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.net.Uri
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.Result
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.callback.FaceDetectionCallback
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterCropBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterCropAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.select.ucrop.UCropActivity
import com.fenvanix.ai.elnerel.util.select.ucrop.callback.BitmapCropCallback
import com.fenvanix.ai.elnerel.util.select.ucrop.view.GestureCropImageView
import com.fenvanix.ai.elnerel.util.select.ucrop.view.TransformImageView
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File

/**
 * 滤镜-截图页面
 */
class AiFilterCropActivity :
    BaseActivity<ActivityAiFilterCropBinding, BaseProjectViewModel>() {

    /**
     * Lives in the companion so the enhance-check callbacks can open the subscribe page with the
     * activity passed in. It reads the activity's private enhanceInfo directly.
     */
    companion object {
        /**
         * 跳转订阅页
         */
        fun openSubscribePage(
            activity: AiFilterCropActivity,
            reviewStatus: Boolean,
        ) {
            // When enhanceInfo is null, aiType falls back to 47, and the style and group ids are
            // resolved from that same null value.
            AppIntentUtils.openSubscribeDefaults(
                activity,
                EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value,
                activity.enhanceInfo?.aiType ?: 47,
                styleId = ReportParamsUtils.resolveStyleId(activity.enhanceInfo),
                portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(
                    activity.enhanceInfo
                )
            )
        }
    }

    /**
     * Returned by getViewModelClass so the base activity can create the BaseProjectViewModel.
     */
    private val viewModelClass = BaseProjectViewModel::class.java

    // 菜单列表
    private val operaMenuList: ArrayList<OperaMenuBean> = arrayListOf()

    // 适配器
    lateinit var filterCropAdapter: AiFilterCropAdapter

    // 编辑的资源路径
    private var jumpUrl: String = ""

    // 裁剪视图
    lateinit var mGestureCropImageView: GestureCropImageView

    // 功能信息
    private var enhanceInfo: EnhanceInfoBean? = null
    // 截图后的图片路径
    private var imgUrl: String = ""

    /**
     * Reads the intent, builds the eight-entry ratio menu and selects 1:1, starts loading the
     * image, and wires the confirm and back buttons. Every later step depends on what is set up
     * here.
     */
    override fun initViews() {
        // A missing extra becomes an empty string, which is not an http URL, so it falls through
        // to the local-file branch below.
        jumpUrl = intent.getStringExtra("jump_url") ?: ""
        // From API 33 the typed getParcelableExtra is used; older versions use the deprecated
        // untyped call plus a safe cast, so a value of another type also yields null.
        enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // The method returns before mGestureCropImageView is assigned and before the click
        // listeners are registered, so nothing below runs without an EnhanceInfoBean.
        if (enhanceInfo == null) {
            finish()
            return
        }
        // The lateinit crop view is assigned here; setCropPercent, loadAndSetImage and cropImage
        // all use it.
        mGestureCropImageView = dataBinding.cropView.getCropImageView()
        // 初始化菜单
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_16,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_no_crop_img_16,
                    this
                ),
                adjustTitle = getString(R.string.cropping_16_9),
                type = EnumAdjustType.CROP_PERCENT_WALL_PAGER.value
            )
        )
        // The list order fixes the adapter positions. This 1:1 entry is index 1, the position
        // selected by default further down.
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_1_to_1_up,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_no_crop_img_1_to_1_up,
                    this
                ),
                adjustTitle = getString(R.string.cropping_1_1),
                type = EnumAdjustType.CROP_PERCENT_SQUARE.value
            )
        )
        // The free entry is index 2. The click handler skips it, so the crop keeps whatever ratio
        // was last applied.
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_free_up,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_free_down,
                    this
                ),
                adjustTitle = getString(R.string.cropping_free),
                type = EnumAdjustType.CROP_PERCENT_FREE.value
            )
        )
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_9_to_16,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_no_crop_img_9_to_16,
                    this
                ),
                adjustTitle = "9:16",
                type = EnumAdjustType.CROP_PERCENT_916.value
            )
        )
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_3_to_4,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_no_crop_img_3_to_4,
                    this
                ),
                adjustTitle = "3:4",
                type = EnumAdjustType.CROP_PERCENT_34.value
            )
        )
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_16_to_9,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_no_crop_img_16_to_9,
                    this
                ),
                adjustTitle = "16:9",
                type = EnumAdjustType.CROP_PERCENT_169.value
            )
        )
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_4_to_3,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_no_crop_img_4_to_3,
                    this
                ),
                adjustTitle = "4:3",
                type = EnumAdjustType.CROP_PERCENT_43.value
            )
        )
        // Original is the last entry (index 7). Its click passes a ratio of 0f to setCropPercent.
        operaMenuList.add(
            OperaMenuBean(
                selectImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_original_up,
                    this
                ),
                normalImage = AppUseUtils.resolveThemeAttrResId(
                    R.attr.menu_crop_img_original_down,
                    this
                ),
                adjustTitle = getString(R.string.original),
                type = EnumAdjustType.CROP_PERCENT_ORIGIN.value
            )
        )
        // 禁用 RecyclerView 动画
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)
        // 初始化适配器
        filterCropAdapter = AiFilterCropAdapter(R.layout.item_filter_crop, operaMenuList)

        // 默认选中第二项（1:1）
        filterCropAdapter.notifyItemChanged(filterCropAdapter.selectedPosition)
        // The row at the old selectedPosition is refreshed first, then the new index is set and
        // refreshed, so both rows redraw their selected or unselected icon.
        filterCropAdapter.selectedPosition = 1
        filterCropAdapter.notifyItemChanged(1)
        // The menu is a single horizontal row.
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            filterCropAdapter
        )

        // 设置点击事件
        filterCropAdapter.setOnItemClickListener { _, _, position ->
            filterCropAdapter.notifyItemChanged(filterCropAdapter.selectedPosition)
            // Same two-step refresh as the default selection: notify the old row, move the index,
            // then notify the new row.
            filterCropAdapter.selectedPosition = position
            filterCropAdapter.notifyItemChanged(position)
            // 获取当前选中的菜单项数据
            val menuBean = filterCropAdapter.data[position] as OperaMenuBean
            // For every entry except free, the chosen ratio is applied to the crop view.
            if (menuBean.type != EnumAdjustType.CROP_PERCENT_FREE.value) {
                // A coroutine is launched because setCropPercent is a suspend function that waits
                // before changing the ratio.
                lifecycleScope.launch {
                    when (menuBean.type) {
                        EnumAdjustType.CROP_PERCENT_WALL_PAGER.value -> {
                            // The first menu entry and the 16:9 entry both use 16/9, which is
                            // about 1.778.
                            setCropPercent(16f / 9f)
                        }

                        EnumAdjustType.CROP_PERCENT_916.value -> {
                            // 9/16 gives 0.5625, a portrait crop.
                            setCropPercent(9f / 16f)
                        }

                        EnumAdjustType.CROP_PERCENT_SQUARE.value -> {
                            setCropPercent(1f)
                        }

                        EnumAdjustType.CROP_PERCENT_34.value -> {
                            // 3 / 4f divides an Int by a Float, so the result is 0.75 rather than
                            // the integer division result 0.
                            setCropPercent(3 / 4f)
                        }

                        EnumAdjustType.CROP_PERCENT_169.value -> {
                            setCropPercent(16f / 9f)
                        }

                        EnumAdjustType.CROP_PERCENT_43.value -> {
                            // 4f / 3 gives about 1.333.
                            setCropPercent(4f / 3)
                        }

                        EnumAdjustType.CROP_PERCENT_ORIGIN.value -> {
                            setCropPercent(0f)
                        }
                    }
                }
            }
        }
        // An http source is first saved to a local file, because loadAndSetImage builds its Uri
        // with Uri.fromFile. Any other value is treated as a local path.
        if (AppUseUtils.isHttpUrl(jumpUrl)) {
            lifecycleScope.launch {
                // The target path is computed on the IO dispatcher. It lives in the ai_filter_crop
                // folder and is named with a millisecond timestamp followed by the suffix taken
                // from jumpUrl.
                val download = withContext(Dispatchers.IO) {
                    (ImageFileUtils.getFileSuffix(jumpUrl)).let {
                        ImageFileUtils.getDownloadFilePath(this@AiFilterCropActivity,dirName = "ai_filter_crop",fileName = "${System.currentTimeMillis()}${it}")
                    }
                }
               // A null or empty path stops the flow and only hides the loading indicator.
               if (!download.isNullOrEmpty()){
                   Glide.with(this@AiFilterCropActivity)
                       .asBitmap()
                       .load(jumpUrl)
                       .listener(object : RequestListener<Bitmap> {
                           // Returning false lets Glide carry on with its own failure handling
                           // after the loading indicator is hidden.
                           override fun onLoadFailed(
                               e: GlideException?,
                               model: Any?,
                               target: Target<Bitmap>,
                               isFirstResource: Boolean,
                           ): Boolean {
                               runOnUiThread { setGone(dataBinding.cbLoading) }
                               return false // 返回 false，让 Glide 继续处理错误
                           }

                           override fun onResourceReady(
                               resource: Bitmap,
                               model: Any,
                               target: Target<Bitmap>?,
                               dataSource: DataSource,
                               isFirstResource: Boolean,
                           ): Boolean {
                               // The bitmap is saved to the download path, and the returned string
                               // picks the branch. An empty result loads the download path into
                               // the crop view; anything else only hides the loading indicator.
                               val processed = EnhanceImageUtils.saveBitmap(resource, download)
                               if (TextUtils.isEmpty(processed)){
                                   // onResourceReady is a plain callback, so a new lifecycle
                                   // coroutine is needed to call the suspend loadAndSetImage.
                                   lifecycleScope.launch {
                                       loadAndSetImage(download)
                                   }
                               }else{
                                   runOnUiThread { setGone(dataBinding.cbLoading) }
                               }
                               // Returning false lets Glide also deliver the bitmap to the
                               // submitted target.
                               return false
                           }
                       })
                       .submit(ScreenUtils.getScreenWidth(),ScreenUtils.getScreenHeight())
               }else{
                   setGone(dataBinding.cbLoading)
               }
            }
        } else {
            // A non-http value, including an empty one, is passed to loadAndSetImage as a file
            // path.
            lifecycleScope.launch {
                loadAndSetImage(jumpUrl)
            }

        }
        // 初始化积分按钮
        updateCoinsButton()
        // 隐藏遮罩层
        dataBinding.cropView.overlayView.setVisibility(View.GONE)
        // 允许缩放，禁止旋转
        mGestureCropImageView.setScaleEnabled(true)
        // Rotation is turned off, so the user can only pan and zoom within the chosen ratio.
        mGestureCropImageView.setRotateEnabled(false)
        // Only these two view ids are routed to onClick.
        bindClickListeners(R.id.btn_back, R.id.tvConfirm)
    }

    /**
     * Turns a local path into a source Uri and creates a fresh output Uri in the ai_filter_crop
     * folder. It then hands both to the crop view on the main thread; that output Uri is where
     * cropAndSaveImage later writes. Any exception only hides the loading indicator.
     */
    private suspend fun loadAndSetImage(imgUrl:String) {
        withContext(Dispatchers.IO) {
            try {
                // Uri.fromFile requires a plain filesystem path; an http URL here would produce a
                // file Uri that points nowhere.
                val sourceUri = Uri.fromFile(File(imgUrl))
                // The extension comes from jumpUrl rather than from the imgUrl parameter, so the
                // output keeps the suffix of the original link even when loading a downloaded
                // copy.
                val destinationPath = ImageFileUtils.getDownloadFilePath(
                    this@AiFilterCropActivity,
                    dirName = "ai_filter_crop",
                    fileName = "${System.currentTimeMillis()}${ImageFileUtils.getFileSuffix(jumpUrl)}"
                )
                // 输出文件不存在时先创建所在目录
                if (!FileUtils.isFileExists(destinationPath)) {
                    FileUtils.createOrExistsDir(FileUtils.getDirName(destinationPath))
                }
                val destinationUri = Uri.fromFile(File(destinationPath))
                if (destinationUri != null) {
                    // The crop view and the binding are touched on the main dispatcher because
                    // they are views.
                    withContext(Dispatchers.Main) {
                        mGestureCropImageView.loadImage(sourceUri,destinationUri,false)
                        // The crop view is made fully transparent while the bitmap loads. The
                        // follow-up happens in onLoadComplete.
                        dataBinding.cropView.alpha =0.0f
                        // This listener is registered after loadImage is called.
                        mGestureCropImageView.setTransformImageListener(object :
                            TransformImageView.TransformImageListener {
                            override fun onLoadStart() {
                            }

                            override fun onLoadComplete() {
                                // 图片加载完成后延迟执行
                                val mainHandler = Handler(Looper.myLooper()!!)
                                // The next step runs 200 ms after loading completes, dispatched
                                // through ActivityDispatchRunnable with code 1.
                                mainHandler.postDelayed(ActivityDispatchRunnable(this@AiFilterCropActivity,1), 200)
                            }

                            override fun onLoadFailure(e: Exception?) {
                                // 图片加载失败时的回调
                            }

                            override fun onRotate(currentAngle: Float) {
                                // 图片旋转时的回调
                            }

                            override fun onScale(currentScale: Float) {
                                // 图片缩放时的回调
                            }
                        })

                    }
                } else {
                    // The else branch is still inside the IO context, unlike the main-thread
                    // branch above.
                    setGone(dataBinding.cbLoading)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while building paths or loading the image ends with the loading
                // indicator hidden.
                withContext(Dispatchers.Main) {
                    setGone(dataBinding.cbLoading)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_filter_crop
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main,true, true)
    }

    override fun initListeners() {
    }

    override fun getViewModelClass(): Class<BaseProjectViewModel> {
        return viewModelClass
    }

    /**
     * 按风格判断是否需要检测人脸，然后启动 enhance 流程
     * 检测人脸使用 imgPath（本地文件路径，不带 file:// 前缀）
     */
    private fun checkFaceAndPrepare(imgPath: String) {
        // The field is copied into a local val, so this method works with one non-null snapshot
        // even if a callback replaces the field later.
        val enhanceInfo = this.enhanceInfo ?: return
        // A null style id becomes an empty string, which matches none of the ids below, so no face
        // check runs.
        val baseStyleId = enhanceInfo.imgToImgBaseStyleId ?: ""

        // 这些风格需要人脸检测
        val needFaceCheck = (baseStyleId == "69" || baseStyleId == "70" || baseStyleId == "47" || baseStyleId=="38"|| baseStyleId =="273")

        // For styles without a face check, the cropped path is stored in imgUrl before
        // startEnhance, because processAfterCoinsCheck later reads imgUrl.
        if (!needFaceCheck) {
            // 不需要人脸检测，直接 startEnhance
            this.imgUrl = imgPath
            startEnhance()
            return
        }

        // Once the early return has run, styleId here is one of "69", "70", "47", "38" or "273".
        // Only "69" and "70" pick the first tip text; "47", "38" and "273" pick the second.
        val styleId = enhanceInfo.imgToImgBaseStyleId ?: ""
        val isDoubleFigurine = styleId == "69" || styleId == "70" || styleId == "259" || styleId == "260"
        val strTips = if (isDoubleFigurine) {
            getString(R.string.no_face_or_gender_deteted)
        } else {
            getString(R.string.facedetect_failed_without_gender)
        }

        // The bitmap is decoded and the face check run off the main thread; every UI change is
        // posted back to it.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // When no bitmap is obtained, the loader is hidden and the tip is shown on the
                // main thread.
                val bitmap = ImageUtils.getBitmap(imgPath)
                if (bitmap == null) {
                    withContext(Dispatchers.Main) {
                        setGone(dataBinding.cbLoading)
                        showToast(strTips)
                    }
                    // This leaves only the IO block; the coroutine then ends without calling
                    // startEnhance.
                    return@withContext
                }

                // The detection callbacks switch to the UI thread themselves with runOnUiThread,
                // since they may arrive on another thread.
                ImageSelectUtils.checkImageFaceInContext(this@AiFilterCropActivity, imgPath,bitmap, object : FaceDetectionCallback {
                    override fun onError(faceDetectionError: FaceDetectionError, msg: String) {
                        runOnUiThread {
                            setGone(dataBinding.cbLoading)
                            showToast(strTips)
                        }
                    }

                    override fun onResult(result: Result) {
                        runOnUiThread {
                            // Only a successful detection stores the path in imgUrl and continues.
                            // Any failure result or error hides the loader and shows the same tip.
                            if (result.isSuccess) {
                                // 人脸检测成功，直接启动 enhance
                                this@AiFilterCropActivity.imgUrl = imgPath
                                startEnhance()
                            } else {
                                setGone(dataBinding.cbLoading)
                                showToast(strTips)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 启动 enhance 流程
     */
    private fun startEnhance() {
        // The field is checked here, and again with ?: return in the argument below, because a
        // mutable property cannot be smart-cast.
        if (enhanceInfo == null) return
        // The loading indicator is hidden before the check starts; the outcome is handled only
        // through the callback object.
        setGone(dataBinding.cbLoading)
        // 直接开始检测
        EnhanceRouteUtils.checkEnhanceRoute(
            this,
            enhanceInfo ?: return,
            object : OnCheckEnhanceCallback {
                // Stores the updated bean, refreshes the coins button, and opens the purchase page
                // with reviewSource true. aiType falls back to -1 when enhanceInfo is null.
                override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {
                    AppLogUtils.log("\u5f00\u59cb\u70b9\u6570\u4efb\u52a1", enhanceInfoBean.functionCoinsConfig.toString())
                    enhanceInfo = enhanceInfoBean
                    updateCoinsButton()
                    AppIntentUtils.openPurchase(
                        this@AiFilterCropActivity,
                        from = EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                        resourceType = enhanceInfo?.aiType ?: -1,
                        gemStyle = ReportParamsUtils.resolveStyleId(enhanceInfo),
                        gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(enhanceInfo),
                        isFullyVisible = true
                    )
                }

                // Turns off openIntro, stores the bean, and opens the subscribe page with
                // reviewStatus false.
                override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
                    enhanceInfoBean.openIntro = false
                    enhanceInfo = enhanceInfoBean
                    updateCoinsButton()
                    openSubscribePage(this@AiFilterCropActivity, reviewStatus = false)
                }

                // Same as onCheckFailed, except that the subscribe page receives isLocalReviewed
                // as its review status.
                override fun onStatusChanged(
                    enhanceInfoBean: EnhanceInfoBean,
                    remoteReviewStatus: Boolean,
                    isLocalReviewed: Boolean,
                ) {
                    enhanceInfoBean.openIntro = false
                    enhanceInfo = enhanceInfoBean
                    updateCoinsButton()
                    openSubscribePage(this@AiFilterCropActivity, reviewStatus = isLocalReviewed)
                }

                // Continues into processAfterCoinsCheck, which reads the imgUrl stored before
                // startEnhance was called.
                override fun onCheckResult(
                    enhanceInfoBean: EnhanceInfoBean?,
                    canEnhance: Boolean?,
                ) {
                    // 继续后续流程
                    processAfterCoinsCheck()
                }

                // A cancelled check ends the flow and only hides the loading indicator.
                override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {
                    setGone(dataBinding.cbLoading)
                }
            })
    }

    /**
     * 更新积分按钮状态
     */
    private fun updateCoinsButton() {
        // The count info appears only in coins mode, when vipOnly equals SWITCH_COINS; every other
        // value, or a null enhanceInfo, turns the coin display off.
        val shouldShow = enhanceInfo != null &&
                enhanceInfo?.vipOnly == EnumSwitchState.SWITCH_COINS.value
        if (shouldShow) {
            dataBinding.cbvStart.setCountInfo(
                enhanceInfo?.functionCoinsConfig,
                1
            )
        } else {
            dataBinding.cbvStart.setIsCoins(false)
        }
    }

    // 跳转处理页
    private fun jumpToResult(imageUri: String) {
        // The ratio sent on comes from the current menu selection; a type of "7" is passed as an
        // empty string, and every other type as is.
        if (enhanceInfo != null) {
            val menuBean = filterCropAdapter.data[filterCropAdapter.selectedPosition] as OperaMenuBean
            AppLogUtils.log("\u8df3\u8f6c\u6ee4\u955c\u7ed3\u679c\u9875", "\u622a\u56fe\u9875\u9762\u8df3\u8f6c\u5904\u7406\u9875")
            // MessageEvent type 31 is posted before the task-processing screen is opened.
            EventBus.getDefault().post(
                MessageEvent(31, 0, null)
            )
            // The single cropped path is wrapped in a one-element list together with the enhance
            // info.
            AppIntentUtils.openTaskProcessing(
                this,
                arrayListOf<Any>(imageUri),
                enhanceInfo!!,
                if (menuBean.type == "7") "" else menuBean.type,
                null,
                null,
                null,
                null
            )
            // The activity finishes, so going back from the processing screen does not return to
            // the crop page.
            finish()
        }
    }

    /**
     * 积分检测完成后继续执行的逻辑，跳转处理页
     */
    private fun processAfterCoinsCheck() {
        // Current VIP status is checked first. In the next condition, `or` is a non-short-circuit
        // infix, so both isFirstUseFree and isAppReviewed are evaluated.
        if (AppLocalDataUtils.isCurrentVip()) {
            jumpToResult(imgUrl)
        } else if (enhanceInfo?.vipOnly != EnumSwitchState.SWITCH_COINS.value &&
            (EnhanceUtils.isFirstUseFree(EnhanceUtils.getBaseAiTypeId(enhanceInfo)) or
                    AppLocalDataUtils.isAppReviewed())
        ) {
            jumpToResult(imgUrl)
        } else {
            jumpToResult(imgUrl)
        }
    }

    /**
     * 裁剪图片
     */
    private fun cropImage() {
        // The loader shown here is hidden later by a failure path or by startEnhance.
        setVisible(dataBinding.cbLoading)
        // The crop is written to the output Uri set in loadAndSetImage, using the default uCrop
        // compress format at quality 90.
        mGestureCropImageView.cropAndSaveImage(
            UCropActivity.DEFAULT_COMPRESS_FORMAT, 90,
            object : BitmapCropCallback {

                // 裁剪完成回调
                override fun onBitmapCropped(uri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
                    try {
                        // When the cropped Uri does not resolve to a File, the uncropped jumpUrl
                        // is checked instead.
                        val bitmapFile: File = UriUtils.uri2File(uri) ?: run {
                            checkFaceAndPrepare(jumpUrl)
                            return
                        }
                        checkFaceAndPrepare(bitmapFile.absolutePath)
                    } catch (e: Exception) {
                        // Any exception while resolving the file also falls back to the uncropped
                        // jumpUrl.
                        e.printStackTrace()
                        checkFaceAndPrepare(jumpUrl)
                    }
                }

                // A failed crop continues with the original jumpUrl, but only when enhanceInfo is
                // set; otherwise the loader stays visible.
                override fun onCropFailure(t: Throwable) {
                    if (enhanceInfo != null) {
                        setGone(dataBinding.cbLoading)
                        checkFaceAndPrepare(jumpUrl)
                    }
                }
            })
    }

    /**
     * Waits 50 ms, then resets the zoom to the default scale around the crop rectangle's center.
     * Only after that does it apply the new ratio and re-fit the image to the crop bounds. The
     * reset keeps a previous zoom from carrying over into the new ratio.
     */
    suspend fun setCropPercent(ratio: Float) {
        delay(50)
        mGestureCropImageView.zoomImageToPosition(
            mGestureCropImageView.defaultScale,
            mGestureCropImageView.cropRect.centerX(),
            mGestureCropImageView.cropRect.centerY()
        )
        mGestureCropImageView.setTargetAspectRatio(ratio)
        mGestureCropImageView.setImageToWrapCropBounds(false)
    }

    /**
     * Only btn_back and tvConfirm are registered in initViews, so no other id reaches this method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // 返回
            R.id.btn_back -> {
                finish()
            }
            // 截图
            R.id.tvConfirm -> {
                // 点击截图上报
                ReportUtils.reportEvent("iti_crop_start")
                // 深链任务创建上报
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }
                // Starts the whole chain: crop, face check, enhance check, then the jump.
                cropImage()
            }
        }
    }

    /**
     * 监听消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Type 20 re-runs the crop and type 32 re-runs startEnhance, but only for a current VIP.
        // Type 62 re-runs the coins step; every other type is ignored.
        when (event.type) {
            20 -> {
                cropImage()
            }
            32 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    startEnhance()
                }
            }
            62 -> {
                // Only in coins mode: the cost comes from the coins config and enhanceNumber, and
                // the flow continues only when there are enough coins. A null enhanceNumber counts
                // as 1 for the balance check; with too few coins, nothing happens.
                if (enhanceInfo?.vipOnly == EnumSwitchState.SWITCH_COINS.value
                ) {
                    val costCoins = CoinsUtils.getCoinsCost(
                        enhanceInfo?.functionCoinsConfig,
                        enhanceInfo?.enhanceNumber
                    )
                    val haveActualCoins = CoinsUtils.hasEnoughCoins(
                        costCoins,
                        enhanceInfo?.enhanceNumber ?: 1
                    )
                    if (haveActualCoins) {
                        processAfterCoinsCheck()
                    }
                }
            }
            else -> {}
        }
    }
}
