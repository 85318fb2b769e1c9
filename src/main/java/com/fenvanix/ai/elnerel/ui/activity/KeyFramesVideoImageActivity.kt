/*
 * Lets the user pick, reorder and remove up to eight images for a keyframe montage video, then
 * starts generation once the terms box is ticked. Selected images live in dragAdapter, shown in a
 * three-column grid behind an add-image tile that QuickAdapterHelper places before them.
 * KeyFramesPictureSelectCallback appends new picks, and every change calls updateBottomBar to
 * restyle the generate button and recompute the coin price. A generate click either goes straight
 * to startTask or asks the view model to create an order. EventBus messages later resume startTask
 * or retry the order.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Parcelable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityKeyFramesVideoImageBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.AddImageAdapter
import com.fenvanix.ai.elnerel.ui.adapter.DragAndSwipeAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils.resolveThemeAttrResId
import com.fenvanix.ai.elnerel.util.RemoveDragAndSwipe
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.KeyFramesVideoImageViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KeyFramesVideoImageActivity :
    BaseActivity<ActivityKeyFramesVideoImageBinding, KeyFramesVideoImageViewModel>() {
    /**
     * Holds the chosen images in display order; that order becomes the sort index in startTask,
     * and its size drives the button style, the price and the add-tile rule.
     */
    val dragAdapter: DragAndSwipeAdapter by lazy {
        DragAndSwipeAdapter()
    }
    /**
     * The single add-image tile shown before the images, built by KeyFramesImageAction mode 4,
     * whose tap starts the add-photo flow.
     */
    val addImageAdapter: AddImageAdapter by lazy {
        KeyFramesImageAction(this, 4).invoke() as AddImageAdapter
    }
    /**
     * Built in initViews; addAddImageItem and the picture callback both use it, so they must run
     * after initViews.
     */
    lateinit var mQuickAdapterHelper: QuickAdapterHelper

    /**
     * Both are read from the launch intent and stay empty when the extra is absent; productId is
     * passed on to the processing screen.
     */
    var productId: String = ""
    var googleOrderNo: String = ""
    override fun initListeners() {
        val remoteConfig = AppLocalDataUtils.getRemoteConfig()
        // When the purchase already happened on the intro screen, user limits are not fetched
        // here, so the loading view stays hidden.
        if (remoteConfig?.isPurchaseOnIntro != true) {
            dataBinding.cbLoading.setVisible()
            viewModel.getInfoByUser(true, false)
        }
        // Each source goes to the observer kind that handles it: errors, use state, the user
        // refresh, the task state, and the bottom bar.
        viewModel.createTaskErrorEvent.observe(this, KeyFramesVideoImageObserver(this, 0)::invoke)
        viewModel.usageType.observe(this, KeyFramesVideoImageObserver(this, 1)::invoke)
        viewModel.userLiveData.observe(this, KeyFramesVideoImageObserver(this, 2)::invoke)
        viewModel.taskState.observe(this, KeyFramesVideoImageObserver(this, 3)::invoke)
        viewModel.usageType.observe(this, KeyFramesVideoImageObserver(this, 5)::invoke)
    }

    override fun initViews() {
        // API 33 added the typed getter; older versions use the untyped one with a safe cast, so
        // an extra of the wrong type yields null.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // Without the info bean the screen closes.
        if (viewModel.enhanceInfo == null) {
            finish()
        } else {
            // Seeds the grid with the images passed under jump_list, then styles the button for
            // that count.
            dragAdapter.submitList(
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableArrayListExtra("jump_list", LocalMedia::class.java)
                } else {
                    intent.getParcelableArrayListExtra<LocalMedia>("jump_list")
                }
            )
            updateBottomBar()
            // Defaults to true when the caller sets no flag.
            viewModel.isLocalSaveEnabled =
                intent.getBooleanExtra("jump_boolean", true)
            productId = intent.getStringExtra("jump_id") ?: ""
            googleOrderNo = intent.getStringExtra("jump_google_order_no") ?: ""
            AppLogUtils.log("首尾帧", "是否需要广告:${viewModel.isLocalSaveEnabled}")
            AppLogUtils.log("首尾帧", "产品ID:${productId}")
            AppLogUtils.log("首尾帧", "Google订单号:${googleOrderNo}")
        }
        // The helper's adapter places the add tile before dragAdapter, so both share one
        // three-column grid with 6dp spacing.
        mQuickAdapterHelper =
            QuickAdapterHelper.Builder(dragAdapter).build()
        val layoutManager = FullyGridLayoutManager(this, 3)
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = layoutManager
        val decoration =
            GridSpacingItemDecoration(3, recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_6), false)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = mQuickAdapterHelper.adapter
        // The add tile is withheld at eight images, so a delete that brings the count down to
        // seven puts it back.
        dragAdapter.addOnItemChildClickListener(R.id.iv_delete) { _, _, position ->
            dragAdapter.removeAt(position)
            updateBottomBar()
            if (dragAdapter.items.size == 7) {
                addAddImageItem()
            }
        }
        // Shows the add tile for the initial list unless it already holds eight images.
        addAddImageItem()
        // Attaches the drag helper to the grid and gives it dragAdapter as its data callback.
        dragAndSwipe.attachToRecyclerView(recyclerView)
        val adapter = dragAdapter
        dragAndSwipe.setDataCallback(adapter)
        // Builds the agreement sentence. Each setForegroundColor, setUnderline and setClickSpan
        // styles the piece appended just before it, so the two quoted names become themed,
        // underlined links.
        val spanUtils = SpanUtils.with(dataBinding.firstText)
            .append(getString(R.string.accept_tow_part))
            .append(" \"")
            .append(getString(R.string.term_of_use))
            .setForegroundColor(
                getColor(
                    resolveThemeAttrResId(
                        R.attr.good_text_color,
                        this@KeyFramesVideoImageActivity
                    )
                )
            )
            .setUnderline()
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppIntentUtils.openTermsOfUse(this@KeyFramesVideoImageActivity)
                }

                // Not calling super skips ClickableSpan's default link color and underline, which
                // leaves the colors set through SpanUtils in place; highlightColor sets the press
                // highlight of firstText.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isSubpixelText = false
                    dataBinding.firstText.highlightColor = getColor(
                        resolveThemeAttrResId(
                            R.attr.appSelectColor,
                            this@KeyFramesVideoImageActivity
                        )
                    )
                }
            })
            .append("\" ")
            .append(getString(R.string.and))
            .append(" \"")
            .append(getString(R.string.privacy_policy))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppIntentUtils.openPrivacyPolicy(this@KeyFramesVideoImageActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isSubpixelText = false
                    dataBinding.firstText.highlightColor = getColor(
                        resolveThemeAttrResId(
                            R.attr.appSelectColor,
                            this@KeyFramesVideoImageActivity
                        )
                    )
                }
            })
            .setUnderline()
            .setForegroundColor(
                getColor(
                    resolveThemeAttrResId(
                        R.attr.good_text_color,
                        this@KeyFramesVideoImageActivity
                    )
                )
            )
            .append("\" ")
            .append(getString(R.string.s_terms_privacy_policy))
        // create() writes the finished text into firstText.
        spanUtils.create()

        bindClickListeners(R.id.spark_button)
        // The background of the second text follows the layout direction.
        if (AppUseUtils.isRtlLayout())
            dataBinding.secondText.setBackgroundResource(
                resolveThemeAttrResId(
                    R.attr.spark_bg_res,
                    this@KeyFramesVideoImageActivity
                )
            )
        else
            dataBinding.secondText.setBackgroundResource(
                resolveThemeAttrResId(
                    R.attr.good_bg_res,
                    this@KeyFramesVideoImageActivity
                )
            )
        // Tapping the agreement row opens the subscribe page.
        dataBinding.container.setOnClickListener(OnSingleClickListener {
            openSubscribe()
        })
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this@KeyFramesVideoImageActivity, dataBinding.main, true, true
        )
    }

    override fun getViewModelClass(): Class<KeyFramesVideoImageViewModel> =
        KeyFramesVideoImageViewModel::class.java


    override fun getLayoutId(): Int = R.layout.activity_key_frames_video_image

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.spark_button -> {
                ReportUtils.reportEvent("montage_video_generate")
                // Generation needs at least two images; with fewer, only a toast is shown.
                if (dragAdapter.items.size < 2) {
                    showToast(getString(R.string.select_image_not_enough))
                    return
                }
                // A pending push or deep link only adds a report; it does not change the flow.
                AppConstants.pushOrDeepLink?.let {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }
                if (!dataBinding.checkBox.isChecked) {
                    // shake the agreement row to point at the unchecked box
                    val animator: ObjectAnimator = ObjectAnimator.ofFloat(
                        dataBinding.container,
                        View.TRANSLATION_X.name,
                        0f,
                        8f
                    )
                    // CycleInterpolator(4) swings the offset through four sine cycles in 300 ms.
                    // The row moves between -8 and +8 px about every 75 ms and ends at 0.
                    animator.duration = 300L
                    animator.interpolator = CycleInterpolator(4F)
                    animator.start()
                    return
                }
                val remoteConfig = AppLocalDataUtils.getRemoteConfig()
                // A purchase made on the intro screen skips order creation.
                if (remoteConfig?.isPurchaseOnIntro == true) {
                    AppLogUtils.log("首尾帧", "已经在介绍页订阅过了，直接开始")
                    startTask()
                    return
                }
                // With no order number, a new order is requested for size minus one units; for
                // example, five images ask for four. An existing order is reused, and the task
                // starts at once.
                if (TextUtils.isEmpty(viewModel.enhanceInfo?.orderNo)) {
                    AppLogUtils.log("首尾帧", "新的任务")
                    viewModel.startEnhance(
                        dragAdapter.items.size - 1,
                        viewModel.enhanceInfo?.portraitStyleId ?: ""
                    )
                } else {
                    AppLogUtils.log("首尾帧", "用老订单创建任务")
                    startTask()
                }
            }
        }
    }

    /**
     * Caps the grid at eight images by leaving the tile out at that size. Otherwise the tile's
     * media is reset to an empty LocalMedia, its row is refreshed, and its adapter is placed
     * before dragAdapter.
     */
    fun addAddImageItem() {
        if (dragAdapter.items.size < 8) {
            val addImageAdapter = addImageAdapter
            addImageAdapter.item = LocalMedia()
            addImageAdapter.notifyItemChanged(0)
            mQuickAdapterHelper.addBeforeAdapter(addImageAdapter)
        }
    }

    /**
     * Configured once at construction, so it exists before initViews attaches it.
     */
    private val dragAndSwipe = RemoveDragAndSwipe()
        .apply {
            setDragMoveFlags(15)
            setItemDragListener(object : OnItemDragListener {
                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int,
                ) {
                }

                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                }

                // Only this callback does work, sending a drag report; the other two are empty.
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    ReportUtils.reportEvent("montage_video_drag")
                }
            })
            setSwipeMoveFlags(12)
            setItemViewSwipeEnabled(false)
        }

    /**
     * Sends the keyframes purchase source together with the bean's type, 47 without one, and
     * style ids.
     */
    fun openSubscribe() {
        AppIntentUtils.openSubscribeDefaults(
            this@KeyFramesVideoImageActivity,
            EnumPurchaseSource.SUBSCRIBE_KEYFRAMES_VIDEO_IMAGE.value,
            viewModel.enhanceInfo?.aiType ?: 47,
            styleId = viewModel.enhanceInfo?.styleId,
            portraitStyleId = viewModel.enhanceInfo?.portraitStyleId
        )
    }

    /**
     * Each image uses its cropped path when one is present, else the original path, and gets a
     * zero-based sort from its grid position; three images become sorts 0, 1 and 2.
     */
    fun startTask() {
        val dataList = ArrayList<EnhanceImageBean>()
        var index = 0
        for (item in dragAdapter.items) {
            val imagePath = if (TextUtils.isEmpty(item.cutPath)) item.realPath else item.cutPath
            dataList.add(
                EnhanceImageBean(imagePath, direction = index++)
            )
            AppLogUtils.log("首尾帧图片顺序", "序号:${index - 1},原图地址为:${imagePath}")
        }
        // The processing screen opens, and this one finishes, only when the info bean exists.
        viewModel.enhanceInfo?.let { enhanceInfo ->
            AppIntentUtils.openAiLabProcessDefaults(
                this@KeyFramesVideoImageActivity,
                enhanceInfo,
                dataList,
                productId,
                viewModel.isLocalSaveEnabled,
                gender = viewModel.enhanceInfo?.portraitStyleGenderVo?.gender ?: ""
            )
            finish()
        }
    }

    /**
     * Restyles the generate button from the image count, ticks the terms box whenever any image
     * exists, and shows the coin price in coin mode.
     */
    fun updateBottomBar() {
        // Two or more images get the active colors and the selected background. Zero or one image
        // gets the muted style, which matches the two-image minimum in onClick.
        if (dragAdapter.items.size > 1) {
            dataBinding.sparkButton.setTextColor(
                resolveThemeAttrResId(
                    R.attr.good_text_color,
                    this@KeyFramesVideoImageActivity
                )
            )
            dataBinding.sparkButton.setSubTextColor(
                resolveThemeAttrResId(
                    R.attr.good_text_color,
                    this@KeyFramesVideoImageActivity
                )
            )
            dataBinding.sparkButton.setBtnBackground(
                resolveThemeAttrResId(
                    R.attr.appSelectIcon,
                    this@KeyFramesVideoImageActivity
                )
            )
        } else {
            dataBinding.sparkButton.setTextColor(
                resolveThemeAttrResId(
                    R.attr.result_nav_text_color,
                    this@KeyFramesVideoImageActivity
                )
            )
            dataBinding.sparkButton.setSubTextColor(
                resolveThemeAttrResId(
                    R.attr.result_nav_text_color,
                    this@KeyFramesVideoImageActivity
                )
            )
            dataBinding.sparkButton.setBtnBackground(
                resolveThemeAttrResId(
                    R.attr.spark_normal_bg,
                    this@KeyFramesVideoImageActivity
                )
            )
        }
        // This re-ticks a box the user unticked whenever images remain, and clears it when the
        // list is empty.
        if (dragAdapter.items.isNotEmpty()) {
            dataBinding.checkBox.isChecked = true
        } else {
            dataBinding.checkBox.isChecked = false
        }
        if (viewModel.enhanceInfo?.vipOnly == EnumSwitchState.SWITCH_COINS.value) {

            // The price is one fewer than the image count, times the per-unit cost: four images at
            // 5 coins show 15, and one image shows 0. A missing coin config also gives 0.
            val num =
                (dragAdapter.items.size - 1) * (viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins
                    ?: 0)
            dataBinding.sparkButton.setCoinsVisible(true)
            dataBinding.sparkButton.setCoins(num.toString())
            dataBinding.tvVideoBalanceHint.setVisible()
        } else {
            dataBinding.sparkButton.setCoinsVisible(false)
            // INVISIBLE keeps the hint's space so the layout does not shift.
            dataBinding.tvVideoBalanceHint.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the displayed balance from CoinsUtils each time the screen returns to the
        // foreground.
        viewModel.count.run {
            value = CoinsUtils.getUserCoins()
        }
        viewModel.isConverting.value = true
    }

    /**
     * Delivered on the main thread, where the adapter reads and UI calls belong.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // start the task once enough coins are available
            62 -> {
                // Counts units the same way as the price. The task starts only in coin mode, and
                // only when there are enough coins for that many units.
                val count = dragAdapter.items.size - 1
                if (viewModel.enhanceInfo?.vipOnly == EnumSwitchState.SWITCH_COINS.value && CoinsUtils.hasEnoughCoins(
                        viewModel.enhanceInfo?.functionCoinsConfig?.cheapUseCoins ?: 0, count)
                ) {
                    startTask()
                }
            }

            // Requests a new order with the same arguments as the new-order path in onClick.
            57 -> {
                viewModel.startEnhance(
                    dragAdapter.items.size - 1,
                    viewModel.enhanceInfo?.portraitStyleId ?: ""
                )
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
