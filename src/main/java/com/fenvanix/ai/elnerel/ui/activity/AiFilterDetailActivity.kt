/*
 * Shows the result of an AI filter task and lets the user compare, save, share or rerun it. The
 * ImageInfoBean from the launching intent goes into the view model; once member info completes,
 * the result and original images load with Glide, and each load reports to addImageResult through
 * the shared isSuccessCount and isErrorCount, which flips from the original to the result after
 * two loads. The view model's filter list fills a tab row and a horizontal style list, and
 * choosing a style, redrawing, picking a new photo or some EventBus events start another task
 * through AiTaskLauncher or the crop screen. Saves and shares go through DownloadImageUtils with
 * either the plain bitmap for VIP users or the watermarked copy, then lead to share, question,
 * rating or red-book dialogs.
 */
package com.fenvanix.ai.elnerel.ui.activity

import callback.DownloadCallback
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.callback.OnImageSelectCallback
import com.fenvanix.ai.elnerel.callback.OnReviewCallback

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiFilterDetailBinding
import com.fenvanix.ai.elnerel.databinding.DialogImageSelectBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterDetailAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterImageAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.BitmapUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.MediaValidator
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.ShareManager
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.MessageUtils.showCustomToast
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiFilterDetailViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import com.fenvanix.libMvvm.ext.initRecyclerView
import com.xingin.xhssharesdk.XhsShareSdkTools

import com.fenvanix.ai.elnerel.photoView.OnTouchUpListener

import app.analytics.AppState
import rxhttp.wrapper.cache.CacheMode

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 编辑过后的图片展示页
 */
class AiFilterDetailActivity : BaseActivity<ActivityAiFilterDetailBinding, AiFilterDetailViewModel>() {

    override fun getViewModelClass(): Class<AiFilterDetailViewModel> = AiFilterDetailViewModel::class.java

    /**
     * Horizontal list of styles for the selected tab; its position field marks the highlighted
     * row, and its current item is the style that event 49 reruns.
     */
    private val mAiFilterDetailAdapter by lazy { AiFilterDetailAdapter() }
    /**
     * Vertical list of result image URLs on the left; for a non-VIP user with one result it holds
     * that URL four times, so rows 1 to 3 act as locked entries.
     */
    private val mAiFilterImageAdapter by lazy { AiFilterImageAdapter() }

    //是否显示菜单
    private var isMenuShow = true
    /**
     * URL of the result image on screen; set from the first result URL or a tapped row, and copied
     * into the bean as enhancePicUrl before saving, sharing or opening the share screen.
     */
    private var curImgUrL = ""
    private var mLocalMedia: LocalMedia? = null
    /**
     * Gates the flip animation in addImageResult when both image loads succeed.
     */
    private var isInitAnim = true

    //是否正在拖拽中
    private var isDragging = false
    /**
     * Set when a drag-time hide of the watermark has started, so later scale callbacks in the same
     * press do not start it again; cleared on touch up.
     */
    private var isDownAnimStart = false
    /**
     * Set once a release-time show or hide has started, so scale callbacks during the settle do
     * not restart it; cleared on touch down.
     */
    private var isUpAnimStart = false

    //历史记录跳过来的标识
    private var isFromHistory = false

    //当前结果是否在滤镜列表中
    private var isSupportMenu = false

    /**
     * Index of the tab whose styles contain the result's baseAiTypeConfigId, or -1 when none
     * matched; setFilterData compares the selected tab with it.
     */
    private var mDefaultTabSelect = -1
    /**
     * Index of the matched style inside that tab, or -1; used to highlight and scroll to it.
     */
    private var mDefaultFilterSelect = -1

    //默认选中的菜单
    private var mDefaultMenuInfo: EnhanceInfoBean? = null

    //弹窗
    private var mBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Result bitmap with the watermark drawn on; saved for non-VIP users, and startToDownload
     * stops while it is still null.
     */
    var addImageWatermark: Bitmap? = null
    /**
     * Plain result bitmap as loaded; saved for VIP users.
     */
    private var mOriginBitmap: Bitmap? = null
    /**
     * Title on the share panel and of web-page shares; replaced by the matched style's name when
     * the filter list arrives.
     */
    var mFilterName = "AI玩图"

    //下载保存图片工具类
    private var mDownloadImageUtils: DownloadImageUtils? = null
    /**
     * Downloader for saves started from the share panel, separate from the download button's one
     * so onDestroy can clean up both.
     */
    var mShareViewDownloadImageUtils: DownloadImageUtils? = null

    /**
     * Kept so onDestroy can cancel a share still in progress.
     */
    private var mShareEnhanceResultUtils: ShareEnhanceResultUtils? = null

    //第三方分享相关的操作
    var thirdShareUtils: ShareManager? = null

    /**
     * Counts image loads that succeeded; the original load and each result load add one, and
     * addImageResult acts only when the sum with isErrorCount is exactly 2.
     */
    private var isSuccessCount = 0
    /**
     * Counts image loads that failed; read together with isSuccessCount.
     */
    private var isErrorCount = 0


    //监听生命周期注册Register
    val register: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        //结果回调
        if (result.data != null) {
            val data = result.data
            val jumpLocation = data?.getStringExtra("jump_from_where")
            // Only the two VIP-upgrade routes from the download flow are handled; if the user is
            // VIP on return, the latest downloader checks its download limit again.
            if (jumpLocation == "detail_download_to_vip" || jumpLocation == "download_ad_stop_to_vip") {
                if (AppPrefs.isVip()) {
                    mDownloadImageUtils?.checkDownloadLimit()
                }
            }
        }
    }

    /**
     * Handles a gallery pick made from the image-select sheet: the returned URI becomes a
     * LocalMedia that opens the crop screen, and the loading dialog is hidden whether or not a
     * photo came back.
     */
    private val albumRegister: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        // 处理相册返回的 URI
        val uri = result.data?.getData()
        if (uri != null) {
            // 持久化权限
            try {
                // Keeps read access to the picked URI; a failure, such as a provider offering no
                // persistable grant, is printed and ignored so the pick still proceeds.
                BaseApp.getInstance().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: Exception) { e.printStackTrace() }

            // 创建LocalMedia
            val localMedia = MediaValidator.createMediaFromUri(this, uri)
            // createMediaFromUri may return null, in which case the crop screen is not opened.
            localMedia?.let { startNewImageEnhance(it) }
        }
        // 取消加载弹窗
        viewModel.showDialog.postValue(false)
    }

    /**
     * Runs after every original or result load. Example: original succeeds (1), result succeeds
     * (2) gives the flip; original fails and result succeeds gives sum 2 and a plain swap. Later
     * result loads from row taps push the sum past 2, so neither branch runs again.
     */
    private fun addImageResult() {
        //如果是获取图片成功，而且是提交任务跳过来的话
        if (isSuccessCount == 2 && isInitAnim) {
            // 第一阶段旋转动画：0 → -90度，中间换图
            val rotateOut = ObjectAnimator.ofFloat(dataBinding.ivOrigin, "rotationY", 0f, -90f).apply {
                // The first half turns the original edge-on over 500 ms.
                duration = 500
            }
            rotateOut.start()

            MainScope().launch{
                // At 450 ms, just before the first half ends, the views swap so the result starts
                // edge-on from the other side and turns to face the user.
                delay(450)

                dataBinding.rlEnhance.visibility = View.VISIBLE
                dataBinding.ivOrigin.visibility = View.GONE

                // 第二阶段旋转动画：90(反转) → 0度
                val rotateIn = ObjectAnimator.ofFloat(dataBinding.rlEnhance, "rotationY", 90f, 0f).apply {
                    duration = 500
                }
                rotateIn.start()
            }
            // The spinner hides as the flip starts, not when it ends.
            dataBinding.cbLoading.visibility = View.GONE

        } else if (isSuccessCount + isErrorCount == 2) {
            // With any failure there is no flip: the original is hidden and the result container
            // is set facing forward.
            dataBinding.ivOrigin.visibility = View.GONE
            dataBinding.rlEnhance.rotationY = 0f
            dataBinding.cbLoading.visibility = View.GONE
        }
    }

    /**
     * 请求数据并监听结果
     */
    override fun initData() {
        viewModel.apply {
            // Asks for the filter list with the cache modes ONLY_CACHE and then
            // NETWORK_SUCCESS_WRITE_CACHE; every change to aiFilterListBean rebuilds the tabs in
            // the observer below.
            getAiFilterStyleList(CacheMode.ONLY_CACHE)
            getAiFilterStyleList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)

            // Any value on the error bean closes the screen.
            aiFilterErrorBean.observe(this@AiFilterDetailActivity) {
                finish()
            }

            // A null comment result counts as success here.
            commentResult.observe(this@AiFilterDetailActivity) {
                //评论成功
                if (it == null) {
                    showCustomToast(getString(R.string.history_thank))
                }
            }

            answerResult.observe(this@AiFilterDetailActivity) {
                //答题成功
                if (it) {
                    showCustomToast(getString(R.string.detail_thank))
                }
            }

            // The result and original images load only inside the isMemberInfoComplete observer,
            // after this request, so the VIP checks there run after it.
            getMemberInfo()
            // The observer is tied to this activity's lifecycle; the state check still guards
            // every view access below.
            isMemberInfoComplete.observe(this@AiFilterDetailActivity) {
                //不是销毁状态才可进行操作
                if (!isFinishing && !isDestroyed) {
                    // toMutableList makes a copy, so padding it for non-VIP users leaves the
                    // bean's own list unchanged.
                    val enhancePicUrlList =
                        viewModel.aiFilterResultBean.value?.enhancePicUrlList?.toMutableList() ?: ArrayList()
                    val originPicUrl = viewModel.aiFilterResultBean.value?.originPicUrl ?: ""
                    // With no result URLs nothing loads, so the counters never reach 2 and the
                    // spinner set in initView stays visible.
                    if (enhancePicUrlList.size > 0) {
                        curImgUrL = enhancePicUrlList[0]
                        setEnhanceImage()
                        //加载原图底图
                        setOriginImage(originPicUrl)
                    }
                    // Example: a non-VIP result with one URL becomes four identical rows; tapping
                    // rows 1 to 3 opens the lock screen instead of switching the image.
                    if (!AppPrefs.isVip() && enhancePicUrlList.size == 1) {
                        enhancePicUrlList.add(curImgUrL)
                        enhancePicUrlList.add(curImgUrL)
                        enhancePicUrlList.add(curImgUrL)
                    }
                    mAiFilterImageAdapter.setList(enhancePicUrlList)
                }
            }

            //获取到滤镜list
            aiFilterListBean.observe(this@AiFilterDetailActivity) {
                val data =viewModel.aiFilterResultBean.value
                val baseId = data?.baseAiTypeConfigId
                // Tabs are rebuilt from scratch on each delivery, so the cached and network lists
                // do not stack up.
                dataBinding.tabLayout.removeAllTabs()
                // Each tab is inflated and added through getTabView with isInit true; only index 0
                // is styled as selected.
                it.forEachIndexed { tabIndex, bean ->
                    if (tabIndex == 0) {
                        getTabView(true, tabIndex, true, bean)
                    } else {
                        getTabView(true, tabIndex, false, bean)
                    }
                }
                // Scans every style of every tab for the result's baseAiTypeConfigId; with several
                // matches the last one wins, since the loop never stops early.
                it.forEachIndexed { index, filterListBean ->
                    val list = filterListBean.img2ImgStyles
                    list?.forEachIndexed { filterIndex, bean ->
                        if (baseId == bean.baseAiTypeConfigId) {
                            //记录tab预选中项
                            mDefaultTabSelect = index
                            mDefaultFilterSelect = filterIndex
                            mDefaultMenuInfo = bean
                            // Falls back to the default name when the matched style has none.
                            mFilterName = bean.name ?: "AI玩图"
                            //记录该版本支持默认项
                            isSupportMenu = true
                        }
                    }
                }
                // Selecting the matched tab lets onTabSelected load its styles; with no match the
                // first tab's styles load here directly.
                if (mDefaultTabSelect != -1) {
                    val defaultSelectTab = dataBinding.tabLayout.getTabAt(mDefaultTabSelect)
                    defaultSelectTab?.select()
                } else {
                    if (it.size > 0) {
                        setFilterData(it[0])
                    }
                }
                // Highlights the matched style and scrolls the style list to it.
                if (mDefaultFilterSelect != -1) {
                    //滑动到当前选中项
                    mAiFilterDetailAdapter.position = mDefaultFilterSelect
                    dataBinding.recyclerView.smoothScrollToPosition(mDefaultFilterSelect)
                }
                // The album button shows only when the result's style was found; onClick checks
                // the same flag.
                if (isSupportMenu) {
                    dataBinding.ivAlbum.visibility = View.VISIBLE
                } else {
                    dataBinding.ivAlbum.visibility = View.GONE
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_ai_filter_detail

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f))
        // FLAG_SECURE blocks screenshots and screen recording of this screen and blanks it in the
        // recents view.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        //是否为历史记录跳转过来
        isFromHistory = intent.getBooleanExtra("jump_type", false)
        // The result to show arrives as a parcelable ImageInfoBean under jump_data; jump_type only
        // decides whether closing posts event 51.
        val data = intent.getParcelableExtra<ImageInfoBean>("jump_data")
        // Without the extra there is nothing to show, so the screen closes before any view is set
        // up.
        if (data == null) {
            finish()
            return
        }
        dataBinding.tvTitle.text =
            getString(R.string.filter_share_text_0) + "\n" + getString(R.string.filter_share_text_1)
        // The spinner stays up until addImageResult sees both image loads finish.
        dataBinding.cbLoading.visibility = View.VISIBLE

        //bean带过来的数据
        val imageResultBean: ImageInfoBean = data as ImageInfoBean
        // postValue delivers on the main thread later, so reads of aiFilterResultBean.value
        // straight after this line may still return the old value.
        viewModel.aiFilterResultBean.postValue(imageResultBean)

        //初始化页面recyclerView
        val spaceDecoration = SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.margin_6), resources.getDimensionPixelOffset(R.dimen.margin_16))
        dataBinding.recyclerView.addItemDecoration(spaceDecoration)
        dataBinding.recyclerView.initRecyclerView(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            mAiFilterDetailAdapter)
        //item点击事件
        mAiFilterDetailAdapter.setOnItemClickListener { _, _, position ->
            mAiFilterDetailAdapter.position = position
            // 点击事件：0.1 秒后执行任务
            Handler(Looper.myLooper()!!).postDelayed({
                // Runs 100 ms after the tap, once the highlight position is set; the row's own
                // HomeListBean is modified to point at the original photo with the result's crop
                // ratio and aiType 100001 before AiTaskLauncher starts the task with isFinish
                // true.
                val homeListBean = mAiFilterDetailAdapter.data[position] as HomeListBean
                val resultBean = viewModel.aiFilterResultBean.value
                val url = resultBean?.originPicUrl ?: ""
                homeListBean.aiType = 100001
                homeListBean.imgUrl = url
                homeListBean.cuttingRatio = resultBean?.cuttingRatio
                AiTaskLauncher.startTask(
                    activity = this@AiFilterDetailActivity,
                    viewModel = viewModel,
                    homeListBean = homeListBean,
                    fromWhere = "click_filter_detail",
                    isFinish = true,
                    enhanceUrl = url,
                    isClickChangePic = true
                )
                // The report is sent after the launch call, inside the same delayed block.
                ReportHelper.reportEvent(
                    activity = this@AiFilterDetailActivity,
                    reportKey = "iti_result_process"
                )
            }, 100)
        }

        //左侧展示图片
        dataBinding.recyclerImage.initRecyclerView(LinearLayoutManager(this), mAiFilterImageAdapter)
        // Only taps on a row's ll_view child reach the listener below.
        mAiFilterImageAdapter.addChildClickViewIds(R.id.ll_view)
        mAiFilterImageAdapter.setOnItemChildClickListener { _, _, position ->
            //如果是vip直接展示
            if (AppPrefs.isVip()) {
                // VIP users can view any result row.
                mAiFilterImageAdapter.setCurrentPos(position)
                curImgUrL = mAiFilterImageAdapter.data[position] as String
                setEnhanceImage()
            } else {
                //如果是第一张正常展示
                if (position == 0) {
                    // Row 0 stays viewable for everyone.
                    mAiFilterImageAdapter.setCurrentPos(position)
                    curImgUrL = mAiFilterImageAdapter.data[position] as String
                    setEnhanceImage()
                } else {
                    // Any other row for a non-VIP user reports an unlock event and opens the lock
                    // screen for aiType 100001.
                    ReportHelper.reportEvent(
                        activity = this@AiFilterDetailActivity,
                        reportKey = "iti_result_unlock"
                    )
                    AppNavigator.openAiFilterLock(
                        this@AiFilterDetailActivity,
                        "ai_filter_lock",
                        100001
                    )
                }
            }
        }

        //对比原图
        dataBinding.llCompare.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While pressed, the original replaces the result and the watermark is hidden.
                    dataBinding.ivOriginCompare.visibility = View.VISIBLE
                    dataBinding.ivEnhance.visibility = View.GONE
                    dataBinding.ivWater.visibility = View.GONE
                }
                MotionEvent.ACTION_UP -> {
                    // On release the original becomes INVISIBLE, keeping its layout space, and the
                    // result and watermark return.
                    dataBinding.ivOriginCompare.visibility = View.INVISIBLE
                    dataBinding.ivEnhance.visibility = View.VISIBLE
                    dataBinding.ivWater.visibility = View.VISIBLE
                }
            }
            // Returning true consumes the press, so the view keeps getting the events that follow
            // ACTION_DOWN, including ACTION_UP.
            true
        }

        // Touch down and up on the zoomable result switch isDragging, which the scale listener
        // uses to choose between drag-time and release-time watermark handling; each side clears
        // the other side's animation guard.
        dataBinding.ivEnhance.setOnTouchUpListener(object : OnTouchUpListener {
            override fun onTouchDown() {
                isDragging = true
                isUpAnimStart = false
                DebugLog.log("拖拽中", "按下")
            }

            override fun onTouchUp() {
                val currentScale = dataBinding.ivEnhance.scale
                DebugLog.log("拖拽中", "抬起:::$currentScale")
                isDragging = false
                isDownAnimStart = false
            }

            override fun onTouchCancel() {
            }
        })

        //设置缩放监听
        dataBinding.ivEnhance.setOnScaleChangeListener {
            // Hides the watermark while the image is zoomed and brings it back once the scale
            // settles back near 1.
            val currentScale = dataBinding.ivEnhance.scale

            if (isDragging) {
                // At exactly 1 during a drag nothing changes.
                if (currentScale == 1f) {
                    //按下时展示
                    DebugLog.log("拖拽中", "按下拖拽中显示比例为:$currentScale")
                } else {
                    //按下时隐藏
                    if (isDownAnimStart) {
                        return@setOnScaleChangeListener
                    }
                    // Already hidden, so no fade starts.
                    if (dataBinding.ivWater.alpha == 0f) {
                        return@setOnScaleChangeListener
                    }
                    isDownAnimStart = true
                    //水印隐藏
                    showOrHideWater(false)
                    DebugLog.log("拖拽中", "按下拖拽中隐藏比例为:$currentScale")
                }
            } else {
                //松手时展示
                if (isUpAnimStart) {
                    return@setOnScaleChangeListener
                }
                // A scale between 0.99 and 1.01 counts as unzoomed: 1.005 after a release shows
                // the watermark, 1.5 hides it.
                if (currentScale > 0.99 && currentScale < 1.01) {
                    if (dataBinding.ivWater.alpha == 1f) {
                        return@setOnScaleChangeListener
                    }
                    //水印展示
                    isUpAnimStart = true
                    showOrHideWater(true)
                    DebugLog.log("拖拽中", "松开显示比例为:$currentScale")
                } else {
                    if (dataBinding.ivWater.alpha == 0f) {
                        return@setOnScaleChangeListener
                    }
                    //水印隐藏
                    isUpAnimStart = true
                    showOrHideWater(false)
                    DebugLog.log("拖拽中", "松开隐藏比例为:$currentScale")
                }
            }
        }


        //切换不同的tab
        dataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Loads the tab's styles and restyles its custom view as selected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val aiListBean = viewModel.aiFilterListBean.value ?: ArrayList()
                    val bean = aiListBean[it.position]
                    setFilterData(bean)
                    getTabView(false, it.position, true, bean)
                }
            }

            // Restyles the tab being left as unselected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val aiListBean = viewModel.aiFilterListBean.value ?: ArrayList()
                    val bean = aiListBean[it.position]
                    getTabView(false, it.position, false, bean)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // All of these ids are routed to onClick below.
        initViewsClickListener(
            R.id.iv_close,
            R.id.iv_album,
            R.id.iv_download,
            R.id.ll_reset,
            R.id.ll_share,
            R.id.iv_share_top,
            R.id.v_top,
            R.id.iv_left,
            R.id.v_right,
            R.id.ll_share_bottom,
            R.id.v_bottom,
            R.id.ll_wx,
            R.id.ll_wx_circle,
            R.id.ll_red_book,
            R.id.ll_share_save,
            R.id.iv_share_close
        )
        //对比图不可缩放，并与结果图联动
        dataBinding.ivOriginCompare.setZoomable(false)
        dataBinding.ivEnhance.setOtherImage(dataBinding.ivOriginCompare)
        // Tapping the result hides the header and side panels when shown, or brings them back.
        dataBinding.ivEnhance.setOnClickListener {
            setAnimation(isMenuShow)
        }
    }

    //点击事件回调
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_close -> {
                // Unless opened from history, event 51 is posted before the screen closes.
                if (!isFromHistory) {
                    EventBus.getDefault()
                        .post(MessageEvent(51, 0, null))
                }
                EnhanceUtils.recordPageJump("涂抹结果页面跳转")
                finish()
            }
            R.id.iv_album -> {
                // Blocked when the result's style is missing from the filter list, matching the
                // album button's visibility.
                if (!isSupportMenu) {
                    showCustomToast(getString(R.string.ai_feature_unavailable))
                    return
                }
                ReportHelper.reportEvent(
                    activity = this,
                    reportKey = "iti_result_album"
                )
                // The source ai_filter_start_new makes startNewEnhance pass isFinish false.
                resetRequest("ai_filter_start_new")
            }
            R.id.iv_download -> {
                val resultBean =
                    viewModel.aiFilterResultBean.value
                // Nothing happens until the result bean has arrived.
                if (resultBean != null) {
                    ReportHelper.reportEvent(
                        activity = this,
                        reportKey = "iti_result_save"
                    )
                    startToDownload(resultBean, false)
                }
            }

            R.id.ll_reset -> {
                ReportHelper.reportEvent(
                    activity = this@AiFilterDetailActivity,
                    reportKey = "iti_result_redraw"
                )
                // Redraw reruns the result's style on the original photo with isFinish true.
                resetRequest("click_filter_detail")
            }

            // Taps on the areas around the share panel close it; ll_share_bottom has its own empty
            // case so taps on the content do nothing.
            R.id.v_top,
            R.id.iv_left,
            R.id.v_right,
            R.id.v_bottom -> {
                hideShareView()
            }

            R.id.ll_share_bottom -> {
                //点击分享内容区域不做处理
            }
            R.id.ll_share,
            R.id.iv_share_top -> {
                prepareToShare(v)
            }

            R.id.ll_wx -> {
                // The share manager exists only after showShareView has run; without it the tap
                // does nothing.
                val shareUtils = thirdShareUtils
                if (shareUtils != null) {
                    ReportHelper.reportEvent(
                        activity = this,
                        reportKey = "iti_result_cn_share_wechat",
                        isFaceBook = true
                    )
                    // Target 0 here and 1 for ll_wx_circle select the destination for the tapped
                    // row; the filter name is the title.
                    shareUtils.shareWebpageToWeChat(this, 0, mFilterName, "https://h5activity.example/model")
                    hideShareView()
                }
            }

            R.id.ll_wx_circle -> {
                val shareUtils = thirdShareUtils
                if (shareUtils != null) {
                    ReportHelper.reportEvent(
                        activity = this,
                        reportKey = "iti_result_cn_share_wechat_timeline",
                        isFaceBook = true
                    )
                    shareUtils.shareWebpageToWeChat(this, 1, mFilterName, "https://h5activity.example/model")
                    hideShareView()
                }
            }

            R.id.ll_red_book -> {
                // Without the app that XhsShareSdkTools checks for, only a toast shows.
                if (!XhsShareSdkTools.isXhsInstalled(this)) {
                    showCustomToast(getString(R.string.share_not_install))
                    return
                }
                // Saves the image first; the save callback then starts the share.
                getBitmapToImage(true)
            }

            R.id.ll_share_save -> {
                ReportHelper.reportEvent(
                    activity = this,
                    reportKey = "iti_result_cn_share_save",
                    isFaceBook = true
                )
                // Saves only; the question, rating or red-book dialog may follow from
                // downloadSuccessJump.
                getBitmapToImage(false)
            }

            R.id.iv_share_close -> {
                hideShareView()
            }

        }
    }

    /**
     * 准备分享
     */
    private fun prepareToShare(v: View) {
        val imageResultBean = viewModel.aiFilterResultBean.value
        if (imageResultBean != null) {
            if (v.id == R.id.iv_share_top) {
                ReportHelper.reportEvent(
                    activity = this,
                    reportKey = "iti_result_save_share"
                )
            } else {
                ReportHelper.reportEvent(
                    activity = this,
                    reportKey = "iti_result_share"
                )
            }
            //获取当前系统语言，判断是否为中文
            val currentLanguage = LanguageUtils.getSystemLanguage().language
            // A system language code containing zh uses the in-page share panel; any other opens
            // AiFilterShareActivity instead.
            val isUseChinese = currentLanguage.contains("zh")
            DebugLog.log("分享判断", ",是否为中文:$isUseChinese")
            if (isUseChinese) {
                showShareView()
            } else {
                // The bean held by the view model is modified in place before being passed on.
                imageResultBean.aiType = 100001
                imageResultBean.enhancePicUrl = curImgUrL
                AppNavigator.openActivityWithBlock(
                    activity = this,
                    cls = AiFilterShareActivity::class.java
                ) {
                    it.putExtra("jump_data", imageResultBean)
                }
            }
        }
    }

    /**
     * 获取tabItem的view
     */
    private fun getTabView(
        isInit: Boolean,
        position: Int,
        isSelect: Boolean,
        aiFilterListBean: AiFilterListBean,
    ) {
        // With isInit true a new custom view is inflated, styled and added as a tab; with false
        // the existing tab's custom view is only restyled, and a missing tab or view is skipped.
        var tabView: View? = null
        if (isInit) {
            tabView = LayoutInflater.from(this).inflate(R.layout.item_ai_filter_tab, null)
        } else {
            val tab = dataBinding.tabLayout.getTabAt(position)
            if (tab != null) {
                tabView = tab.customView
            }
        }
        if (tabView == null) return
        val tabName = tabView.findViewById<AppCompatTextView>(R.id.tv_tab)
        tabName.text = aiFilterListBean.classificationName

        if (isSelect) {
            tabName.setTextColor(ContextCompat.getColor(this, R.color.white))
            tabName.setBackgroundResource(R.drawable.shape_5f_20)
        } else {
            tabName.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.fenvanix.libMvvm.R.color.text_color_98
                )
            )
            tabName.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.fenvanix.libMvvm.R.color.text_color_0f
                )
            )
        }
        if (isInit) {
            // The list is read from the view model only to find which index is last.
            val dataList = viewModel.aiFilterListBean.value ?: ArrayList()
            val newTab = dataBinding.tabLayout.newTab()

            // Outer tabs get a 24 margin on their outside edge and 8 elsewhere. Example with 3
            // tabs: tab 0 gets 24/8, tab 1 gets 8/8, tab 2 gets 8/24; a lone tab takes the first
            // branch, so its end margin is 8.
            val fl = tabName.layoutParams as LinearLayoutCompat.LayoutParams
            if (position == 0) {
                fl.marginStart = resources.getDimensionPixelOffset(R.dimen.margin_24)
                fl.marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_8)
            } else if (position == dataList.size - 1) {
                fl.marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_24)
                fl.marginStart = resources.getDimensionPixelOffset(R.dimen.margin_8)
            } else {
                fl.marginStart = resources.getDimensionPixelOffset(R.dimen.margin_8)
                fl.marginEnd = resources.getDimensionPixelOffset(R.dimen.margin_8)
            }
            tabName.layoutParams = fl
            newTab.customView = tabView
            dataBinding.tabLayout.addTab(newTab)
        }
    }

    /**
     * 显示分享view
     */
    private fun showShareView() {
        // The share manager is created and registered once, on the first panel show; the share
        // rows in onClick depend on it.
        if (thirdShareUtils == null) {
            thirdShareUtils = ShareManager()
            thirdShareUtils?.registerWeChat(this)
        }
        dataBinding.tvName.text = mFilterName
        dataBinding.rlShareView.visibility = View.VISIBLE

        //特定菜单且开启中文套件时展示微信分享
        val imageInfoBean = viewModel.aiFilterResultBean.value
        // The two chat share rows show only when the result's baseAiTypeConfigId is in the special
        // list and system info has chineseModelKits equal to 1; a missing id becomes 0.
        val baseId = imageInfoBean?.baseAiTypeConfigId ?: 0
        val specialMenu = getIsSpecialMenu(baseId)
        val systemInfoBean = AppPrefs.getSystemInfoNew()
        val chineseModelKits = systemInfoBean?.chineseModelKits == 1
        if (specialMenu && chineseModelKits) {
            dataBinding.llWx.visibility = View.VISIBLE
            dataBinding.llWxCircle.visibility = View.VISIBLE
        } else {
            dataBinding.llWx.visibility = View.GONE
            dataBinding.llWxCircle.visibility = View.GONE
        }
        // Fades the panel in from alpha 0 to 1 over 200 ms.
        val valueAnim = ValueAnimator.ofFloat(0f, 1f)
        valueAnim.duration = 200
        valueAnim.addUpdateListener { animation ->
            val ratio = animation.animatedValue as Float
            dataBinding.rlShareView.alpha = ratio
        }
        //设置插值器
        valueAnim.interpolator = LinearInterpolator()
        valueAnim.start()
    }

    /**
     * 隐藏分享view
     */
    private fun hideShareView() {
        // Fades out over 200 ms, and the panel is set to GONE only when the fade ends.
        val valueAnim = ValueAnimator.ofFloat(1f, 0f)
        valueAnim.duration = 200
        valueAnim.addUpdateListener { animation ->
            val ratio = animation.animatedValue as Float
            dataBinding.rlShareView.alpha = ratio
        }
        //设置动画监听，结束后隐藏view
        valueAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                dataBinding.rlShareView.visibility = View.GONE
            }
        })
        //设置插值器
        valueAnim.interpolator = LinearInterpolator()
        valueAnim.start()
    }


    /**
     * 重新发起任务
     */
    private fun resetRequest(vipSource: String) {
        // Builds a new entry from the current result and reruns it on the original photo; without
        // a result bean nothing happens.
        val data =viewModel.aiFilterResultBean.value
        if (data != null) {
            val homeListBean = HomeListBean(
                id = data.aiId,
                aiType = 100001,
                imgToImgStyleName = data.title,
                imgToImgStyleId =data.imgToImgStyleId,
                imgToImgBaseStyleId =data.imgToImgStyleId,
                imgUrl = data.originPicUrl ?: ""
            )
            startNewEnhance(
                homeListBean = homeListBean,
                url = data.originPicUrl ?: "",
                source = vipSource
            )
        }
    }

    /**
     * 开始新的滤镜任务
     */
    private fun startNewEnhance(homeListBean: HomeListBean, url: String, source: String) {
        DebugLog.log("跳转滤镜结果页", "开始任务的URL:$url")
        homeListBean.aiType = 100001
        // Carries over the result's crop ratio and the matched style's freeLimitType, which stays
        // null when no style matched.
        homeListBean.cuttingRatio = viewModel.aiFilterResultBean.value?.cuttingRatio
        homeListBean.freeLimitType = mDefaultMenuInfo?.freeLimitType
        // Example: source ai_filter_start_new gives isFinish false; click_filter_detail gives
        // true.
        val isMultiple = source != "ai_filter_start_new"
        AiTaskLauncher.startTask(
            activity = this,
            viewModel = viewModel,
            homeListBean = homeListBean,
            fromWhere = source,
            isFinish = isMultiple,
            enhanceUrl = url,
            isClickChangePic = true
        )
    }

    /**
     * 接收eventBus事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Each event type maps to one action; any other type is ignored.
        when (messageEvent.type) {
            48 -> {
                resetRequest("click_filter_detail")
            }

            49 -> {
                // Reruns the highlighted style on the original photo; with no current row nothing
                // happens.
                val homeListBean = mAiFilterDetailAdapter.current
                if (homeListBean != null) {
                    val imageResultBean = viewModel.aiFilterResultBean.value
                    val url = imageResultBean?.originPicUrl ?: ""
                    homeListBean.imgUrl = url
                    //更新源任务
                    DebugLog.log("跳转滤镜结果页", "接收到通知，开始创建")
                    startNewEnhance(homeListBean, url, "click_filter_detail")
                }
            }

            7 -> {
                // Event 7 hides the watermark view and redraws the style rows.
                dataBinding.ivWater.visibility = View.GONE
                mAiFilterDetailAdapter.notifyDataSetChanged()
            }

            57 -> {
                showImageSelectDialog()
            }

            // Events 51 and 87 close this screen.
            51, 87 -> {
                finish()
            }
        }
    }

    /**
     * 显示拍照、从相册选择弹窗
     */
    private fun showImageSelectDialog() {
        // A sheet already on screen is left as it is; otherwise the sheet is built once and reused
        // on later calls.
        if (mBottomSheetDialog != null && mBottomSheetDialog!!.isShowing) {
            return
        }
        if (mBottomSheetDialog == null) {
            val bindingDialog = DialogImageSelectBinding.inflate(layoutInflater)
            val view = bindingDialog.root
            mBottomSheetDialog = BottomSheetDialog(this, R.style.bottomSheetStyle1)
            //注册相册启动器
            bindingDialog.vImageSelect.setRegister(albumRegister)
            mBottomSheetDialog?.setContentView(view)
            //禁止使用dialog
            bindingDialog.vImageSelect.setNeedDialog(false)
            bindingDialog.vImageSelect.setOnImageSelectCallback(object : OnImageSelectCallback {
                // Shows the loading dialog; albumRegister's handler hides it again once the pick
                // returns.
                override fun onSelectStart() {
                    //显示加载弹窗
                    viewModel.showDialog.postValue(true)
                }

                override fun onMediaSelected(localMedia: LocalMedia) {
                    //开始新任务
                    startNewImageEnhance(localMedia)
                    mBottomSheetDialog?.dismiss()
                }

                override fun onSelectCancel() {

                }
            })
        }
        mBottomSheetDialog?.show()
    }

    private fun startNewImageEnhance(localImage: LocalMedia) {
        // Opens the crop screen with the current style and the picked photo's real path; without a
        // result bean nothing happens.
        val data =viewModel.aiFilterResultBean.value
        if (data != null) {
            mLocalMedia = localImage
            val homeListBean = HomeListBean(
                id = data.aiId,
                aiType = 100001,
                imgToImgStyleName = data.title,
                imgToImgStyleId = data.imgToImgStyleId,
                imgToImgBaseStyleId = data.imgToImgStyleId,
                imgUrl = localImage.realPath ?: ""
            )
            AppNavigator.openActivityWithBlock(
                activity = this,
                cls = AiFilterCropActivity::class.java
            ) {
                // The crop screen reads its style as an EnhanceInfoBean and the photo as jump_url.
                it.putExtra("jump_data", homeListBean.toEnhanceInfoBean())
                it.putExtra("jump_url", homeListBean.imgUrl)
            }
            mBottomSheetDialog?.dismiss()
        }

    }

    private fun setFilterData(aiFilterListBean: AiFilterListBean) {
        // Only the tab holding the matched style keeps a highlight; other tabs clear it with -1.
        // Example: a match on tab 2, row 5 highlights and scrolls to row 5 on tab 2, while tab 0
        // shows no highlight.
        if (dataBinding.tabLayout.selectedTabPosition == mDefaultTabSelect) {
            mAiFilterDetailAdapter.position = mDefaultFilterSelect
            dataBinding.recyclerView.scrollToPosition(mDefaultFilterSelect)
        } else {
            mAiFilterDetailAdapter.position = -1
        }
        val dataList = aiFilterListBean.img2ImgStyles ?: ArrayList()
        // The styles come as EnhanceInfoBean; the list rows and the task launcher read them as
        // HomeListBean, which holds the same fields under the same names.
        mAiFilterDetailAdapter.setList(dataList.map { GsonUtils.fromJson(GsonUtils.toJson(it), HomeListBean::class.java) })
    }

    /**
     * 点击下载保存
     */
    private fun startToDownload(imageResultBean: ImageInfoBean, isShare: Boolean) {
        // The watermarked bitmap exists only after the result image has loaded; before that a
        // plain save shows a failure toast and a share call returns silently.
        if (addImageWatermark == null) {
            if (!isShare) {
                showCustomToast(getString(R.string.history_save_failed))
            }
            return
        }
        imageResultBean.aiType = 100001
        imageResultBean.enhancePicUrl = curImgUrL
        ReportHelper.reportEnhanceDownload(this@AiFilterDetailActivity)
        //vip保存原图，否则保存带水印的图
        val bitmap = if (AppPrefs.isVip()) mOriginBitmap else addImageWatermark
        // Each tap builds a new downloader that replaces the previous one; the register handler
        // and onDestroy use whichever is latest.
        mDownloadImageUtils = DownloadImageUtils(
            activity = this@AiFilterDetailActivity,
            loadingView = dataBinding.cbLoading,
            bitmap = bitmap,
            register = register,
            downloadSource = "ai_filter_download",
            viewModel = viewModel,
            type = 9
        )
        mDownloadImageUtils?.let {
            it.setSaveCallback(object : DownloadCallback {
                override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                    // isShare decides whether the saved file goes to the share flow or on to the
                    // post-save dialogs.
                    if (isShare) {
                        startToShare(fileUrl)
                    } else {
                        downloadSuccessJump(
                            imageResultBean.baseAiTypeConfigId ?: 0,
                            imageResultBean.imgToImgBaseStyleId ?: ""
                        )
                    }
                }

                // No action is taken here on failure.
                override fun onFailed(msg: String) {}
            })
            it.saveWithPermission()
        }
    }

    /**
     * Picks one post-save prompt: the red-book dialog for a special style in a zh locale with
     * chineseModelKits 1; otherwise a question dialog for base style ids 38, 47, 69 or 70 when
     * AppState holds a question; otherwise the rating check.
     */
    fun downloadSuccessJump(baseAiTypeConfigId: Int, imgToImgBaseStyleId: String) {
        val systemInfoBean = AppPrefs.getSystemInfoNew()
        val specialMenu = getIsSpecialMenu(baseAiTypeConfigId)
        val currentLanguage = LanguageUtils.getSystemLanguage().language
        val isChinese = currentLanguage.contains("zh")
        if (systemInfoBean != null && systemInfoBean.chineseModelKits == 1 && isChinese && specialMenu) {
            //中文环境且为特定菜单时，弹出小红书弹窗
            showRedBookDialog()
        } else {
            //否则正常弹出【给个好评】的弹窗
            if (imgToImgBaseStyleId == "38" || imgToImgBaseStyleId == "47" || imgToImgBaseStyleId == "69" || imgToImgBaseStyleId == "70") {
                val questionBean = AppState.lastQuestion
                if (questionBean != null) {
                    AppDialogUtils.showQuestionDialog(
                        this,
                        questionBean,
                        object : ConfirmDialogCallback {
                            override fun onOkClick() {
                                // OK submits answer 1 with isFinish false; cancel submits 2 and
                                // passes on the dialog's isFinish flag. answerResult then shows
                                // the thank-you toast.
                                viewModel.getSubmitQuestion(
                                    questionBean.qnId ?: "",
                                    1,
                                    "",
                                    false
                                )

                            }

                            override fun onCancelClick(isFinish: Boolean) {
                                viewModel.getSubmitQuestion(
                                    questionBean.qnId ?: "",
                                    2,
                                    "",
                                    isFinish
                                )

                            }
                        }
                    )
                } else {
                    // With no stored question the rating check runs, which shows a save toast once
                    // ratings are used up.
                    checkCommentDialog(false)
                }
            } else {
                checkCommentDialog(false)
            }
        }
    }

    /**
     * Sets the current image on the result bean and hands the saved file to
     * ShareEnhanceResultUtils with mode 3; the instance is kept for onDestroy.
     */
    fun startToShare(fileUrl: String) {
        val imageInfoBean = viewModel.aiFilterResultBean.value
        if (imageInfoBean != null) {
            imageInfoBean.aiType = 100001
            imageInfoBean.enhancePicUrl = curImgUrL
            mShareEnhanceResultUtils =
                ShareEnhanceResultUtils(this, imageInfoBean, dataBinding.cbLoading, viewModel)
            mShareEnhanceResultUtils?.startShareFile(3, fileUrl, "")
        }
    }

    private fun checkCommentDialog(isDialog: Boolean) {
        //展示评论弹窗
        val commentCount = AppPrefs.getAiFilterUseCount()
        // The rating dialog shows for the first three saves only. Example: counts 0, 1, 2 show it
        // and store 1, 2, 3; at 3 the save-success toast shows instead, unless isDialog is true.
        if (commentCount < 3) {
            AppPrefs.setAiFilterUseCount(commentCount + 1)
            AppDialogUtils.showRatingDialog(
                this@AiFilterDetailActivity,
                getString(R.string.filter_save_review_title),
                object : OnReviewCallback {
                    override fun onReviewSubmit(rating: Int, name: String) {
                        if (rating >= 3) {
                            // A rating of 3 or more sets the count to 100, above the limit, so the
                            // dialog never returns, and opens the store.
                            AppPrefs.setAiFilterUseCount(100)
                            AppUtils.openAppStore(this@AiFilterDetailActivity)
                            ReportHelper.reportEvent(
                                this@AiFilterDetailActivity,
                                "rate${rating}_click"
                            )
                        }
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            if (!isDialog) {
                showCustomToast(getString(R.string.history_save_success))
            }
        }
    }

    /**
     * Membership test against a fixed list of baseAiTypeConfigId values.
     */
    private fun getIsSpecialMenu(baseConfigId: Int): Boolean {
        val baseConfigIdList =
            arrayListOf(1514, 1515, 1513, 1505, 1511, 1556, 1557, 1558, 1510, 1553, 1554, 1555)
        return baseConfigIdList.contains(baseConfigId)
    }

    /**
     * Closes the share panel, then saves the VIP or watermarked bitmap with the share panel's own
     * downloader; the style ids are read before the coroutine starts.
     */
    private fun getBitmapToImage(isShare: Boolean) {
        //隐藏分享弹窗
        hideShareView()
        val aiFilterListBean = viewModel.aiFilterResultBean.value
        val baseConfigId = aiFilterListBean?.baseAiTypeConfigId ?: 0
        val imgToImgBaseStyleId = viewModel.aiFilterResultBean.value?.imgToImgBaseStyleId ?: ""
        // The launch is bound to lifecycleScope, so it is cancelled when the screen is destroyed.
        lifecycleScope.launch {
            //保存图片，完成后分享或弹出评价
            val bitmap = if (AppPrefs.isVip()) mOriginBitmap else addImageWatermark
            mShareViewDownloadImageUtils = DownloadImageUtils(
                activity = this@AiFilterDetailActivity,
                loadingView = dataBinding.cbLoading,
                bitmap = bitmap,
                register = register,
                downloadSource = "ai_filter_download",
                viewModel = viewModel,
                type = 9
            )
            mShareViewDownloadImageUtils?.let {
                it.setSaveCallback(object : DownloadCallback {
                    override fun onSuccess(fileUrl: String, imageInfoBean: ImageInfoBean) {
                        if (isShare) {
                            startToShare(fileUrl)
                        } else {
                            downloadSuccessJump(baseConfigId, imgToImgBaseStyleId)
                        }
                    }

                    override fun onFailed(msg: String) {}
                })
                it.saveWithPermission()
            }
        }
    }

    private fun showRedBookDialog() {
        // Full-width custom dialog; closing it runs the rating check with isDialog true, so no
        // toast shows once ratings are used up.
        val alertDialog = AppDialogUtils.showCustomDialog(this, R.layout.dialog_red_book, false, ScreenUtils.getScreenWidth())
        alertDialog?.let { dialog ->
            val closeView = dialog.findViewById<AppCompatImageView>(R.id.iv_close)
            closeView.setOnClickListener {
                checkCommentDialog(true)
                dialog.dismiss()
            }
            val redBookView = dialog.findViewById<LinearLayoutCompat>(R.id.ll_submit)
            redBookView.setOnClickListener {
                // First opens the link in the package-bound app; if that start throws, for example
                // because the app is missing, the same link opens without a package.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW
                    )
                    intent.data =
                        Uri.parse("https://www.xiaohongshu.com/vendor/YOUR_VENDOR_ID?naviHidden=yes")
                    intent.setPackage("com.xingin.xhs")
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val intent = Intent(
                        Intent.ACTION_VIEW
                    )
                    intent.data =
                        Uri.parse("https://www.xiaohongshu.com/vendor/YOUR_VENDOR_ID?naviHidden=yes")
                    startActivity(intent)
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Fades the watermark view over 100 ms between fully hidden and fully shown; it starts from 0
     * or 1, not the current alpha, so a call during a fade first jumps.
     */
    private fun showOrHideWater(isShowWater: Boolean) {
        val start = if (isShowWater) 0f else 1f
        val end = if (isShowWater) 1f else 0f
        DebugLog.log("拖拽中", "是否显示水印:$isShowWater,${dataBinding.ivWater.alpha}")
        //添加动画
        val valueAnim = ValueAnimator.ofFloat(start, end)
        valueAnim.duration = 100
        valueAnim.addUpdateListener { animation ->
            val ratio = animation.animatedValue as Float
            dataBinding.ivWater.alpha = ratio
        }
        //设置插值器
        valueAnim.interpolator = LinearInterpolator()
        valueAnim.start()
    }


    private fun setOriginImage(imgUrl: String) {
        // Loads the original as a bitmap into both the backdrop and the compare view and counts
        // the outcome for addImageResult; returning false lets Glide go on to set the target or
        // apply its failure handling.
        Glide.with(this)
            .asBitmap()
            .load(imgUrl)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    isErrorCount += 1
                    addImageResult()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    dataBinding.ivOrigin.setImageBitmap(resource)
                    dataBinding.ivOriginCompare.setImageBitmap(resource)
                    isSuccessCount += 1
                    addImageResult()
                    return false
                }

            })
            .into(dataBinding.ivOrigin)
    }

    private fun setEnhanceImage() {
        //不是销毁状态才可进行操作
        if (!isFinishing && !isDestroyed) {
            // Each load shows the download button and hides the top share button.
            dataBinding.ivDownload.visibility = View.VISIBLE
            dataBinding.ivShareTop.visibility = View.GONE
            //加载结果图并生成带水印的图片
            Glide.with(this)
                .asBitmap()
                .load(curImgUrL)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        isErrorCount += 1
                        addImageResult()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        val waterBitmap = ImageUtils.getBitmap(R.mipmap.icon_ai_filter_water)
                        mOriginBitmap = resource
                        // Both the plain and the watermarked bitmap are rebuilt on every result
                        // load, so saves follow the row on screen.
                        addImageWatermark =
                            BitmapUtils.addWatermark(resource, waterBitmap)
                        dataBinding.ivEnhance.setImageBitmap(resource)
                        // displayRect is read 50 ms later, after the view has had a layout pass
                        // with the new bitmap.
                        Handler(Looper.myLooper()!!).postDelayed({
                            try {
                                val mRect = dataBinding.ivEnhance.displayRect
                                val params =
                                    dataBinding.ivWater.layoutParams as RelativeLayout.LayoutParams
                                // Example: image bottom at 1500 px, watermark 60 px tall,
                                // margin_16 resolving to 48 px gives topMargin 1392, so the mark
                                // sits just above the image's bottom edge.
                                params.topMargin =
                                    (mRect.bottom - dataBinding.ivWater.height - resources.getDimensionPixelOffset(
                                        R.dimen.margin_16
                                    )).toInt()
                                dataBinding.ivWater.layoutParams = params
                                // The success is counted only if placement succeeds; an exception
                                // here leaves the counter one short.
                                isSuccessCount += 1
                                addImageResult()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, 50)
                        return false
                    }
                })
                .into(dataBinding.ivEnhance)
            // The same URL also fades into ivImage.
            GlideImageLoader.loadUrlFade(this, curImgUrL, dataBinding.ivImage, true)
        }

    }


    private fun setAnimation(isOpen: Boolean) {
        // Runs as a posted message, so view sizes are read on a later pass. isOpen true slides the
        // header up, the left list left, the right panel right and the bottom strip down while
        // fading all four out over 150 ms; false reverses this.
        Handler(Looper.myLooper()!!).post {
            // isMenuShow becomes the opposite of isOpen, so the next tap toggles the other way.
            isMenuShow = !isOpen
            //head布局
            val headStart = 0f
            // Example: a 200 px header moves between 0 and -200.
            val headEnd = headStart - dataBinding.llHead.height

            val valueAnim = ValueAnimator.ofFloat(
                if (isOpen) headStart else headEnd,
                if (isOpen) headEnd else headStart
            )
            valueAnim.duration = 150
            valueAnim.addUpdateListener { animation ->
                dataBinding.llHead.translationY = animation.animatedValue as Float
            }
            //设置插值器
            valueAnim.interpolator = LinearInterpolator()

            // 左边的recyclerView
            val recyclerStart = 0f
            // The left list moves by its width plus margin_16, so it clears the screen edge.
            val recyclerEnd =
                recyclerStart - (dataBinding.recyclerImage.width + resources.getDimensionPixelOffset(
                    R.dimen.margin_16))
            val valueAnim2 = ValueAnimator.ofFloat(
                if (isOpen) recyclerStart else recyclerEnd,
                if (isOpen) recyclerEnd else recyclerStart
            )
            valueAnim2.duration = 150
            valueAnim2.addUpdateListener { animation ->
                dataBinding.recyclerImage.translationX = animation.animatedValue as Float
            }
            //设置插值器
            valueAnim2.interpolator = LinearInterpolator()

            // 右侧view
            val rightStart = 0f
            val rightEnd = rightStart + dataBinding.llRight.width
            val valueAnim3 = ValueAnimator.ofFloat(
                if (isOpen) rightStart else rightEnd,
                if (isOpen) rightEnd else rightStart
            )
            valueAnim3.duration = 150
            valueAnim3.addUpdateListener { animation ->
                dataBinding.llRight.translationX = animation.animatedValue as Float
            }
            //设置插值器
            valueAnim3.interpolator = LinearInterpolator()

            // llImage布局
            val bottomStart = 0f
            val bottomEnd = bottomStart + dataBinding.llImage.height
            val valueAnim4 = ValueAnimator.ofFloat(
                if (isOpen) bottomStart else bottomEnd,
                if (isOpen) bottomEnd else bottomStart
            )
            valueAnim4.duration = 150
            valueAnim4.addUpdateListener { animation ->
                dataBinding.llImage.translationY = animation.animatedValue as Float
            }
            //设置插值器
            valueAnim4.interpolator = LinearInterpolator()

            // 透明度设置
            val startAlpha = 0f
            val endAlpha = 1f
            // Alpha runs from 1 to 0 when hiding and from 0 to 1 when showing.
            val valueAnim5 = ValueAnimator.ofFloat(
                if (isOpen) endAlpha else startAlpha,
                if (isOpen) startAlpha else endAlpha
            )
            valueAnim5.duration = 150
            valueAnim5.addUpdateListener { animation ->
                dataBinding.llHead.alpha = animation.animatedValue as Float
                dataBinding.recyclerImage.alpha = animation.animatedValue as Float
                dataBinding.llRight.alpha = animation.animatedValue as Float
                dataBinding.llImage.alpha = animation.animatedValue as Float
            }
            valueAnim5.interpolator = LinearInterpolator()
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(valueAnim, valueAnim2, valueAnim3, valueAnim4, valueAnim5)
            animatorSet.start()
        }
    }

    override fun isEraserOpera(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // Releases both downloaders, any running share and the share callback.
        mDownloadImageUtils?.cleanupDownload()
        mShareViewDownloadImageUtils?.cleanupDownload()
        mShareEnhanceResultUtils?.cancelDownload()
        thirdShareUtils?.clearShareCallback()
        DebugLog.log("跳转滤镜结果页", "关闭任务滤镜结果页")
    }
}
