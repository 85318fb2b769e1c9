/*
 * Shows a processed picture and lets the user act on it: a before/after comparison of an origin
 * and an enhanced image, a single result image, a looping video, a local file or an in-memory
 * bitmap, with menus that pass the picture to a next function, plus save, share, feedback and home
 * actions. initViews reads the intent extras to fix sourceType and the starting path.
 * initListeners then starts the view-model requests and attaches the observers, and
 * refreshByAiType builds the layout that matches the detail's aiTypeExt. onImageLoaded counts
 * finished image loads and reveals either the content or an error view. The routing methods share
 * mutable fields such as sourceType, albumPending, enhanceBean, localUrl and the cached bitmaps,
 * and initListeners reads fields that initViews assigns, so initViews must run first.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnFeedCallback
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityImageDetailBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.DetailCategoryAdapter
import com.fenvanix.ai.elnerel.ui.adapter.DetailMenuAdapter
import com.fenvanix.ai.elnerel.ui.adapter.DetailVideoAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CustomVideoManager
import com.fenvanix.ai.elnerel.util.EnhanceResultJumpAction
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.ToastViewUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageImp
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.ImageDetailViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode

/**
 * State is kept in public mutable fields, and the listener, runnable, action and callback helpers
 * built below receive the whole activity through this, so any of them can read or change it.
 */
class ImageDetailActivity :
    BaseActivity<ActivityImageDetailBinding, ImageDetailViewModel>(){

    /**
     * Handed back by getViewModelClass as the type of the viewModel that the base class exposes.
     */
    private val viewModelClass = ImageDetailViewModel::class.java

    /**
     * The three adapters are created lazily on first access, and initViews attaches their
     * listeners; onEvent and the ll_hd_btn branch later walk or reset their items and selection.
     */
    val videoAdapter by lazy { DetailVideoAdapter() }
    val menuAdapter by lazy { DetailMenuAdapter() }

    val categoryAdapter by lazy { DetailCategoryAdapter() }

    /**
     * Captured once in initViews from the current layout params of rlImage and rlLine;
     * resizeImageLayout changes these same objects in place, so reading either before initViews
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageParams: RelativeLayout.LayoutParams
    lateinit var lineParams: RelativeLayout.LayoutParams
    /**
     * Filled in initViews; screenWidth and screenHeight are also passed with every Glide request
     * in setEnhanceImage and setOriginImage.
     */
    var screenWidth = 0
    var screenHeight = 0
    /**
     * Integer half of screenWidth, so an odd width is rounded down: 1081 gives 540.
     */
    var halfScreenWidth = 0
    var imageMargin = 0

    var lineOffset = 0

    lateinit var spacingItemDecoration: SpacingItemDecoration

    lateinit var categoryItemDecoration: SpacingItemDecoration

    /**
     * Checked by the ll_save_ai_image branch: while it is null, every aiType except 15 and 29 gets
     * a toast and no action.
     */
    var selectedEnhanceBean: EnhanceInfoBean? = null

    /**
     * Set to true when the user taps ll_save_ai_image; while it is true, jumpToProcess,
     * jumpToResult and checkEnhanceCondition work on localUrl instead of server URLs. Only a type
     * 4 event for a non-VIP user clears it again.
     */
    var albumPending = false
    /**
     * Written by prepareBitmap, from the local file or from the server's enhanced size, and used
     * as the uncrop size for local and album sources; both stay 0 until prepareBitmap has run.
     */
    var bitmapWidth = 0
    var bitmapHeight = 0
    /**
     * The function chosen as the next step; jumpToProcess, jumpToUncrop and jumpToAiEraser skip
     * their work while it is null, and ll_hd_btn replaces it with a bean built from the current
     * detail.
     */
    var enhanceBean: EnhanceInfoBean? = null
    /**
     * Reset by refreshByAiType and read by onImageLoaded, which shows the content only when both
     * are true at the second load and shows the error layout otherwise.
     */
    var originLoaded = false
    var enhanceLoaded = false

    /**
     * Number of onImageLoaded calls since the last refreshByAiType; the check is >= 2, so a third
     * call runs the completion branch again.
     */
    var loadedCount = 0

    /**
     * From the jump_type extra; when true, the detail is fetched in initListeners by creation time
     * and picture id, and calcDuration always returns its first argument unchanged.
     */
    var fromJump = false
    /**
     * pictureId, taskId and extraText identify the picture in every report built by
     * reportImageLoading.
     */
    var pictureId = ""
    var taskId = ""
    var extraText = ""

    /**
     * Starts at 0 and is replaced in initViews, first from the jump_ai_type extra with a default
     * of 1, then from the detail bean when one is present.
     */
    var aiType = 0

    /**
     * Parcelable read on the fromJump path; initListeners dereferences it with !!, so a jump
     * intent must carry jump_data.
     */
    var jumpImageInfo: ImageInfoBean? = null

    /**
     * These timestamps come from intent extras and default to 0; requestTime is also stored in
     * viewModel.readImage for reporting.
     */
    var requestTime = 0L

    var originStartTime = 0L

    var originEndTime = 0L

    var enhanceStartTime = 0L

    var enhanceEndTime = 0L

    /**
     * Path of a local picture; it is the source for FROM_LOCAL_IMAGE and album flows, and
     * setOriginImage prefers it over the server origin URL when it is non-empty and passes
     * FileUtils.g.
     */
    var localUrl = ""

    /**
     * The one-time transition animator; any previous one is cancelled before a new one is
     * assigned, and onDestroy cancels it.
     */
    var animator: ValueAnimator? = null

    var pendingFlag = false

    /**
     * Save target for the server path; the save branch copies aiType, styleDomain and limit fields
     * from the detail onto it and starts a download only when it is non-null.
     */
    var saveImageInfo: ImageInfoBean? = null

    /**
     * The latest download helper, kept so onDestroy can call cleanupDownload on it.
     */
    var downloadUtils: DownloadImageUtils? = null

    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has no looper.
     */
    val mainHandler = Handler(Looper.myLooper()!!)
    var pendingUrl = ""
    /**
     * One of the FROM_* constants: it starts as FROM_NET_IMAGE, becomes FROM_LOCAL_IMAGE from the
     * jump_boolean extra, and becomes FROM_NET_BITMAP in showBitmap; every jump and save branch
     * switches on it.
     */
    var sourceType = FROM_NET_IMAGE

    /**
     * Cache filled by prepareBitmap the first time it has to fetch the picture; later calls return
     * it without fetching again.
     */
    var originBitmap: Bitmap? = null

    /**
     * When non-null, prepareBitmap returns it ahead of everything else, and saveBitmapAndStart and
     * the FROM_NET_BITMAP save need it; both do nothing while it is null.
     */
    var enhancedBitmap: Bitmap? = null

    /**
     * Posted 10 seconds after initViews and removed in onDestroy, so it cannot run after the
     * activity is destroyed.
     */
    val timeoutTask = ImageDetailRunnable(this, 1)

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; both download helpers receive it for purchase flows.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ImageDetailListener(this, 0)
    )

    override fun getViewModelClass(): Class<ImageDetailViewModel> {
        return viewModelClass
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_detail
    }

    override fun isEraserOpera(): Boolean {
        return true
    }


    /**
     * Fixes the source type and start path from the intent, prepares layout params and list
     * spacing, wires the listeners, and begins the timeout.
     */
    override fun initViews() {
        AppLocalDataUtils.clearReportTaskCancel()
        // rlImage and rlLine must sit in a RelativeLayout, or these casts throw
        // ClassCastException.
        imageParams = binding.rlImage.layoutParams as RelativeLayout.LayoutParams

        lineParams = binding.rlLine.layoutParams as RelativeLayout.LayoutParams

        fromJump = intent.getBooleanExtra("jump_type", false)

        requestTime = intent.getLongExtra("jump_request_time", 0L)

        originStartTime = intent.getLongExtra("jump_origin_start", 0L)

        originEndTime = intent.getLongExtra("jump_origin_end", 0L)

        enhanceStartTime = intent.getLongExtra("jump_enhance_start", 0L)

        enhanceEndTime = intent.getLongExtra("jump_enhance_end", 0L)

        localUrl = intent.getStringExtra("jump_local_url") ?: ""

        intent.getBooleanExtra("jump_id", false)

        aiType = intent.getIntExtra("jump_ai_type", 1)

        // A true jump_boolean marks a local-file source, which takes priority over fromJump in the
        // branch below.
        val from = intent.getBooleanExtra("jump_boolean", false)

        if (from) {
            sourceType = FROM_LOCAL_IMAGE
        }


        screenWidth = ScreenUtils.getScreenWidth()

        screenHeight = ScreenUtils.getScreenHeight()

        imageMargin = BaseApp.instance.resources.getDimensionPixelOffset(2131166306)

        lineOffset = BaseApp.instance.resources.getDimensionPixelOffset(2131166219)

        halfScreenWidth = (screenWidth / 2)

        // Each SpacingItemDecoration gets two pixel sizes read from dimension resources, one set
        // for the menu list and one for the category list.
        spacingItemDecoration = SpacingItemDecoration(
            resources.getDimensionPixelOffset(2131166316),
            resources.getDimensionPixelOffset(2131166196),
        )

        binding.recyclerMenu.addItemDecoration(spacingItemDecoration)

        categoryItemDecoration = SpacingItemDecoration(
            resources.getDimensionPixelOffset(2131166337),
            resources.getDimensionPixelOffset(2131166240),
        )

        binding.recyclerCategory.addItemDecoration(categoryItemDecoration)

        binding.viewTouch.setOnTouchListener(ImageDetailTouchListener(this, 1))

        menuAdapter.addChildClickViewIds(R.id.iv_iv_promotion_flag_id)

        menuAdapter.setOnItemChildClickListener(ImageDetailListener(this, 1))

        categoryAdapter.setOnItemClickListener(ImageDetailListener(this, 2))

        videoAdapter.addChildClickViewIds(R.id.iv_iv_promotion_flag_id)

        videoAdapter.setOnItemChildClickListener(ImageDetailListener(this, 3))

        binding.ivEnhance.setOnMatrixChangeListener(ImageDetailListener(this, 4))

        // Every id that onClick branches on appears in this list; an id without a branch there
        // only reaches super.onClick.
        bindClickListeners(R.id.iv_feed_icon, R.id.iv_eye_icon, R.id.iv_upgrade_result, R.id.ll_network_error, R.id.tv_watermark_see,
            R.id.iv_watermark_enhance, R.id.ll_watermark_see, R.id.ll_download_btn, R.id.ll_share_match, R.id.ll_beauty_share,
            R.id.ll_copy_content, R.id.ll_iv_toast_country_search, R.id.ll_hd_btn,R.id.ll_save_ai_image,R.id.ll_beautify,R.id.ll_bg_correct
        )

        binding.limitBlurView.setOnSubscribeClick(ImageDetailAction(this, 4))

        binding.limitBlurView.setOnLeaveClick(ImageDetailAction(this, 1))


        // Three start paths: a local file is shown at once in the result layout; a jump only
        // records its bean and position and leaves the fetch to initListeners; otherwise the bean
        // from the intent becomes detailImage directly.
        if (sourceType == FROM_LOCAL_IMAGE) {
            loadLocalImage(localUrl)
            // Local pictures get the result layout without a download button, an empty title and
            // no report icon.
            showResultLayout(false)
            binding.tvTitle.text = ""
            binding.ivReport.setGone()
        } else if (fromJump) {
            // From API 33 the typed getParcelableExtra is used; older versions read an untyped
            // Parcelable and cast it safely, so data of the wrong type becomes null.
            jumpImageInfo = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    "jump_data",
                    ImageInfoBean::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(
                    "jump_data"
                ) as? ImageInfoBean
            }

            val position = intent.getIntExtra(
                "jump_position", -1
            )

            // The list position from jump_position defaults to -1 when absent and is kept in
            // reportFeed.
            viewModel.reportFeed.value = position

            pictureId = jumpImageInfo?.pictureId ?: ""
            aiType = jumpImageInfo?.aiType ?: 1
        } else {
            // mTime marks the start of reading the bean, and the elapsed milliseconds end up in
            // detailMenu for reporting.
            val mTime = System.currentTimeMillis()

            showLoading("初始化")

            val imageInfoBean: ImageInfoBean? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(
                    "jump_data",
                    ImageInfoBean::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(
                    "jump_data"
                ) as? ImageInfoBean
            }

            if (imageInfoBean == null) {
                // A missing bean closes the screen, but initViews does not return here, so the
                // timeout post and view setup below still run.
                finish()
            } else {
                viewModel.detailImage.value = imageInfoBean

                pictureId =imageInfoBean.pictureId ?: ""
                // For aiType 27 the task id comes from paintRecordId; for every other type it is
                // taskId, or empty when that is null.
                taskId =
                    if (imageInfoBean.aiType==27) imageInfoBean.paintRecordId.toString() else  imageInfoBean.taskId ?: ""
                aiType = imageInfoBean.aiType?:1

                viewModel.detailMenu.value=System.currentTimeMillis()-mTime

                viewModel.readImage.value=requestTime
            }
        }

        // Posted on every path, local, jump and direct alike, so the 10000 ms timeout always
        // starts once initViews finishes.
        mainHandler.postDelayed(timeoutTask, 10000L)

        binding.ivEnhance.isClickable = false
        binding.ivOrigin.isClickable = false

        // The HD video label appears only while EnhanceConstants.photoEnhanceInfo is set; the
        // ll_beautify branch reads the same object.
        if (EnhanceConstants.photoEnhanceInfo != null) {
            binding.tvHdVideo.setVisible()
        } else {
            binding.tvHdVideo.setGone()
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)
    }


    /**
     * Requests the user info, then the menu or the detail depending on the source set in
     * initViews, and finally attaches the observers.
     */
    override fun initListeners() {
        viewModel.getInfoByUser(false, true)
        if (sourceType == FROM_LOCAL_IMAGE) {
            // Two menu requests for the same aiType: the first takes the network and writes the
            // cache on success, the second reads the cache and falls back to the network.
            viewModel.getNewDetailMenu(aiType, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
            viewModel.getNewDetailMenu(aiType, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
        } else if (fromJump) {

            showLoading("初始化数据")

            ReportUtils.reportEvent("imagedetail_get_image")

            // The jump detail is requested by the bean's createTime, or 0 when that is null,
            // together with pictureId; the !! requires jumpImageInfo.
            viewModel.getDetailImage(
                jumpImageInfo!!.createTime ?: 0L, pictureId
            )

        }

        // Each observer is a callback object made with this and an index; observe stops delivery
        // when the activity is destroyed.
        viewModel.readResult.observe(this, ImageDetailCallback(this, 0)::invoke)
        // Like the others, this observer is tied to the activity's lifecycle.
        viewModel.deleteLiveData.observe(this, ImageDetailCallback(this, 1)::invoke)
        viewModel.detailImage.observe(this, ImageDetailCallback(this, 2)::invoke)
        viewModel.submitQuestion.observe(this, ImageDetailCallback(this, 3)::invoke)
        viewModel.aiTypeDetails.observe(this, ImageDetailCallback(this, 4)::invoke)
        viewModel.feedResult.observe(this, ImageDetailCallback(this, 5)::invoke)
        viewModel.questionResult.observe(this, ImageDetailCallback(this, 6)::invoke)

    }


    /**
     * Completes the image stage: a single-image result finishes on its first load, and the other
     * layouts wait for two loads and check that both succeeded.
     */
    fun onImageLoaded(originImage: Boolean) {

        // A single result image only needs one load; type 59 also loads the origin image
        if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value && viewModel.detailImage.value?.aiType != 59) {
            hideLoadingView("单图直接加载成功")
            showVipLimit()
            binding.llLoading.setGone()
            binding.tvDownload.setVisible()
            return
        }

        loadedCount++

        if (loadedCount >= 2) {
            binding.vLoading.setGone()
            binding.llLoading.setGone()
            hideLoadingView("图片全部加载完成")
            if (enhanceLoaded && originLoaded) {
                // The sweep runs only for AI_TYPE_EXT_IMAGE and only while the stored
                // detail_play_animation flag is false; that flag is written first, so the sweep
                // plays once across launches.
                if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value && !LocalDataUtils.getBoolean(
                        "detail_play_animation", false
                    )
                ) {
                    LocalDataUtils.put(true, "detail_play_animation")

                    animator?.cancel()
                    binding.viewTransition.setVisible()
                    // The value runs from b()/2 down to 0 and back up to b()/2 over 3 seconds; a
                    // b() of 1080 gives 540, 0, 540.
                    animator =
                        ValueAnimator.ofInt(
                            ScreenUtils.getScreenWidth() / 2,
                            0,
                            ScreenUtils.getScreenWidth() / 2
                        ).setDuration(
                            3000L
                        )
                    animator?.addUpdateListener(AnimatorUpdateDispatcher(3, this))
                    animator?.start()
                }
                // Only a call that reports an origin load turns off zooming on ivOrigin.
                if (originImage) {
                    binding.ivOrigin.setZoomable(false)
                }
                showVipLimit()
                binding.tvDownload.setVisible()
            } else {
                binding.llError.setVisible()
                binding.tvDownload.setGone()
            }
        }
    }

    /**
     * Chooses a duration: it returns startTime as is for jumps or when both marks are 0, the time
     * elapsed since mOn when only the start mark is set, and pEndTime - mOn otherwise. Example:
     * mOn 1000 and pEndTime 1600 give 600; mOn 0 and pEndTime 1600 give 1600.
     */
    fun calcDuration(startTime: Long, mOn: Long, pEndTime: Long): Long {

        if (fromJump || (mOn == 0L && pEndTime == 0L)) {

            return startTime

        } else if (mOn > 0L && pEndTime == 0L) {

            return System.currentTimeMillis() - mOn

        } else {

            return pEndTime - mOn

        }
    }

    /**
     * Hides both loading views and resets customLoading's tip and background colors from theme
     * attributes, so the next time it is shown it uses these values.
     */
    fun hideLoadingView(tips: String) {

        AppLogUtils.log("隐藏弹窗", tips)

        binding.vLoading.setGone()

        binding.customLoading.setGone()

        binding.customLoading.setTipsColor(AppUseUtils.resolveThemeAttrResId(R.attr.image_detail_tips_color, this))

        binding.customLoading.setBackground(AppUseUtils.resolveThemeAttrResId(R.attr.image_detail_background, this))

    }

    /**
     * Fits the compare line, the before and after labels and the tips block to a rectangle in the
     * ivEnhance coordinate space (onEvent passes ivEnhance.displayRect): the line spans the
     * rectangle's height and the labels keep one fixed inset from its edges.
     */
    fun adjustLayoutToRect(f: RectF) {

        val top = f.top

        val right = f.right

        val bottom = f.bottom

        val left = f.left

        AppLogUtils.log("位置", "$top--$right---$bottom---$left")

        val linParams = binding.rlLine.layoutParams as RelativeLayout.LayoutParams

        val searchParams = binding.tvBefore.layoutParams as FrameLayout.LayoutParams
        val rightParams = binding.tvAfter.layoutParams as FrameLayout.LayoutParams

        val shareParams = binding.llCompareTips.layoutParams as RelativeLayout.LayoutParams

        // Example: a rectangle from top 200 to bottom 1200 gives a 1000 px line with a 200 px top
        // margin.
        linParams.height = (bottom - top).toInt()

        linParams.topMargin = top.toInt()

        // The tips margin is 15% of the rectangle height, capped at a dimension value: 1000 px
        // gives 150 unless the cap is smaller.
        val shareHeight = ((bottom - top) * 0.15).toInt()

        if (shareHeight > resources.getDimensionPixelOffset(2131166306)) {
            shareParams.bottomMargin = resources.getDimensionPixelOffset(2131166306)
        } else {
            shareParams.bottomMargin = shareHeight
        }

        val px16 = resources.getDimensionPixelOffset(2131166196)

        val realTop = top + resources.getDimensionPixelOffset(2131166196)

        // A rectangle that starts within one inset of the top keeps the labels at that inset;
        // otherwise they sit one inset below the rectangle's top.
        if (top < px16) {

            AppLogUtils.log("位置111", "1111---$top--$px16")

            searchParams.topMargin = px16

            rightParams.topMargin = px16

        } else {

            AppLogUtils.log("位置111", "2222--$top--$px16")

            searchParams.topMargin = realTop.toInt()

            rightParams.topMargin = realTop.toInt()

        }


        val px162 = resources.getDimensionPixelOffset(2131166196)

        // The start margin follows the same rule for the left edge: a left of 0 gives just the
        // inset, and a left of 100 with a 48 px inset gives 148.
        if (left <= px162) {
            searchParams.marginStart = px162
        } else {
            searchParams.marginStart = resources.getDimensionPixelOffset(2131166196) + left.toInt()
        }

        // These scale values are only logged.
        val scale = binding.ivEnhance.scale

        val scale2 = binding.ivEnhance.minimumScale

        AppLogUtils.log(
            "距离右边",
            "$right ---${ScreenUtils.getScreenWidth()}----$scale---$scale2"
        )


        // When the rectangle ends at or beyond b(), the after label keeps only the inset from the
        // end; otherwise it moves in by the gap: b() 1080, right 1000 and inset 48 give 128.
        if (right >= ScreenUtils.getScreenWidth()) {
            rightParams.marginEnd = resources.getDimensionPixelOffset(2131166196)
        } else {
            rightParams.marginEnd = ScreenUtils.getScreenWidth() -
                    right.toInt() + resources.getDimensionPixelOffset(2131166196)
        }

        // Writing the params back applies all four changes to the layout.
        binding.rlLine.layoutParams = linParams

        binding.tvBefore.layoutParams = searchParams

        binding.tvAfter.layoutParams = rightParams

        binding.llCompareTips.layoutParams = shareParams

    }

    /**
     * Switches to the comparison layout, sizes the split, starts both image loads with their own
     * start times, and links the two zoomable views so ivEnhance knows about ivOrigin.
     */
    fun showImageLayout(enhanceBean: ImageInfoBean) {
        binding.tvDownload.setGone()
        binding.rlImageType.setVisible()
        binding.rlVideoType.setGone()
        binding.rlLine.setVisible()
        binding.rlImage.setVisible()
        // Runnable 2 goes on the handler queue and runs after the current message, so after this
        // method returns.
        mainHandler.post(ImageDetailRunnable(this, 2))

        resizeImageLayout()
        setOriginImage(System.currentTimeMillis(), enhanceBean)
        setEnhanceImage(System.currentTimeMillis(), enhanceBean)

        binding.ivEnhance.setOtherImage(binding.ivOrigin)

        binding.rlTouchLine.setOnTouchListener(ImageDetailTouchListener(this, 0))
    }

    /**
     * Routes to the next screen based on the stored enhanceBean's aiType: 27 and 59 go through
     * jumpToResult, 100621 and 62 open the local media enhancer with image dimensions, and every
     * other type opens task processing with a single URL.
     */
    fun jumpToProcess(data: EnhanceInfoBean) {

        val enhanceAiType = enhanceBean?.aiType

        if (enhanceAiType == 27) {
            jumpToResult(2, data)
            return
        }

        if (enhanceAiType == 59) {
            jumpToResult(3, data)
            return
        }

        if (enhanceAiType != 100621 && enhanceAiType != 62) {

            // Returns without any action when no function is selected.
            val realBean =
                enhanceBean ?: return

            when (sourceType) {
                FROM_NET_BITMAP -> {
                    saveBitmapAndStart(1, realBean)
                }

                FROM_LOCAL_IMAGE -> {
                    AppIntentUtils.openTaskProcessing(
                        this, arrayListOf(localUrl), realBean
                    )
                }

                else -> {

                    // In the album flow the local file is used, and a detail whose aiType is 28
                    // opens the template screen with the selected bean's function list instead.
                    if (albumPending) {
                        val detailImage = viewModel.detailImage.value

                        val detailAiType = detailImage?.aiType

                        if (detailImage != null && detailAiType != null && detailAiType == 28) {

                            AppIntentUtils.openTemplate(
                                this,
                                28,
                                realBean.aiFunList ?: arrayListOf(),
                                localUrl
                            )

                        } else {

                            AppIntentUtils.openTaskProcessing(
                                this, arrayListOf(localUrl), realBean
                            )
                        }

                    } else {

                        // URL choice uses the activity's aiType: 15 and 28 take originPicUrl,
                        // videos also take originPicUrl, and everything else takes enhancePicUrl;
                        // a null URL is passed as an empty string.
                        val url = if (aiType == 15 || aiType == 28) {
                            viewModel.detailImage.value?.originPicUrl
                        } else {
                            if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                                viewModel.detailImage.value?.originPicUrl
                            } else {
                                viewModel.detailImage.value?.enhancePicUrl
                            }
                        }
                        AppIntentUtils.openTaskProcessing(
                            this, arrayListOf(url.orEmpty()), realBean
                        )
                    }
                }
            }

            // Only this branch sends the type 73 MessageEvent and posts runnable 0 with a 1000 ms
            // delay; the 100621 and 62 branch below does neither.
            AppLogUtils.log("关闭页面", "jumpToTaskProcess")
            EventBus.getDefault()
                .post(MessageEvent(73, 0, null))
            mainHandler.postDelayed(ImageDetailRunnable(this, 0), 1000L)

        } else {

            val realBean =
                enhanceBean ?: return

            when (sourceType) {
                FROM_NET_BITMAP -> {
                    saveBitmapAndStart(4, realBean)
                }

                FROM_LOCAL_IMAGE -> {
                    val media = LocalMedia()
                    // The media width and height copied below come from the bitmap returned for
                    // localUrl.
                    val bitmap = ImageUtils.getBitmap(localUrl)
                    media.compressPath = localUrl
                    media.width = bitmap.width
                    media.height = bitmap.height
                    AppIntentUtils.openFaceProcess(this, media, realBean)
                }

                else -> {
                    if (albumPending) {
                        val media = LocalMedia()
                        val bitmap = ImageUtils.getBitmap(localUrl)
                        media.compressPath = localUrl
                        media.width = bitmap.width
                        media.height = bitmap.height
                        AppIntentUtils.openFaceProcess(this, media, realBean)
                    } else {
                        // Without a detail nothing opens; otherwise videos send their origin frame
                        // and size and images their enhanced picture and size, with 0 for missing
                        // dimensions.
                        val detail = viewModel.detailImage.value ?: return
                        val media = LocalMedia()
                        if (detail.aiTypeExt != EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                            media.compressPath = detail.enhancePicUrl
                            media.width = detail.enhanceWidth ?: 0
                            media.height = detail.enhanceHeight ?: 0
                        } else {
                            media.compressPath = detail.originPicUrl
                            media.width = detail.originWidth ?: 0
                            media.height = detail.originHeight ?: 0
                        }
                        AppIntentUtils.openFaceProcess(this, media, realBean)
                    }
                }
            }
        }

    }

    /**
     * Combines the activity's identity fields and the view model's readImage and detailMenu
     * timings, each 0 when unset, with the call's arguments into one bean and hands it to
     * getReportLoading.
     */
    fun reportImageLoading(
        model: Int,
        event: String,
        step: Int, source: String, status: Int, startTime: Long, endTime: Long, dataType: String
    ) {

        val imageLoadingBean = AppImageUtils.buildImageLoadingBean(
            fromJump,
            pictureId,
            taskId,
            aiType,
            extraText,
            viewModel.readImage.value as? Long ?: 0L,
            viewModel.detailMenu.value as? Long ?: 0L,
            model, event, step, source, status, startTime, endTime,
            dataType
        )

        viewModel.getReportLoading(imageLoadingBean)

    }

    /**
     * Opens the editor for a result-type function: aiType 27 goes to the eraser, 99 to the text
     * editor, and any other type to uncrop; source is only forwarded when a processed bitmap must
     * be saved first.
     */
    fun jumpToResult(source: Int, data: EnhanceInfoBean) {
        when (sourceType) {
            FROM_NET_BITMAP -> {
                saveBitmapAndStart(source, data)
            }

            FROM_LOCAL_IMAGE -> {
                // Local and album sources use localUrl and the bitmapWidth and bitmapHeight saved
                // by prepareBitmap; the branch switches on data.aiType, while the text editor
                // receives the stored enhanceBean.
                when (data.aiType) {
                    27 -> {
                        jumpToAiEraser(localUrl)
                    }

                    99 -> {
                        try {
                            val textualJump = Intent(this, TextualEditsActivity::class.java)
                            textualJump.putExtra("jump_data", enhanceBean)
                            textualJump.putExtra("jump_url", localUrl)
                            startActivity(textualJump)
                        } catch (e: Exception) {
                            // A failed startActivity, for example ActivityNotFoundException, is
                            // printed and the screen stays open.
                            e.printStackTrace()
                        }
                    }

                    else -> {
                        jumpToUncrop(bitmapWidth, bitmapHeight, localUrl)
                    }
                }
            }

            else -> {

                if (albumPending) {

                    when (data.aiType) {
                        27 -> {
                            jumpToAiEraser(localUrl)
                        }

                        99 -> {
                            try {
                                val textualJump = Intent(this, TextualEditsActivity::class.java)
                                textualJump.putExtra("jump_data", enhanceBean)
                                textualJump.putExtra("jump_url", localUrl)
                                startActivity(textualJump)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            jumpToUncrop(bitmapWidth, bitmapHeight, localUrl)
                        }
                    }

                } else {

                    // Server sources use the original picture for videos and the enhanced picture
                    // otherwise, taking the width and height from the same side; missing values
                    // become an empty URL or 0.
                    val bigUrl = if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                        viewModel.detailImage.value?.originPicUrl
                    } else {
                        viewModel.detailImage.value?.enhancePicUrl
                    }

                    val bigWidth = if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                        viewModel.detailImage.value?.originWidth
                    } else {
                        viewModel.detailImage.value?.enhanceWidth
                    }

                    val bigHeight = if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                        viewModel.detailImage.value?.originHeight
                    } else {
                        viewModel.detailImage.value?.enhanceHeight
                    }

                    when (data.aiType) {
                        27 -> {
                            jumpToAiEraser(bigUrl.orEmpty())
                        }

                        99 -> {
                            try {
                                val textualJump = Intent(this, TextualEditsActivity::class.java)
                                textualJump.putExtra("jump_data", enhanceBean)
                                textualJump.putExtra("jump_url", bigUrl.orEmpty())
                                startActivity(textualJump)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            jumpToUncrop(
                                bigWidth ?: 0,
                                bigHeight ?: 0,
                                bigUrl.orEmpty()
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Sets the width of the enhanced-image clip to half the screen and places the divider line at
     * that boundary, less imageMargin.
     */
    fun resizeImageLayout() {

        // Example with screenWidth 1081: the width is 540 left-to-right and 541 right-to-left, so
        // both halves together cover every pixel.
        imageParams.width = if (AppUseUtils.isRtlLayout()) {
            screenWidth - halfScreenWidth
        } else {
            halfScreenWidth
        }

        binding.rlImage.requestLayout()

        lineParams.marginStart = halfScreenWidth - imageMargin

        binding.rlLine.requestLayout()
    }

    /**
     * Resets the load counters and error state, then builds the layout for the detail's aiTypeExt;
     * it returns after the reset when there is no detail, and the ll_network_error retry uses it
     * too.
     */
    fun refreshByAiType() {
        originLoaded = false
        enhanceLoaded = false
        loadedCount = 0
        binding.llError.setGone()

        hideLoadingView("设置图片隐藏")

        val detail = viewModel.detailImage.value ?: return

        // Images get the two-image comparison; any aiTypeExt that no branch names also falls back
        // to this layout.
        if (detail.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value) {
            binding.llLoading.setVisible()
            binding.vLoading.setVisible()
            binding.customLoading.setGone()
            showImageLayout(detail)

        } else if (detail.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
            // Videos skip the image loads entirely: the limit check and loading reset happen here,
            // the special bottom bar replaces the normal one, and the report icon gets a larger
            // bottom margin.
            showVipLimit()
            hideLoadingView("加载视频")
            binding.rlImageType.setGone()
            binding.rlVideoType.setVisible()
            binding.rlLine.setGone()
            binding.rlBottom.setGone()
            binding.rlSpecialBottom.setVisible()
            binding.recyclerMenu.setVisible()
            playVideo(detail)
            val layoutParams = binding.ivReport.layoutParams as LinearLayoutCompat.LayoutParams
            val newBottomMargin = resources.getDimensionPixelOffset(2131166272)
            layoutParams.bottomMargin = newBottomMargin
            binding.ivReport.layoutParams = layoutParams
        } else if (detail.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value) {

            binding.llLoading.setVisible()
            binding.vLoading.setVisible()
            binding.customLoading.setGone()

            binding.tvDownload.setGone()

            binding.rlImageType.setVisible()
            binding.rlImage.setGone()
            binding.rlVideoType.setGone()
            binding.rlLine.setGone()
            binding.tvAfter.setGone()


            // For a single image of aiType 59 the origin image also loads, and onImageLoaded waits
            // for both loads in that case.
            if (detail.aiType == 59) {
                setOriginImage(System.currentTimeMillis(), detail)
            }

            setEnhanceImage(System.currentTimeMillis(), detail)

        } else {

            binding.llLoading.setVisible()
            binding.vLoading.setVisible()
            binding.customLoading.setGone()
            showImageLayout(detail)
        }
    }

    /**
     * Only shows customLoading; the text only goes to the log.
     */
    fun showLoading(text: String) {
        binding.customLoading.setVisible()
        AppLogUtils.log("加载布局展示", text)
    }

    /**
     * Loads a local path into ivEnhance without a completion listener, so onImageLoaded is not
     * involved; the request is tied to this activity, so it is skipped once the activity is
     * finishing or destroyed.
     */
    fun loadLocalImage(url: String) {

        if (isDestroyed || isFinishing) {
            return
        }

        // Clearing first keeps a previous picture from showing while the new request runs.
        binding.ivEnhance.setImageDrawable(null)
        try {
            Glide.with(this)
                .load(url).placeholder(AppUseUtils.resolveThemeAttrResId(R.attr.image_detail, this)).into(binding.ivEnhance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads enhancePicUrl into ivEnhance; the EnhanceImageLoadListener receives mTime and the bean, so
     * results can be measured from the time the request started.
     */
    fun setEnhanceImage(mTime: Long, enhanceBean: ImageInfoBean) {

        if (isDestroyed || isFinishing) {
            return
        }

        binding.ivEnhance.setImageDrawable(null)
        try {
            Glide.with(this)
                .load(enhanceBean.enhancePicUrl).override(screenWidth, screenHeight)
                .addListener(EnhanceImageLoadListener(this, mTime, enhanceBean)).into(binding.ivEnhance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the origin side into ivOrigin, and the listener receives the URL that was actually
     * chosen.
     */
    fun setOriginImage(mTime: Long, enhanceBean: ImageInfoBean) {

        if (isDestroyed || isFinishing) {
            return
        }

        binding.ivOrigin.setImageDrawable(null)

        // These types always show the server origin image instead of the local file
        val originUrl = if (enhanceBean.aiType == 26009 || enhanceBean.aiType == 26015 ||
            enhanceBean.aiType == 29
        ) {
            enhanceBean.originPicUrl
        } else {
            if (TextUtils.isEmpty(localUrl)) {
                enhanceBean.originPicUrl
            } else {
                if (FileUtils.isFileExists(localUrl)) {
                    localUrl
                } else {
                    enhanceBean.originPicUrl
                }
            }
        }

        try {
            Glide.with(this)
                .load(originUrl).override(screenWidth, screenHeight)
                .listener(OriginImageLoadListener(this, mTime, enhanceBean, originUrl)).into(binding.ivOrigin)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the video player for the enhanced URL with looping, no Wi-Fi prompt and playback
     * that continues when audio focus is lost; sound controls appear only when videoSound equals
     * SWITCH_OPEN. onResume calls this again when the player state is 0.
     */
    fun playVideo(enhanceBean: ImageInfoBean) {

        showLoading("加载视频")

        binding.videoView.setLoadingView(binding.customLoading)

        binding.videoView.setVisible()

        binding.videoView.setNeedShowWifiTip(false)
        binding.videoView.setReleaseWhenLossAudio(false)

        binding.videoView.setVoiceShow(
            enhanceBean.videoSound == EnumSwitchState.SWITCH_OPEN.value
        )

        binding.videoView.setUp(enhanceBean.enhancePicUrl, true, "")
        binding.videoView.setNeedOrientationUtils(false)
        binding.videoView.setLooping(true)

        // A single option named enable-accurate-seek is stored on the GSYVideoManager instance
        // before playback starts.
        val videoOptionModel: VideoOptionModel = VideoOptionModel("enable-accurate-seek")

        val mediaCodecList = arrayListOf(videoOptionModel)

        GSYVideoManager.j().f = mediaCodecList

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        binding.videoView.startPlayLogic()

        binding.tvDownload.setVisible()
    }

    /**
     * Requests the permission group from PermissionLists with result actions 0 and 3; both the
     * local-image save and the album template path go through here instead of acting at once.
     */
    fun requestStoragePermission() {
        PermissionUtils.requestPermission(
            this,
            PermissionLists.e(),
            ImageDetailAction(this, 0),
            { ActivityAdapterFactory(28).invoke() },
            ImageDetailAction(this, 3)
        )
    }

    /**
     * Opens uncrop for the selected function with the given URL and size; nothing happens while
     * enhanceBean is null, and the type 2 MessageEvent is only sent for jumps.
     */
    fun jumpToUncrop(width: Int, height: Int, imageUrl: String) {
        enhanceBean?.let {
            AppIntentUtils.openActivityWith(
                this,
                AiUncropActivity::class.java,
                EnhanceResultJumpAction(it, imageUrl, true, width, height)
            )
            if (fromJump) {
                EventBus.getDefault()
                    .post(MessageEvent(2, 0, null))
            }
        }
    }

    /**
     * Unlike uncrop, the screen always closes after this call, even when no function is selected
     * and nothing opened; jumps also send the type 2 MessageEvent.
     */
    fun jumpToAiEraser(imageUrl: String) {
        enhanceBean?.let {
            try {
                val eraserJump = Intent(this, AiEraserOperaActivity::class.java)
                eraserJump.putExtra("jump_data", it)
                eraserJump.putExtra("jump_url", imageUrl)
                eraserJump.putExtra("jump_boolean", true)
                startActivity(eraserJump)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (fromJump) {
            EventBus.getDefault()
                .post(MessageEvent(2, 0, null))
        }
        AppLogUtils.log("关闭页面", "jumpToAiEraser")
        finish()
    }

    fun hideAlbumIcon() {
        binding.ivAlbum.setGone()
    }


    /**
     * Animates the bottom margins of the category list and the icon row over 200 ms linearly;
     * startSlide chooses which dimension is the start and which the end, so true and false play
     * the same motion in reverse.
     */
    fun setBottomAnimation(startSlide: Boolean) {
        val categoryParams = binding.recyclerCategory.layoutParams as RelativeLayout.LayoutParams
        val categoryRecyclerViewAnimator = ValueAnimator.ofInt(
            if (startSlide) resources.getDimensionPixelOffset(2131166151)
            else resources.getDimensionPixelOffset(2131166240),
            if (startSlide) resources.getDimensionPixelOffset(2131166240)
            else resources.getDimensionPixelOffset(2131166151)
        ).apply {
            duration = 200
            addUpdateListener(ImageDetailAnimationListener(categoryParams, this@ImageDetailActivity, 0))
            interpolator = LinearInterpolator()
        }

        val iconParams = binding.llIconSequence.layoutParams as RelativeLayout.LayoutParams
        val iconAnimator = ValueAnimator.ofInt(
            if (startSlide) resources.getDimensionPixelOffset(2131166318)
            else resources.getDimensionPixelOffset(2131166371),
            if (startSlide) resources.getDimensionPixelOffset(2131166371)
            else resources.getDimensionPixelOffset(2131166318)
        ).apply {
            duration = 200
            addUpdateListener(ImageDetailAnimationListener(iconParams, this@ImageDetailActivity, 1))
            interpolator = LinearInterpolator()
        }

        AnimatorSet().apply {
            playTogether(categoryRecyclerViewAnimator, iconAnimator)
            addListener(BottomAnimationListener(startSlide, this@ImageDetailActivity))
            start()
        }

        // The scroll to the selected category starts at the same time as the animation, and -1
        // means no selection, so no scroll.
        val position = categoryAdapter.selectedPosition
        if (position != -1) {
            binding.recyclerCategory.smoothScrollToPosition(position)
        }
    }

    /**
     * Switches to the single-result layout: one image, no divider and no after label; with
     * showDownload the download button replaces the album icon, otherwise both are hidden.
     */
    fun showResultLayout(showDownload: Boolean) {
        binding.rlImageType.setVisible()
        binding.rlImage.setGone()
        binding.rlVideoType.setGone()
        binding.rlLine.setGone()
        binding.customLoading.setGone()
        binding.tvAfter.setGone()
        binding.rlBottom.setVisible()
        if (showDownload) {
            binding.tvDownload.setVisible()
            binding.ivAlbum.setGone()
        } else {
            binding.tvDownload.setGone()
            hideAlbumIcon()
        }
    }

    /**
     * For non-VIP users, puts the blurred limit view over the result when the detail's vipOnly and
     * freeLimitType call for it; VIP users and a missing detail get nothing.
     */
    fun showVipLimit() {

        if (AppLocalDataUtils.isCurrentVip()) {
            return
        }

        viewModel.detailImage.value?.let { detail ->
            if (EnhanceUtils.isVipFreeDetail(detail.vipOnly, detail.freeLimitType)) {

                binding.limitBlurView.showLimitView(
                    this, binding.main,
                    detail.enhancePicUrl.orEmpty(), EnumLimitSource.CUSTOM_ENHANCE.value
                )
            }
        }
    }

    /**
     * Functions with a template list go to the template screen, or first through the storage
     * permission in the album flow; all others go through the enhance route check, whose callback
     * continues the flow.
     */
    fun checkEnhanceCondition(enhanceBean: EnhanceInfoBean) {

        val aiFunList = enhanceBean.aiFunList

        if (!aiFunList.isNullOrEmpty()) {

            AppLogUtils.log("模版功能", "跳转模版页面")

            if (albumPending) {
                requestStoragePermission()
            } else {
                val url = if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                    viewModel.detailImage.value?.originPicUrl
                } else {
                    viewModel.detailImage.value?.enhancePicUrl
                }
                AppIntentUtils.openTemplate(
                    this, enhanceBean.aiType ?: 1, aiFunList,
                    url.orEmpty()
                )
            }

        } else {

            EnhanceRouteUtils.checkEnhanceRoute(this, enhanceBean, CheckEnhanceConditionCallback(this))
        }
    }

    /**
     * Needs the processed bitmap and returns without any action without it; the work runs in
     * lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    fun saveBitmapAndStart(source: Int, data: EnhanceInfoBean) {

        val bitmap = enhancedBitmap ?: return

        lifecycleScope.launch {
            saveBitmapAndStart(source, data, bitmap)
        }
    }

    /**
     * Dispatches the clicks for the ids registered in initViews after the base handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_feed_icon -> {
                if (viewModel.detailImage.value != null) {
                    ReportUtils.reportEvent("go_feedback")
                    AppDialogUtils.showFeedbackDialog(this, object : OnFeedCallback {
                        // The toast is shown before the feedback request is sent; the feedback
                        // type is sent as a string, and a missing picture id as an empty string.
                        override fun onFeedSelected(type: Int) {
                            val string = getString(2131952339)
                            ToastViewUtils.showCustomToast(
                                this@ImageDetailActivity,
                                string,
                                AppUseUtils.resolveThemeAttrResId(R.attr.image_detail_2, this@ImageDetailActivity)
                            )
                            viewModel.getReportFeed(
                                viewModel.detailImage.value?.pictureId ?: "",
                                type.toString()
                            )
                        }
                    })
                }
            }

            R.id.ll_network_error -> {
                refreshByAiType()
            }

            R.id.ll_beauty_share -> {
                // The type 2 MessageEvent is sent only when the screen was not opened as a jump,
                // the reverse of the rule in jumpToUncrop.
                if (!fromJump) {
                    EventBus.getDefault().post(MessageEvent(2, 0, null))
                }
                EnhanceUtils.backToHome("普通结果页面跳转")
                ReportUtils.reportEvent("go_home")
                finish()
            }

            R.id.ll_copy_content -> {
                val detail = viewModel.detailImage.value
                // Share only works for two-image results; other types ignore the tap.
                if (detail != null && detail.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value) {
                    try {
                        val shareJump = Intent(this, ShareActivity::class.java)
                        shareJump.putExtra("jump_data", viewModel.detailImage.value as Parcelable?)
                        startActivity(shareJump)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            R.id.ll_save_ai_image -> {
                // A local picture skips the function checks and goes straight to the permission
                // request.
                if (sourceType == FROM_LOCAL_IMAGE) {
                    requestStoragePermission()
                    return
                }
                if (selectedEnhanceBean == null && aiType != 15 && aiType != 29) {
                    showToast(getString(2131951692))
                    return
                }
                val detail = viewModel.detailImage.value
                if (detail != null) {
                    // albumPending is set before the details request so that the following steps
                    // use localUrl.
                    albumPending = true
                    viewModel.getDetailAiType(detail.aiType ?: 1)
                    ReportUtils.reportEvent("result_album_feature_" + detail.aiType)
                }
            }

            R.id.ll_beautify -> {
                val url = if (sourceType == FROM_LOCAL_IMAGE) {
                    localUrl
                } else {
                    viewModel.detailImage.value?.enhancePicUrl
                }
                // TextUtils.isEmpty is also true for null, so a missing URL stops here; the shared
                // portraitStyleVo is changed in place to type 7, and that change stays on the
                // global object.
                if (!TextUtils.isEmpty(url)) {
                    val portraitStyleVo = EnhanceConstants.photoEnhanceInfo?.portraitStyleVo
                    if (portraitStyleVo != null) {
                        portraitStyleVo.type = 7
                        ReportUtils.reportEvent("result_reg_HD")
                        AppIntentUtils.openHdVideoIntro(this, portraitStyleVo, url ?: "", aiType == 99)
                    }
                }
            }

            R.id.ll_bg_correct -> {
                AppDialogUtils.showConfirmDialog(this, ImageDetailAction(this, 2))
            }

            R.id.ll_iv_toast_country_search -> {
                // For an in-memory result the bitmap is downloaded with fixed enhance id and
                // download count 200005, with localUrl as the origin; the helper is kept in
                // downloadUtils for cleanup.
                if (sourceType == FROM_NET_BITMAP) {
                    val bitmap = enhancedBitmap
                    if (bitmap != null) {
                        ReportUtils.reportEnhanceDownload()
                        val aiTypeExt = viewModel.detailImage.value?.aiTypeExt
                            ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
                        val enhanceUrl = viewModel.detailImage.value?.enhancePicUrl ?: ""
                        val originUrl = localUrl
                        val picId = viewModel.detailImage.value?.pictureId ?: ""
                        val styleDomain = viewModel.detailImage.value?.styleDomain ?: ""
                        val utils = DownloadImageUtils(
                            this, viewModel,
                            EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value, 5, resultLauncher
                        )
                        utils.bitmap = bitmap
                        utils.loadingView = binding.customLoading
                        utils.enhanceId = 200005
                        utils.downloadCount = 200005
                        utils.aiType = aiTypeExt
                        utils.imageUrl = enhanceUrl
                        utils.reportSource = originUrl
                        utils.fileNamePrefix = picId
                        utils.templateId = null
                        utils.taskId = null
                        utils.fileName = styleDomain
                        utils.imageFormat = null
                        utils.checkDownloadLimit()
                        downloadUtils = utils
                        utils.downloadCallback = ImageDetailLocalDownloadCallback(this)
                    }
                } else {
                    val detail = viewModel.detailImage.value ?: return
                    ReportUtils.reportEvent("result_save_feature_" + detail.aiType)
                    // These copies only happen while saveImageInfo is set, and the download below
                    // is skipped when it is null.
                    saveImageInfo?.aiType = detail.aiType
                    saveImageInfo?.styleDomain = detail.styleDomain
                    saveImageInfo?.freeLimitType = detail.freeLimitType
                    saveImageInfo?.vipOnly = detail.vipOnly
                    ReportUtils.reportEvent("imagedetail_save")
                    ReportUtils.reportEvent("image_save_" + viewModel.detailImage.value?.aiType)
                    if (AppLocalDataUtils.isCurrentVip()) {
                        ReportUtils.reportEvent("imagedetail_vip_save")
                        ReportUtils.reportEvent("image_save_" + viewModel.detailImage.value?.aiType + "_vip")
                    } else {
                        ReportUtils.reportEvent("imagedetail_no_vip_save")
                    }
                    if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                        ReportUtils.reportEvent("imagedetai_saving_video")
                    } else {
                        ReportUtils.reportEvent("imagedetai_saveing_image")
                    }
                    saveImageInfo?.let { info ->
                        ReportUtils.reportEnhanceDownload()
                        val utils = DownloadImageImp.createDownloadImage(
                            this,
                            info.aiType ?: 1,
                            info.aiType ?: 1,
                            info.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
                            info.enhancePicUrl ?: "",
                            info.originPicUrl ?: "",
                            info.pictureId ?: "",
                            info.pictureNo ?: "",
                            info.styleDomain ?: "",
                            binding.customLoading,
                            viewModel,
                            EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
                            resultLauncher
                        )
                        downloadUtils = utils
                        utils.downloadCallback = ImageDetailDownloadCallback(this, info)
                    }
                }
            }

            R.id.iv_watermark_enhance -> {
                val detail = viewModel.detailImage.value
                if (detail != null) {
                    viewModel.getDetailAiType(detail.aiType ?: 15)
                }
            }

            R.id.ll_hd_btn -> {
                val detail = viewModel.detailImage.value
                if (detail != null) {
                    // Turns the current detail into a new function bean marked isFromDetail and
                    // runs it through the normal enhance check.
                    val newBean = EnhanceInfoBean(
                        aiId = detail.aiId,
                        aiType = detail.aiType,
                        enhancePicUrl = detail.enhancePicUrl,
                        originPicUrl = detail.originPicUrl,
                        styleDomain = detail.styleDomain,
                        title = detail.title,
                        isFromDetail = true
                    )
                    enhanceBean = newBean
                    pendingUrl = ""
                    checkEnhanceCondition(newBean)
                    // Each old selected position is notified before being set to -1, so its item
                    // redraws as unselected.
                    menuAdapter.notifyItemChanged(menuAdapter.selectedPosition)
                    menuAdapter.selectedPosition = -1
                    menuAdapter.notifyItemChanged(-1)
                    videoAdapter.notifyItemChanged(videoAdapter.selectedPosition)
                    videoAdapter.selectedPosition = -1
                    videoAdapter.notifyItemChanged(-1)
                }
            }
        }
    }

    /**
     * Stops the timeout, the video, the animators and any download, and clears both image views;
     * every failure is caught as a Throwable, so super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            mainHandler.removeCallbacks(timeoutTask)

            if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                binding.videoView.setVoiceState(true)
                binding.videoView.release()
                CustomVideoManager.releaseAll()
            }

            binding.limitBlurView.fadeAnimator?.cancel()

            downloadUtils?.cleanupDownload()

            downloadUtils?.cleanupDownload()

            animator?.cancel()

            binding.ivOrigin.setImageDrawable(null)
            binding.ivEnhance.setImageDrawable(null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Runs on the main thread through ThreadMode.MAIN and reacts to numeric MessageEvent types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            4 -> {

                // A VIP user re-runs checkEnhanceCondition with the stored bean; for anyone else
                // the album flow is dropped.
                if (AppLocalDataUtils.isCurrentVip()) {
                    enhanceBean?.let {
                        checkEnhanceCondition(it)
                    }
                } else {
                    albumPending = false
                }

            }

            10, 48 -> {

                // Redraws the promotion flags of every video and menu item; items whose flag view
                // lookup returns null are skipped.
                videoAdapter.data.forEachIndexed { index, item ->
                    val detailIcon = videoAdapter.getViewByPosition(index, R.id.iv_iv_location_id)
                    if (detailIcon != null) {
                        EnhanceUtils.updateVipIcon(
                            item,
                            detailIcon as AppCompatImageView
                        )
                    }
                }

                menuAdapter.data.forEachIndexed { index, item ->
                    val guideFlag = menuAdapter.getViewByPosition(index, R.id.iv_iv_guide_id)
                    val locationFlag = menuAdapter.getViewByPosition(index, R.id.iv_iv_location_id)

                    // Items matched by isAlgorithm100001 use the guide flag with one theme
                    // attribute and hide the location flag; all other items do the reverse with a
                    // second attribute.
                    if (EnhanceTypeUtils.isAlgorithm100001(item.aiType)) {
                        locationFlag?.setGone()
                        if (guideFlag != null) {
                            EnhanceUtils.updateVipIcon(
                                item,
                                guideFlag as AppCompatImageView,
                                AppUseUtils.resolveThemeAttrResId(R.attr.rsb_step_color, this)
                            )
                        }
                    } else {
                        guideFlag?.setGone()
                        if (locationFlag != null) {
                            EnhanceUtils.updateVipIcon(
                                item,
                                locationFlag as AppCompatImageView,
                                AppUseUtils.resolveThemeAttrResId(R.attr.rsb_progress_radius, this)
                            )
                        }
                    }
                }

            }

            // Event types 14, 21, 24 and 82 all close the screen.
            14 -> {
                finish()
            }

            21 -> {
                finish()

                AppLogUtils.log("关闭页面", "START_TO_NEW_PROCESS")
            }

            24 -> {
                finish()

                AppLogUtils.log("关闭页面", "START_TO_NEW_PROCESS")
            }

            26 -> {
                // Re-fits the labels to where ivEnhance currently draws its picture; nothing
                // changes while no rectangle is available.
                val displayRect = binding.ivEnhance.displayRect
                if (displayRect != null) {

                    adjustLayoutToRect(displayRect)

                    AppLogUtils.log("横幅广告展示111", "重绘---$enhanceLoaded ---$originLoaded")
                }
            }

            68 -> {

                binding.limitBlurView.hideBlurView()

            }

            82 -> {
                finish()
            }

        }
    }

    /**
     * A video player still in state 0 is set up from scratch, and any other state resumes.
     */
    override fun onResume() {
        super.onResume()

        if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
            if (binding.videoView.currentState == 0) {
                playVideo(viewModel.detailImage.value ?: return)
            } else {
                binding.videoView.onVideoResume()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        if (viewModel.detailImage.value?.aiTypeExt == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
            binding.videoView.onVideoPause()
        }
    }


    companion object {

        const val DEFAULT_CODE = 0

        // Image source: server detail image, processed bitmap shown, or a local file
        private const val FROM_NET_IMAGE = 1

        private const val FROM_NET_BITMAP = 2

        private const val FROM_LOCAL_IMAGE = 3

        /**
         * Shows a bitmap in ivEnhance with the single-result layout and a download button and
         * marks the source as FROM_NET_BITMAP; the finally block hides the loading view whether or
         * not this succeeds.
         */
        @JvmStatic
        fun showBitmap(
            activity: ImageDetailActivity,
            bitmap: Bitmap
        ) {
            try {
                activity.binding.ivEnhance.setImageBitmap(bitmap)

                activity.binding.customLoading.setGone()

                activity.showResultLayout(true)

                activity.sourceType = FROM_NET_BITMAP
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            } finally {
                activity.binding.customLoading.setGone()
            }
        }

        /**
         * Opens the subscription screen for the given function from the enhance-detail source,
         * with aiType 1 when it is unset.
         */
        @JvmStatic
        fun openSubscribeEnhance(activity: ImageDetailActivity, enhanceBean: EnhanceInfoBean) {
            AppIntentUtils.openSubscribeDefaults(
                activity,
                EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL.value,
                enhanceBean.aiType ?: 1, enhanceBean, false
            )
        }

        /**
         * Returns a bitmap to process, in this order: enhancedBitmap, a cached originBitmap, a
         * freshly fetched picture, and finally the bitmap passed in. Any result with a side over
         * 4096 px comes back as a scaled copy.
         */
        @JvmStatic
        fun prepareBitmap(activity: ImageDetailActivity, bitmap: Bitmap?): Bitmap? {

            val newBitmap = if (activity.enhancedBitmap == null) {

                if (activity.originBitmap == null) {
                    var canLoad = true
                    // For a local file the size comes from the file's bitmap; otherwise it comes
                    // from the detail's enhanced size, and without a detail there is no fetch.
                    if (activity.sourceType == FROM_LOCAL_IMAGE) {

                        val bitmapFromFile = ImageUtils.getBitmap(activity.localUrl)

                        activity.bitmapWidth = bitmapFromFile.width

                        activity.bitmapHeight = bitmapFromFile.height

                        AppLogUtils.log(
                            "获取bitmap",
                            "原图宽高:" + bitmapFromFile.width + "---" + bitmapFromFile.height
                        )
                    } else {

                        val bean = activity.viewModel.detailImage.value

                        if (bean != null) {
                            activity.bitmapWidth = bean.enhanceWidth ?: 0
                            activity.bitmapHeight = bean.enhanceHeight ?: 0

                            AppLogUtils.log(
                                "获取bitmap",
                                "增强图宽高:" + activity.bitmapWidth + "---" + activity.bitmapHeight
                            )
                        } else {
                            canLoad = false
                        }
                    }
                    if (canLoad) {
                        try {
                            AppLogUtils.log("获取bitmap", "开始获取bitmap")

                            val historyUrl = if (activity.sourceType == FROM_LOCAL_IMAGE) {
                                activity.localUrl
                            } else {
                                activity.viewModel.detailImage.value?.enhancePicUrl
                            }

                            // The fetch size comes from EnhanceImageUtils using the stored width
                            // and height.
                            val requestWidth = EnhanceImageUtils.scaledWidth(activity.bitmapWidth, activity.bitmapHeight)

                            val requestHeight = EnhanceImageUtils.scaledHeight(activity.bitmapWidth, activity.bitmapHeight)

                            val bitmapResult =
                                Glide.with(activity.applicationContext).asBitmap()
                                    .load(historyUrl).submit(requestWidth, requestHeight).get()

                            activity.originBitmap = bitmapResult
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppLogUtils.log("获取bitmap", "获取bitmap异常:" + e.message)
                        } catch (throwable: Throwable) {
                            throwable.printStackTrace()
                            AppLogUtils.log("获取bitmap", "获取bitmap异常:" + throwable.message)
                        }
                    }
                    AppLogUtils.log("获取bitmap", "使用并获取原图bitmap")
                    activity.originBitmap ?: bitmap
                } else {
                    AppLogUtils.log("获取bitmap", "使用原图的bitmap")
                    activity.originBitmap
                }
            } else {
                AppLogUtils.log("获取bitmap", "使用已经处理过的bitmap")
                activity.enhancedBitmap
            }

            if (newBitmap != null) {
                // Only sides larger than 4096 trigger scaling, so exactly 4096 is kept as it is.
                if (newBitmap.width > 4096 || newBitmap.height > 4096) {

                    val width = newBitmap.width
                    val height = newBitmap.height

                    AppLogUtils.log(
                        "处理图片",
                        "图片的大小为:" + width + "/" + height + "=" + width.toFloat() / height
                    )

                    // The longer side sets the factor: 6000x4000 gives 4096/6000 ≈ 0.6827, so the
                    // result is 4096x2730 after truncation.
                    val scale: Float = if (width >= height) {
                        4096 / width.toFloat()
                    } else {
                        4096 / height.toFloat()
                    }

                    val scaledWidth = (width * scale).toInt()
                    val scaledHeight = (height * scale).toInt()

                    AppLogUtils.log(
                        "处理图片",
                        "图片缩放的大小为:" + scaledWidth + "/" + scaledHeight + "=" + scaledWidth
                            .toFloat() / scaledHeight
                    )

                    val scaledBitmap =
                        Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(scaledBitmap)
                    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
                    // A null source rectangle with the canvas clip bounds as target stretches the
                    // whole picture over the new bitmap; the filter flag smooths the downscale,
                    // and the cached originBitmap keeps its full size.
                    canvas.drawBitmap(newBitmap, null, canvas.clipBounds, paint)

                    return scaledBitmap
                }
            }

            return newBitmap

        }

    }

}
