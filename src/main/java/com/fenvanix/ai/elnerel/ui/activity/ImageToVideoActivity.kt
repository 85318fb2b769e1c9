/*
 * Runs the image-to-video screen. The user either picks one reference image (mediaMode "1") or two
 * images that are stitched side by side (mediaMode "2") before a generation task starts. initViews
 * reads the launch extras and picks the starting mode, and resetImageViews lays out the matching
 * panel. Taps go through onClick to onSelectImage, an optional rule sheet and startToSelectImage,
 * and StartToSelectImageCallback writes the picked image back into leftPath, rightPath or
 * singlePath. Generate hands off to the view model; a later MessageEvent of type 62 runs
 * checkMergeImage, which merges when needed and ends in startTask, opening the processing screen
 * and finishing this one.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityImageToVideoBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.fenvanix.ai.elnerel.util.select.GlideEngine
import com.fenvanix.ai.elnerel.util.select.ImageFileCompressEngine
import com.fenvanix.ai.elnerel.ui.adapter.ImageToVideoRuleAdapter
import com.fenvanix.ai.elnerel.ui.adapter.PredictionRuleAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.ImageToVideoViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Binds ActivityImageToVideoBinding to ImageToVideoViewModel, which holds enhanceInfo, the loading
 * dialog and the LiveData observed in initListeners.
 */
class ImageToVideoActivity : BaseActivity<ActivityImageToVideoBinding, ImageToVideoViewModel>() {
    override fun getViewModelClass() = ImageToVideoViewModel::class.java

    /** 人像风格ID */
    var portraitStyleId: String? = ""
    /**
     * Style ID from the launch intent, passed unchanged to the subscribe and paywall screens.
     */
    var styleId: String? = ""

    //图生视频模式
    var mediaMode: String = ""
    /**
     * Read from the "jump_number" extra; 2 selects two-image mode in initViews, and any other
     * value, including the default 0, selects single-image mode.
     */
    private var number: Int? = DEFAULT_INT
    /**
     * Read from "jump_id" and forwarded as id to the subscribe screen; it is DEFAULT_INT (0) when
     * the extra is absent.
     */
    private var id: Int? = DEFAULT_INT

    /**
     * From "jump_face_number", -1 when absent; 0 or 1 lets a first pick skip the rule sheet and
     * hides ivAttention while nothing is selected.
     */
    var faceNumber = -1

    /** 两张图上传 */
    var leftPath = ""
    /**
     * Local file path or http(s) URL of the right image; together with leftPath it must be
     * non-empty before a two-image task can be generated or merged.
     */
    var rightPath = ""

    /** 横竖拼接 */
    var singlePath: String? = ""


    /**
     * Requests the use-limit refresh for the portrait style (empty string when null) before
     * observing, then routes four LiveData streams to separate ImageToVideoResultHandler
     * instances, each built with its own integer tag.
     */
    override fun initListeners() {
        viewModel.getEnhanceUseLimit(false, arrayListOf(portraitStyleId ?: ""), false)
        viewModel.tipText.observe(this, ImageToVideoResultHandler(this, 0)::invoke)
        viewModel.useLimitList.observe(this, ImageToVideoResultHandler(this, 1)::invoke)
        viewModel.taskState.observe(this, ImageToVideoResultHandler(this, 2)::invoke)
        viewModel.usageType.observe(this, ImageToVideoResultHandler(this, 3)::invoke)
    }

    /**
     * Reads the launch extras and picks the starting mode before resetImageViews runs, because
     * that method builds the panel from mediaMode.
     */
    override fun initViews() {
        intent.getStringExtra("jump_name")
        portraitStyleId = intent.getStringExtra("jump_portrait_styleId")
        styleId = intent.getStringExtra("jump_style_id")

        val intent = intent
        this.id = intent.getIntExtra("jump_id", DEFAULT_INT)
        number = intent.getIntExtra("jump_number", DEFAULT_INT)
        faceNumber = intent.getIntExtra("jump_face_number", -1)
        // On API 33+ the typed getParcelableExtra is used; older releases use the untyped call
        // with a safe cast, so an extra of another type leaves enhanceInfo null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "jump_data", EnhanceInfoBean::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }


        // A number other than 2 starts in single-image mode "1" with the tab row and tips hidden;
        // 2 starts in two-image mode "2" with them shown.
        if (number != 2) {
            dataBinding.ivTopImage.setVisible()
            // Two specific style IDs get the yellow header image from the theme; every other style
            // gets the white one.
            if (viewModel.enhanceInfo?.styleId == "130003" ||
                viewModel.enhanceInfo?.styleId == "10005"
            ) {
                dataBinding.ivTopImage.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.style_img_edit_yellow, this
                    )
                )
            } else {
                dataBinding.ivTopImage.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.style_img_edit_white, this)
                )
            }
            dataBinding.llTab.setGone()
            dataBinding.tvTips.setGone()
            dataBinding.tvTips1.setGone()

            mediaMode = "1"

        } else {
            dataBinding.llTab.setVisible()
            dataBinding.tvTips.setVisible()
            dataBinding.tvTips1.setVisible()
            dataBinding.tvSingleTips.setGone()
            dataBinding.ivTopImage.setGone()
            mediaMode = "2"

        }

        // The labels start with fixed strings; durationText and subtitleText also serve as the
        // mode tabs handled in onClick.
        dataBinding.durationText.text = getString(R.string.txt_5_seconds)
        dataBinding.subtitleText.text = getString(R.string.txt_16_9)

        dataBinding.titleText.text = getString(R.string.txt_tips)
        dataBinding.priceText.text = getString(R.string.txt_show_alert)


        resetImageViews()


        // These three views are routed to onClick; durationText and subtitleText switch mediaMode
        // and reset the screen.
        dataBinding.llSwitch.setOnClickListener(this)
        dataBinding.durationText.setOnClickListener(this)
        dataBinding.subtitleText.setOnClickListener(this)

        // ivAttention is hidden only when nothing is selected yet and faceNumber is 0 or 1.
        val faceModeJump = faceNumber == 0 || faceNumber == 1
        if (!viewModel.hasSelectedImages() && faceModeJump) {
            dataBinding.ivAttention.setGone()
        } else {
            dataBinding.ivAttention.setVisible()
        }


        // The remaining click targets are bound to the same onClick dispatcher.
        bindClickListeners(
            R.id.leftIcon, R.id.rightIcon, R.id.button, R.id.helpIcon,
            R.id.editIcon, R.id.priceText
        )

    }



    /**
     * Only applies system-bar padding to the root view; the data observers are registered in
     * initListeners.
     */
    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)

    }


    /**
     * 检查权限并合并图片
     *
     * @param isNeedAds
     */
    fun checkMergeImage(isNeedAds: Boolean) {

        // Single-image mode needs no merge, so the task starts directly from singlePath.
        if (mediaMode == "1") {
            startTask(isNeedAds)
            return
        }

        // In two-image mode both paths are required; if either is empty the call returns silently,
        // with no message.
        if (TextUtils.isEmpty(leftPath) || TextUtils.isEmpty(rightPath)) {
            return
        }

        // The merge runs only in the granted callback; the other two callbacks do nothing, so a
        // refused permission leaves the screen unchanged.
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                mergeImages(isNeedAds = isNeedAds)
            },
            {},
            {}
        )

    }


    /**
     * 预测规则对话框
     *
     * @param selectFaceMode
     */
    fun showRuleDialog(selectFaceMode: Int) {
        // Mode "1" shows the prediction rule sheet with six items in a three-column grid, and mode
        // "2" shows the image-to-video rule sheet with four items in two columns. In both, the
        // next button dismisses the sheet and continues to startToSelectImage with the same
        // selectFaceMode.
        if (mediaMode == "1") {
            // 创建底部弹层对话框
            val dialogRoot =
                LayoutInflater.from(this).inflate(R.layout.bottom_prediction_rule, null)
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            dialog.setContentView(dialogRoot)

            // 创建适配器
            val list = ArrayList<BannerBean>()
            val drawable1 = AppUseUtils.resolveThemeAttrResId(R.attr.i_rule_img4, this)
            val name1 = getString(R.string.txt_prediction_rule_1)
            list.add(BannerBean(iconResId = drawable1, name = name1))
            val drawable2 = AppUseUtils.resolveThemeAttrResId(R.attr.i_rule_img5, this)
            val name2 = getString(R.string.txt_prediction_rule_2)
            list.add(BannerBean(iconResId = drawable2, name = name2))
            val drawable3 = AppUseUtils.resolveThemeAttrResId(R.attr.i_rule_img6, this)
            val name3 = getString(R.string.txt_prediction_rule_3)
            list.add(BannerBean(iconResId = drawable3, name = name3))
            val drawable4 = AppUseUtils.resolveThemeAttrResId(R.attr.i_rule_img7, this)
            val name4 = getString(R.string.txt_prediction_rule_4)
            list.add(BannerBean(iconResId = drawable4, name = name4))
            val drawable5 = AppUseUtils.resolveThemeAttrResId(R.attr.i_rule_img8, this)
            val name5 = getString(R.string.txt_prediction_rule_5)
            list.add(BannerBean(iconResId = drawable5, name = name5))
            val drawable6 = AppUseUtils.resolveThemeAttrResId(R.attr.i_rule_img9, this)
            val name6 = getString(R.string.txt_prediction_rule_6)
            list.add(BannerBean(iconResId = drawable6, name = name6))
            val predictionRuleAdapter = PredictionRuleAdapter()

            predictionRuleAdapter.setList(list)


            // 获取对话框中的控件并设置
            val recyclerView = dialog.findViewById<RecyclerView>(R.id.bannerList)
            val title = dialog.findViewById<AppCompatTextView>(R.id.txt_title)
            val img = dialog.findViewById<AppCompatImageView>(R.id.img_upload)


            // The title and illustration depend on whether the view model already holds selected
            // images.
            if (viewModel.hasSelectedImages()) {
                title?.text = getString(R.string.txt_prediction_title_1)
                img?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.i_option_img4, this))
            } else {
                title?.text = getString(R.string.txt_prediction_title_2)
                img?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.pic_ai18, this))
            }


            recyclerView?.setupRecyclerView(GridLayoutManager(this, 3), predictionRuleAdapter)

            // 设置点击事件
            val btnNext = dialog.findViewById<AppCompatTextView>(R.id.btn_next)
            btnNext?.setOnClickListener { // 先关闭当前对话框
                dialog.dismiss()

                startToSelectImage(selectFaceMode)
            }

            // The value assigned to the sheet's behavior is ScreenUtils.getScreenHeight() minus 32dp minus
            // BarUtils.getStatusBarHeight().
            val behavior = dialog.behavior
            val screenHeight = ScreenUtils.getScreenHeight()
            val nextBottomHeight = resources.getDimensionPixelOffset(R.dimen._32dp)
            val peekHeight = screenHeight - nextBottomHeight - BarUtils.getStatusBarHeight()
            behavior.maxHeight = peekHeight
            // 设置对话框显示监听器，确保在显示时展开
            dialog.setOnShowListener { dialogInterface: DialogInterface? ->
                val bottomSheetInternal =
                    (dialogInterface as Dialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                // Once the sheet is shown, its internal Material container is forced to
                // STATE_EXPANDED and MATCH_PARENT height; if that container id is not found,
                // nothing changes.
                if (bottomSheetInternal != null) {
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheetInternal)
                    // 直接设置状态为展开
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    val layoutParams = bottomSheetInternal.getLayoutParams()
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheetInternal.setLayoutParams(layoutParams)
                }
            }

            dialog.show()
        } else {
            val dialogRoot =
                LayoutInflater.from(this).inflate(R.layout.bottom_image_to_video_rule, null)
            val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            dialog.setContentView(dialogRoot)

            // 创建适配器
            val list = ArrayList<BannerBean>()
            val drawable1 = AppUseUtils.resolveThemeAttrResId(R.attr.i_image_to_video_img1, this)
            val name1 = getString(R.string.txt_use_rule_1)
            list.add(BannerBean(iconResId = drawable1, name = name1))
            val drawable2 = AppUseUtils.resolveThemeAttrResId(R.attr.i_image_to_video_img2, this)
            val name2 = getString(R.string.txt_use_rule_2)
            list.add(BannerBean(iconResId = drawable2, name = name2))
            val drawable3 = AppUseUtils.resolveThemeAttrResId(R.attr.i_image_to_video_img3, this)
            val name3 = getString(R.string.txt_use_rule_3)
            list.add(BannerBean(iconResId = drawable3, name = name3))
            val drawable4 = AppUseUtils.resolveThemeAttrResId(R.attr.i_image_to_video_img4, this)
            val name4 = getString(R.string.txt_use_rule_4)
            list.add(BannerBean(iconResId = drawable4, name = name4))

            val imageToVideoRuleAdapter = ImageToVideoRuleAdapter(R.layout.item_image_to_video_rule, null)
            imageToVideoRuleAdapter.setList(list)


            // 获取对话框中的控件并设置
            val recyclerView = dialogRoot.findViewById<RecyclerView>(R.id.bannerList)
            val title = dialogRoot.findViewById<AppCompatImageView>(R.id.img_top)
            val img = dialogRoot.findViewById<AppCompatTextView>(R.id.txt_top)

            // Without a prior selection only the image is changed, and txt_top keeps the text from
            // its layout.
            if (viewModel.hasSelectedImages()) {
                img.text = getString(R.string.txt_use_rule_title_1)
                title.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.iv_seal_2, this))
            } else {
                title.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ito1, this)
                )
            }


            recyclerView?.setupRecyclerView(GridLayoutManager(this, 2), imageToVideoRuleAdapter)

            // 设置点击事件
            val btnNext = dialogRoot.findViewById<AppCompatTextView>(R.id.btn_next)
            btnNext?.setOnClickListener { // 先关闭当前对话框
                dialog.dismiss()

                startToSelectImage(selectFaceMode)
            }

            val behavior = dialog.behavior
            val screenHeight = ScreenUtils.getScreenHeight()
            // Same full-height setup as the other sheet, except that 40dp is subtracted.
            val nextBottomHeight = resources.getDimensionPixelOffset(R.dimen._40dp)
            val peekHeight = screenHeight - nextBottomHeight - BarUtils.getStatusBarHeight()
            behavior.maxHeight = peekHeight
            // 设置对话框显示监听器，确保在显示时展开
            dialog.setOnShowListener { dialogInterface: DialogInterface? ->
                val bottomSheetInternal =
                    (dialogInterface as Dialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheetInternal != null) {
                    val behavior = BottomSheetBehavior.from<View?>(bottomSheetInternal)
                    // 直接设置状态为展开
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    val layoutParams = bottomSheetInternal.getLayoutParams()
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheetInternal.setLayoutParams(layoutParams)
                }
            }

            dialog.show()

        }
    }



    /**
     * 开始任务
     *
     */
    fun startTask(needAssessment: Boolean) {
        // Does nothing when singlePath is empty; in two-image mode mergeImages fills it just
        // before calling this.
        if (!TextUtils.isEmpty(singlePath)) {
            // The reported upload event name depends on the current mode.
            if (mediaMode == "2") {
                ReportUtils.reportEvent("vidu_upload_1")
            } else {
                ReportUtils.reportEvent("vidu_upload_2")
            }


            val imageInfoList = arrayListOf<EnhanceImageBean>(EnhanceImageBean(singlePath))
            // Opens the processing screen with a one-item image list and an empty string argument.
            // The activity finishes only when enhanceInfo is present; otherwise the call has no
            // effect.
            viewModel.enhanceInfo?.let {
                AppIntentUtils.openAiLabProcessDefaults(
                    this,
                    it,
                    imageInfoList,
                    "",
                    needAssessment
                )
                finish()
            }
        }


    }

    /**
     * 购买订阅
     *
     */
    fun purchaseSubscription() {
        // A VIP user gets a free-use dialog whose confirm action starts the task with false.
        // Everyone else goes to the subscribe screen carrying the style IDs.
        val isUseFreeMode = MemberInfoUtils.isCurrentVip()
        if (isUseFreeMode) {
            AppDialogUtils.showVipFreeUseDialog(this, {
                startTask(false)
            }, {}, true)

        } else {
            AppIntentUtils.openSubscribeDefaults(
                this,
                EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.value,
                47,
                styleId = styleId,
                portraitStyleId = portraitStyleId,
            )
        }
    }


    /**
     * 加载左边图片
     *
     */
    fun loadLeftImage() {
        // Loads leftPath into ivLeft with 8dp rounded corners; it is called after every change of
        // leftPath, including swaps.
        AppImageUtils.loadRoundedImage(
            this@ImageToVideoActivity, leftPath, dataBinding.ivLeft,
            resources.getDimensionPixelOffset(R.dimen._8dp)
        )
    }

    /**
     * 加载右边图片
     *
     */
    fun loadRightImage() {
        // Right-side counterpart of loadLeftImage, reading rightPath into ivRight.
        AppImageUtils.loadRoundedImage(
            this@ImageToVideoActivity, rightPath, dataBinding.ivRight,
            resources.getDimensionPixelOffset(R.dimen._8dp)
        )
    }


    /**
     * On select image
     *
     * @param selectFaceMode 选择脸部模式 1 左边 2 右边
     */
    fun onSelectImage(selectFaceMode: Int) {
        // Once the "prediction_baby_used" flag is stored as true, every tap goes straight to the
        // picker; the flag is written right after the rule sheet is first shown.
        val faceModeJump = faceNumber == 0 || faceNumber == 1
        val state = LocalDataUtils.getBoolean("prediction_baby_used", false)
        if (state) {
            startToSelectImage(selectFaceMode)

        } else {
            // Before the flag is set, a launch with faceNumber 0 or 1 and no selection yet also
            // skips the sheet, and in that case the flag stays false.
            if (faceModeJump && !viewModel.hasSelectedImages()) {
                startToSelectImage(selectFaceMode)
            } else {
                showRuleDialog(selectFaceMode)
                LocalDataUtils.put(true, "prediction_baby_used")

            }
        }


    }

    /**
     * 重置图片视图
     *
     */
    fun resetImageViews() {
        // Clearing all three paths means any mode switch discards picked or merged images, so
        // generate will ask for photos again.
        leftPath = ""
        rightPath = ""

        singlePath = ""



        // Both sides return to their empty state: bitmaps cleared, retry icons hidden and add
        // placeholders shown.
        dataBinding.ivLeft.setImageBitmap(null)
        dataBinding.ivRight.setImageBitmap(null)
        dataBinding.ivBridgeLeft.setGone()
        dataBinding.ivBridgeRight.setGone()
        dataBinding.ivRetryFather.setGone()
        dataBinding.ivRetryMother.setGone()


        dataBinding.ivAdd1.setVisible()
        dataBinding.ivAdd2.setVisible()
        dataBinding.rlSingleAdd.setVisible()
        dataBinding.ivSingle.setGone()
        dataBinding.ivRetrySingle.setGone()
        // Mode "1" shows the single panel and mode "2" the two-image panel; the web_ai9 and
        // option_23 backgrounds swap between durationText and subtitleText to match.
        if (mediaMode == "1") {
            dataBinding.rlSwitch.setGone()
            dataBinding.llSingle.setVisible()
            dataBinding.llMultiply.setGone()
            dataBinding.subtitleText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.web_ai9, this)
            )
            dataBinding.durationText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.option_23, this)
            )
            dataBinding.tvTips1.text = getString(R.string.txt_upload_reference_image)

        } else {
            dataBinding.llSingle.setGone()
            dataBinding.llMultiply.setVisible()
            dataBinding.subtitleText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.option_23, this)
            )
            dataBinding.durationText.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.web_ai9, this)
            )
            dataBinding.rlSwitch.setVisible()
            dataBinding.tvTips.text = getString(R.string.txt_middle_line)

        }


        // INVISIBLE keeps llSwitch's layout space; StartToSelectImageCallback shows it again once
        // both sides hold images.
        dataBinding.llSwitch.visibility = View.INVISIBLE

    }

    /**
     * 开始选择图片
     *
     * @param selectFaceMode : 选择模式
     */
    fun startToSelectImage(selectFaceMode: Int) {
        // autoSwitch is captured before the picker opens, so the callback sees whether images were
        // already selected at the time of the tap, not after the pick.
        val autoSwitch = viewModel.hasSelectedImages()

        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            {
                // The gallery allows a single image, compressed by ImageFileCompressEngine, and
                // its result goes to StartToSelectImageCallback with the same selectFaceMode.
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageSpanCount(3)
                    .setMaxSelectNum(1)
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setImageEngine(GlideEngine())
                    .isPageSyncAlbumCount(false)
                    .setCompressEngine(ImageFileCompressEngine())
                    .forResult(
                        StartToSelectImageCallback(
                            selectFaceMode, this, autoSwitch
                        )
                    )
            },
            {},
            {}
        )


    }


    /**
     * 合并图片
     *
     */
    private fun mergeImages(isNeedAds: Boolean) {
        // Shows the loading dialog, then decodes both images on Dispatchers.IO, reading each side
        // from a local path or downloading it when it is an http URL.
        viewModel.dialog.updateDialog(true)
        lifecycleScope.launch {
            var filePath = ""

            val errorMsg = withContext(Dispatchers.IO) {

                val bitmap1 = if (!AppUseUtils.isHttpUrl(leftPath)) {
                    ImageUtils.getBitmap(leftPath)
                } else {
                    AppImageUtils.getBitmapFromUrl(this@ImageToVideoActivity, leftPath)
                }

                val bitmap2 = if (!AppUseUtils.isHttpUrl(rightPath)) {
                    ImageUtils.getBitmap(rightPath)
                } else {
                    AppImageUtils.getBitmapFromUrl(this@ImageToVideoActivity, rightPath)
                }
                // A missing bitmap makes the block return a non-empty message, which the caller
                // treats as failure and answers only by hiding the dialog.
                if (bitmap1 == null || bitmap2 == null) {
                    return@withContext "未获取到Bitmap"
                }

                // Both images are scaled to the taller height while keeping their aspect ratio.
                // Example: 1000x2000 and 3000x1500 give maxHeight 2000, width1 1000 and width2
                // 2000/1500*3000 = 4000, so the canvas is 5000x2000.
                val maxHeight =
                    maxOf(bitmap1.height, bitmap2.height).toFloat() // 强制转换为 Float 类型

                // 计算每个图片的宽度
                val width1 = (maxHeight / bitmap1.height) * bitmap1.width.toFloat()
                val width2 = (maxHeight / bitmap2.height) * bitmap2.width.toFloat()

                // 计算合并后的图片总宽度和高度
                var totalWidth = width1 + width2
                var finalHeight = maxHeight

                // 检查是否超过最大分辨率
                val maxDimension = maxOf(totalWidth, finalHeight)
                // The longer side is capped at 9216 pixels by one uniform scale. Example: two
                // 6000x4000 images give 12000x4000, scale 0.768 and a 9216x3072 canvas.
                if (maxDimension > 9216f) {
                    // 计算缩放比例
                    val scale = 9216f / maxDimension
                    totalWidth *= scale
                    finalHeight *= scale
                }

                val mergedBitmap = Bitmap.createBitmap(
                    totalWidth.toInt(),
                    finalHeight.toInt(),
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(mergedBitmap)
                val paint = Paint(Paint.FILTER_BITMAP_FLAG)

                // 将图片1绘制到合并图片的左半部分
                val left1 =
                    RectF(0f, 0f, width1 / maxHeight * finalHeight, finalHeight)
                // The left rect's width is width1 rescaled by finalHeight/maxHeight, so both
                // halves shrink together; in the 6000x4000 example it ends at 4608, and the right
                // image fills 4608 to 9216.
                canvas.drawBitmap(bitmap1, null, left1, paint)

                // 将图片2绘制到合并图片的右半部分
                val right2 = RectF(left1.right, 0f, totalWidth, finalHeight)
                canvas.drawBitmap(bitmap2, null, right2, paint)

                // 保存合并后的图片，使用应用内部存储
                filePath = ImageFileUtils.getDownloadFilePath(
                    this@ImageToVideoActivity,
                    "image_to_video",
                    ("${System.currentTimeMillis()}.jpg")
                )

                // The file name is the current time in milliseconds plus .jpg under the
                // image_to_video download directory. The block's value is whatever saveBitmap
                // returns, and the caller treats an empty value as success.
                withContext(Dispatchers.IO) {
                    EnhanceImageUtils.saveBitmap(
                        mergedBitmap, filePath
                    )
                }

            }
            // On success singlePath points at the merged JPEG and startTask opens the processing
            // screen with it; the dialog is hidden in every case.
            if (TextUtils.isEmpty(errorMsg)) {
                singlePath = filePath
                startTask(isNeedAds)
            } else {
                viewModel.dialog.updateDialog(false)
            }
            viewModel.dialog.updateDialog(false)


        }
    }







    //onclick拦截事件
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        // leftIcon and rightIcon pick the left or right image; helpIcon picks with mode 3, which
        // the callback treats as the single image.
        if (id == R.id.leftIcon) {
            onSelectImage(1)

        } else if (id == R.id.rightIcon) {
            onSelectImage(2)

        } else if (id == R.id.helpIcon) {
            onSelectImage(3)

        } else if (id == R.id.button) {//生成预测回调
            // Generate requires singlePath in mode "1" and both paths in mode "2", otherwise it
            // shows a toast; merging happens later, when the type 62 event arrives.
            if (mediaMode == "1") {
                if (TextUtils.isEmpty(singlePath)) {
                    showToast(getString(R.string.clip_photo_first))
                    return
                }
            } else {
                if (TextUtils.isEmpty(leftPath) || TextUtils.isEmpty(rightPath)) {
                    showToast(getString(R.string.clip_photo_first))
                    return
                }
            }

            // When a push or deep link is recorded in AppConstants, a create-attempt event is
            // reported first.
            if (AppConstants.pushOrDeepLink != null) {
                viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
            }

            viewModel.startEnhance(1, portraitStyleId ?: "")

        } else if (id == R.id.exchangeImages) {//交换图片
            // Swaps the two paths and reloads both views, so a later merge draws them in the
            // swapped order.
            val temp = rightPath
            rightPath = leftPath
            leftPath = temp
            loadLeftImage()
            loadRightImage()

        } else if (id == R.id.durationText) {
            // Switching tabs resets the screen and drops every chosen image.
            mediaMode = "1"
            resetImageViews()

        } else if (id == R.id.subtitleText) {
            mediaMode = "2"
            resetImageViews()


        } else if (id == R.id.editIcon) {
            // In two-image mode the sheet targets the first empty side, and the left side when
            // both are filled.
            if (mediaMode == "1") {
                showRuleDialog(3)
            } else {
                if (TextUtils.isEmpty(leftPath)) {
                    showRuleDialog(1)

                } else if (TextUtils.isEmpty(rightPath)) {
                    showRuleDialog(2)

                } else {
                    showRuleDialog(1)

                }

            }

        } else if (id == R.id.priceText) {
            // Opens the paywall with aiType -1 when enhanceInfo is null.
            AppIntentUtils.openPaywall(
                this,
                EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                viewModel.enhanceInfo?.aiType ?: -1,
                styleId,
                portraitStyleId,
                true
            )


        }


    }


    /**
     * On event
     *
     * @param messageEvent Message event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Runs on the main thread. Type 21 closes the screen, and type 32 starts the task only for
        // a VIP user. Type 62 merges and starts only when vipOnly equals SWITCH_COINS and
        // CoinsUtils.hasEnoughCoins accepts cheapUseCoins (0 when unset) with count 1. Other types
        // are ignored.
        when (messageEvent.type) {
            21 -> {
                finish()
            }

            32 ->
                if (AppLocalDataUtils.isCurrentVip()) {
                    AppLogUtils.log("图片上传结果", "跳转任务处理页面")
                    viewModel.startEnhance(1, portraitStyleId ?: "")
                }
            62 -> {
                AppLogUtils.log("图片上传结果", "开始任务")
                val styleAiLabBean = viewModel.enhanceInfo
                if (styleAiLabBean != null) {
                    if (styleAiLabBean.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        val coins = styleAiLabBean.functionCoinsConfig?.cheapUseCoins ?: 0
                        if (CoinsUtils.hasEnoughCoins(coins, 1)) {
                            checkMergeImage(false)
                        }
                    }
                }

            }
            else -> {}
        }
    }

    companion object {
        /**
         * Default for the integer extras when the intent does not carry them.
         */
        private const val DEFAULT_INT = 0
    }

    /**
     * Refreshes the coin count on every resume, so a balance changed on another screen shows on
     * return.
     */
    override fun onResume() {
        super.onResume()
        // 更新金币显示
        dataBinding.footerText.setText(CoinsUtils.getUserCoins().toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_to_video


    }

    override fun isEraserOpera(): Boolean {
        return true
    }
}
