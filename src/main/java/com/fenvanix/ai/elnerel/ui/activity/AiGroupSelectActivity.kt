/*
 * Lets the user pair picked photos with one chosen item per group category, then starts an AI
 * group task. initViews copies timing values, the enhance info and the picked media from the
 * launching intent into the view model, then sets up the horizontal image strip, drag handling and
 * click bindings. initListeners asks the view model for the group categories, and each coinCount
 * result rebuilds one FragmentGroup tab per category. Tab changes come back through
 * TabSelectedListener into updateTabStyle, and picker results through SelectImageResultListener.
 * The create button checks the image and item counts and routes the enhance info through
 * EnhanceRouteUtils; submitTask then hands image URLs with matching orders to the task-processing
 * screen and finishes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.AlertDialog
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.GroupCategoryBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.LadderIntroduceAdBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupSelectBinding
import com.fenvanix.ai.elnerel.databinding.DialogGenderSelctBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GroupAddAdapter
import com.fenvanix.ai.elnerel.ui.fragment.FragmentGroup
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.GenderSelectClickListener
import com.fenvanix.ai.elnerel.util.DialogDismissClickListener
import com.fenvanix.ai.elnerel.util.RemoveDragAndSwipe
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiGroupSelectViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode

/**
 * Activity for picking the images and group items of an AI group task.
 */
class AiGroupSelectActivity : BaseResultActivity<ActivityAiGroupSelectBinding, AiGroupSelectViewModel>() {

    override fun getViewModelClass(): Class<AiGroupSelectViewModel>
        = AiGroupSelectViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_group_select
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initParams() {}

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this@AiGroupSelectActivity, binding.main, true, true)
    }

    override fun initViews() {
        // The intent extras fill the view model before anything reads it; isFromCache chooses the
        // layout branch below and, in initListeners, whether the result is reused or fetched.
        viewModel.isFromCache = intent.getBooleanExtra("jump_boolean", false)
        // Each of these timing extras falls back to 0 when it is missing; the keys and view-model
        // fields are paired exactly as written.
        viewModel.taskStartTime = intent.getLongExtra("jump_request_time", 0L)
        viewModel.startTime = intent.getLongExtra("jump_origin_start", 0L)
        viewModel.loadStartTime = intent.getLongExtra("jump_origin_end", 0L)
        viewModel.loadEndTime = intent.getLongExtra("jump_enhance_start", 0L)
        viewModel.requestEndTime = intent.getLongExtra("jump_enhance_end", 0L)
        // From API 33 the typed getParcelableExtra is used; older releases use the deprecated
        // untyped call with a safe cast, so a value of another type becomes null instead of
        // throwing.
        viewModel.enhanceInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        // When the coins switch is on but no coin config came with the intent, the view model
        // fetches it and the loading view stays up meanwhile, because updateCoinsView needs that
        // config to show a price.
        if (CoinsUtils.isCoinsSwitchVipOnly(viewModel.enhanceInfo) &&
            viewModel.enhanceInfo?.functionCoinsConfig == null
        ) {
            viewModel.getCoin()
            binding.cbLoading.setVisible()
        }
        // A missing list becomes empty, so the first-item preview below is skipped.
        val selectedMediaList: ArrayList<LocalMedia> =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("jump_list", LocalMedia::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getParcelableArrayListExtra("jump_list")
            }) ?: arrayListOf()
        if (selectedMediaList.isNotEmpty()) {
            // The first picked image becomes both the large preview and the adapter's
            // selectedMedia, followed by a full refresh so the selection is redrawn.
            loadMediaImage(selectedMediaList[0])
            getAdapter().selectedMedia =
                selectedMediaList[0]
            getAdapter().notifyDataSetChanged()
        }
        getAdapter().submitList(selectedMediaList)

        // A cached result hides the demo and tips and drops the top margin of the image area; the
        // bottom panel depends on the image style orders.
        if (viewModel.isFromCache) {
            binding.rlDemo.setGone()
            binding.tvTips.setGone()
            val layoutParams =
                binding.firstRelativeLayout.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = 0
            val checkList = viewModel.enhanceInfo?.imageStyleOrders ?: arrayListOf()

            // When EnhanceTypeUtils.isAllZeroOrNegativeOne accepts the order list, the bottom
            // sheet is removed and the title bar shown; otherwise the image area keeps a dp_128
            // bottom margin so the panel does not cover it.
            if (EnhanceTypeUtils.isAllZeroOrNegativeOne(checkList)) {
                binding.bottom.setGone()
                layoutParams.bottomMargin = 0
                binding.customTitleLayout.barTitleView.setVisible()
            } else {
                binding.bottom.setVisible()
                layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_128)
                binding.customTitleLayout.barTitleView.setGone()
            }
            // Reassigning layoutParams requests a new layout; changing the margins on the existing
            // object alone would not.
            binding.firstRelativeLayout.layoutParams = layoutParams
        } else {
            ReportUtils.reportEvent("multiple_Elementpage_exposure")
            binding.resultImageLayout.zoomView.imageView.setZoomable(false)
            binding.customTitleLayout.barTitleView.setGone()
            // The bottom sheet may grow to at most 0.6 times ScreenUtils.getScreenHeight(), truncated to an int.
            BottomSheetBehavior.from(binding.linearLayout).maxHeight = (ScreenUtils.getScreenHeight() * 0.6F).toInt()

            // The demo and tips show only when countZeroItems is above 1; a count of 2 shows them,
            // and a count of 1 hides them.
            if (viewModel.countZeroItems() > 1) {
                binding.rlDemo.setVisible()
                binding.tvTips.setVisible()
            } else {
                binding.rlDemo.setGone()
                binding.tvTips.setGone()
            }
            binding.gradientTitleText.text = EnhanceUtils.getDisplayTitle(viewModel.enhanceInfo)
        }
        updateCoinsView()
        // The helper wraps the main adapter so updateAddButton and SelectImageResultListener can
        // attach or detach the add adapter after it.
        mQuickAdapterHelper = QuickAdapterHelper.Builder(getAdapter())
            .build()
        binding.recyclerView.run {
            val linearLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = linearLayoutManager
            // Only the second spacing argument is non-zero: a 10dp gap, applied to the horizontal
            // list.
            val spaceItemDecoration =
                SpacingItemDecoration(0, resources.getDimensionPixelOffset(R.dimen.dp_10))
            addItemDecoration(spaceItemDecoration)
            adapter = mQuickAdapterHelper.adapter
        }
        // Item clicks and close-icon clicks are handled by separate listener classes that hold
        // this activity.
        getAdapter().addOnItemChildClickListener(R.id.close_image_view, AiGroupItemChildClickListener(this))
        getAdapter().setOnItemClickListener(AiGroupTabCallback(this@AiGroupSelectActivity))
        // Must run after mQuickAdapterHelper is assigned above, because it may call into the
        // helper, and reading a lateinit before assignment throws.
        updateAddButton()
        quickDragAndSwipe.attachToRecyclerView(binding.recyclerView)
        // The drag helper is given the adapter as its data callback, so dragging reorders the
        // adapter's own list.
        quickDragAndSwipe.setDataCallback(getAdapter())
        // Every id listed here is dispatched to onClick below.
        bindClickListeners(
            R.id.back_image_view,
            R.id.back_button,
            R.id.create_button,
            R.id.goto_ad_button,
            R.id.approve_button,
            R.id.result_image_video_view,
            R.id.gender_image_view,
            R.id.add_layout,
            R.id.submit_text_view,
            R.id.share_button
        )
        // The blur overlay's subscribe and leave actions share one class and are told apart only
        // by the 0 or 1 argument.
        binding.blurView.setOnSubscribeClick {
            AiGroupSelectAction(this@AiGroupSelectActivity, 0).invoke()
        }
        binding.blurView.setOnLeaveClick {
            AiGroupSelectAction(this@AiGroupSelectActivity, 1).invoke()
        }
    }

    /**
     * Attaches the add tile while countZeroItems exceeds the size returned by getAdapter().items;
     * for example, a count of 3 with a size of 1 leaves 2, so a fresh LocalMedia is set on the add
     * adapter, item 0 is refreshed and the adapter is passed to the helper.
     */
    fun updateAddButton() {
        if (viewModel.countZeroItems() - getAdapter().items.size > 0) {
            addAdapterLazy.value.item = LocalMedia()
            addAdapterLazy.value.notifyItemChanged(0)
            mQuickAdapterHelper.addAfterAdapter(addAdapterLazy.value)
        }
    }

    /**
     * The Adapter.
     */
    private val adapterLazy: Lazy<AiGroupAdapter> = lazy { AiGroupAdapter() }
    /**
     * Every caller, including the listener classes in this package, gets the same lazily created
     * AiGroupAdapter.
     */
    fun getAdapter() = adapterLazy.value
    /**
     * Assigned in initViews; SelectImageResultListener and updateAddButton read it, so they depend
     * on initViews having run first.
     */
    lateinit var mQuickAdapterHelper: QuickAdapterHelper

    /**
     * Starts as female, is changed only by the gender dialog, and is handed to fitting fragments
     * each time the tabs are rebuilt.
     */
    var selectedGender = EnumGenderType.GENDER_FEMALE.value


    // List to store all fragments
    val selectedFragments = arrayListOf<FragmentGroup>()

    /**
     * Collects each tab fragment's current pick in tab order and skips tabs with none; an empty
     * result blocks task creation in onClick.
     */
    fun getSelectedWardrobeList(): ArrayList<WardrobeInfoBean> {
        val selectedInfo = arrayListOf<WardrobeInfoBean>()
        selectedFragments.forEach { fragment ->
            fragment.getSelectedItem()?.let { selectedInfo.add(it) }
        }
        return selectedInfo
    }

    /**
     * Adapter for the add tile.
     */
    val addAdapterLazy: Lazy<GroupAddAdapter> = lazy { GroupAddAdapter() }

    /**
     * Requests group categories for the valid image style orders; with no enhance info or no valid
     * orders, coinCount is set to an empty list so its observer still runs and builds no tabs.
     */
    override fun initListeners() {
        val enhanceInfoBean = viewModel.enhanceInfo
        if (enhanceInfoBean == null) {
            viewModel.coinCount.value = arrayListOf()
        } else {
            var list = EnhanceUtils.getStyleImageOrders(enhanceInfoBean)
            list = EnhanceUtils.filterValidValues(list, false)
            // The first request always goes to the network and writes the cache; a non-empty list
            // also gets a second request that reads the cache first and falls back to the network.
            viewModel.getPlace(list, CacheMode.NETWORK_SUCCESS_WRITE_CACHE, false)
            if (list.isEmpty()) {
                viewModel.coinCount.value = arrayListOf()
            } else {
                viewModel.getPlace(list, CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK, false)
            }
        }
        val imageInfoBean: ImageInfoBean? = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                "jump_bean",
                ImageInfoBean::class.java
            )

            else -> {
                @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>("jump_bean") as? ImageInfoBean
            }
        }
        // A cached entry reuses the intent's ImageInfoBean when it has one; otherwise details are
        // fetched by request time and task id, with a missing task id sent as an empty string.
        if (viewModel.isFromCache) {
            if (imageInfoBean == null) {
                val taskId = intent.getStringExtra("jump_task_id") ?: ""
                val requestTime = intent.getLongExtra("jump_request_time", 0L)
                viewModel.fetchAiFilterDetail(requestTime, taskId)
            } else {
                viewModel.imageInfo.value = imageInfoBean
            }
        } else {
            binding.bottom.setVisible()
        }
        // These observers are registered after the branch above; LiveData still hands them a value
        // set just before, once the activity is started.
        viewModel.imageInfo.observe(this) { showLoadingOrResult(it, null, null) }
        viewModel.coinCount.observe(this) { initTabView(it) }
        viewModel.coinResult.observe(this) { showResult(it as? ImageInfoBean, null) }
        viewModel.orderResult.observe(this) { showResult(null, it as? AiYearbookResultBean) }
        // Of the values on singularLiveData, only LadderIntroduceAdBean causes any action: the
        // base's save confirmation opens with the current image info and yearbook result.
        viewModel.singularLiveData.observe(this) { bean: Any ->
            when (bean) {
                is LadderIntroduceAdBean -> {
                    onResultConfirm(viewModel.imageInfo.value, viewModel.aiYearbookResult.value)
                }
            }
        }
    }

    /**
     * Used for both the coin and the order results: it shows the stored bitmap and starts the base
     * download of the view model's current image info.
     */
    override fun showResult(
        it: ImageInfoBean?,
        adResult: AiYearbookResultBean?,
    ) {
        binding.resultImageLayout.zoomView.imageView.setImageBitmap(resultBitmap)
        startToDownload(
            binding.cbLoading,
            viewModel.imageInfo.value,
            null
        )
    }

    override fun showLoadingOrResult(it: ImageInfoBean?, adResult: AiYearbookResultBean?, isInsertAd: Boolean?) {
        // An imageInfo update to null, with no yearbook result, changes nothing on screen; otherwise
        // the base's share picker opens for the result.
        if (it == null && adResult == null) {
            return
        }
        shareResultDialog(
            binding.cbLoading, it, adResult
        )
    }

    /**
     * The category callback builds one FragmentGroup per category, each given its category, then
     * the pager and the tab headers.
     */
    private fun initTabView(list: List<GroupCategoryBean>) {
        AiGroupSelectCallback(this, 2).invoke(list)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.back_image_view, R.id.back_button -> {
                finish()
            }

            // Outside the cache flow, the size from getAdapter().items must reach countZeroItems.
            // Every flow also needs at least one picked group item before the enhance route
            // starts.
            R.id.create_button, R.id.submit_text_view -> {
                if (!viewModel.isFromCache) {
                    if (getAdapter().items.size < viewModel.countZeroItems()) {
                        showToast(this.getString(R.string.string_text_2101171010))
                        return
                    }
                }

                if (getSelectedWardrobeList().isEmpty()) {
                    showToast(this.getString(R.string.string_text_2101171011))
                    return
                }
                // A pending push or deep link gets an attempt report before the route check.
                if (AppConstants.pushOrDeepLink != null) {
                    viewModel.reportDeepLinkEvent("deep_link_task_create_attempt", null)
                }

                prepareEnhanceCondition()
            }

            R.id.goto_ad_button -> {
                startToDownload(
                    binding.cbLoading,
                    viewModel.imageInfo.value,
                    null
                )
            }

            R.id.approve_button -> {
                shareResultDialog(
                    binding.cbLoading, viewModel.imageInfo.value, null
                )
            }

            R.id.share_button -> {
                onResultConfirm(viewModel.imageInfo.value, null)
            }

            R.id.result_image_video_view -> {
                val enhancedPicUrl =
                    EnhanceUtils.getEnhancePicUrlOrDefault(viewModel.imageInfo.value, null)
                // The HD intro opens only when the enhanced URL is non-empty and the shared
                // EnhanceConstants has a portrait style. Its type is set to 5 on that shared
                // object before the event is reported.
                if (!TextUtils.isEmpty(enhancedPicUrl)) {
                    val portraitStyleVo = EnhanceConstants.photoEnhanceInfo?.portraitStyleVo
                    if (portraitStyleVo != null) {
                        portraitStyleVo.type = 5
                        ReportUtils.reportEvent("result_reg_HD")
                        AppIntentUtils.openHdVideoIntro(this, portraitStyleVo, enhancedPicUrl, false)
                    }
                }
            }

            R.id.gender_image_view -> {
                // The gender is read before the dialog opens so the highlight matches it; the
                // callback stores the new choice and posts it to every tab fragment.
                val gender = selectedGender
                val onGenderSelected = AiGroupSelectCallback(this, 0)
                val dialog = AlertDialog.Builder(this, 2132017573).create()
                // The content view and layout are set on the window after show(); the width comes
                // from ScreenUtils.getScreenWidth() and the height wraps its content.
                dialog.show()
                val dialogBinding = DataBindingUtil.inflate<DialogGenderSelctBinding>(
                    LayoutInflater.from(this), R.layout.dialog_gender_selct, null, false, null
                )
                dialog.window?.setContentView(dialogBinding.root)
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                dialog.window?.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // The current gender's row gets the highlight background, and the other row gets
                // the inverse text colour as its background.
                if (gender == EnumGenderType.GENDER_MALE.value) {
                    dialogBinding.viewMale.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.ai_group_select_view_male, this))
                    dialogBinding.viewFemale.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorText_13INVERSE, this)))
                } else {
                    dialogBinding.viewFemale.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.ai_group_select_view_male, this))
                    dialogBinding.viewMale.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorText_13INVERSE, this)))
                }
                // Both rows use GenderSelectClickListener with the same parts in a different
                // argument order; the close icon uses DialogDismissClickListener, and all three go
                // through OnSingleClickListener.
                dialogBinding.llFemale.setOnClickListener(
                    OnSingleClickListener(GenderSelectClickListener(dialogBinding, this, onGenderSelected, dialog))
                )
                dialogBinding.llMale.setOnClickListener(
                    OnSingleClickListener(GenderSelectClickListener(onGenderSelected, dialogBinding, this, dialog))
                )
                dialogBinding.ivClose.setOnClickListener(
                    OnSingleClickListener(DialogDismissClickListener(dialog, 13))
                )
            }

            R.id.add_layout -> {
                // Hides the retry text and shows the bottom loading view while the categories are
                // requested again from the network, this time with the final flag set to true.
                binding.tvRetry.setGone()
                binding.vBottomLoading.setVisible()
                val checkList =
                    EnhanceUtils.getStyleImageOrders(viewModel.enhanceInfo)
                val filterList = EnhanceUtils.filterValidValues(checkList, false)
                viewModel.getPlace(filterList, CacheMode.NETWORK_SUCCESS_WRITE_CACHE, true)
            }
        }
    }

    /**
     * Shows the cropped path when it is non-empty and otherwise the real path, in the zoomable
     * preview image.
     */
    fun loadMediaImage(localMedia: LocalMedia) {
        AppImageUtils.loadImage(
            this@AiGroupSelectActivity,
            if (TextUtils.isEmpty(localMedia.cutPath)) localMedia.realPath else localMedia.cutPath,
            binding.resultImageLayout.zoomView.imageView, false, 0
        )
    }

    /**
     * Makes the gender row visible and shows the female icon for the female value, or the male
     * icon for any other value.
     */
    fun showGenderIcon() {
        binding.rlGender.setVisible()
        when (selectedGender) {
            EnumGenderType.GENDER_FEMALE.value -> {
                binding.shareImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_14FEMALE, this))
            }

            else -> {
                binding.shareImageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_14MALE, this))
            }
        }
    }

    /**
     * Drag helper for the image strip: a drag start logs its position, moving does nothing, the end
     * reports montage_video_drag, and swiping items away is disabled.
     */
    private val quickDragAndSwipe: RemoveDragAndSwipe = RemoveDragAndSwipe().apply {
        setDragMoveFlags(15)
        setItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                AppLogUtils.log("拖动位置", pos.toString())

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                ReportUtils.reportEvent("montage_video_drag")
            }
        })
        setSwipeMoveFlags(12)
        setItemViewSwipeEnabled(false)
    }

    override fun onAdsResult(isAd: Boolean) {
    }

    /**
     * Runs the enhance route check again from the start.
     */
    override fun refreshTaskState() {
        prepareEnhanceCondition()
    }

    /**
     * Finds the tab's category in coinCount by position to decide whether the gender row shows.
     * The check icon appears only when that tab's fragment has a picked item, checked when
     * selected, and the text colour follows selection.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.apply {
            customView?.run {
                val positionIndex = position
                val bean = (viewModel.coinCount.value
                    ?: arrayListOf())[positionIndex]
                val type = bean.clothingType
                if (type == EnumFilterInput.FILTER_INPUT_FITTING.value) {
                    showGenderIcon()
                } else {
                    binding.rlGender.setGone()
                }
                val imageView = findViewById<AppCompatImageView>(R.id.image_view)
                val item = selectedFragments.get(tab.position)
                    .getSelectedItem()
                if (imageView != null) {
                    if (item == null) {
                        imageView.setGone()
                    } else {
                        imageView.setVisible()
                        if (isSelect) {
                            imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_13POINT5CHECKED, this@AiGroupSelectActivity))
                        } else {
                            imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_13POINT5UNCHECK, this@AiGroupSelectActivity))
                        }
                    }
                }
                val appCompatTextView = findViewById<AppCompatTextView>(R.id.text)
                if (isSelect) {
                    appCompatTextView.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorText_13INVERSE, this@AiGroupSelectActivity)))
                } else {
                    appCompatTextView.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorText_5LIGHT, this@AiGroupSelectActivity)))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Types 21 and 82 close the screen; 4 and 32 rerun the route check only for a current VIP;
        // 62 may submit directly; 68 redraws the stored bitmap, if any, and fades the blur
        // overlay out.
        when (event.type) {
            21 -> {
                finish()
            }

            4, 32 -> {
                if (AppLocalDataUtils.isCurrentVip()) {
                    prepareEnhanceCondition()
                }
            }

            62 -> {
                viewModel.enhanceInfo?.let {
                    // Submits directly only in coins mode when the balance covers the cost for
                    // enhanceNumber; a null enhanceNumber counts as 1 for the balance check.
                    val command = it.vipOnly
                    val needCost =
                        CoinsUtils.getCoinsCost(it.functionCoinsConfig, it.enhanceNumber)

                    if (command == EnumSwitchState.SWITCH_COINS.value) {
                        if (CoinsUtils.hasEnoughCoins(needCost, it.enhanceNumber ?: 1)) {
                            submitTask()
                        }
                    }
                }
            }

            82 -> {
                finish()
            }

            68 -> {
                val image = resultBitmap
                if (image != null) {
                    binding.resultImageLayout.zoomView.imageView.setImageBitmap(image)
                }
                binding.blurView.hideBlurView()
            }
        }
    }

    /**
     * Does nothing without enhance info. EnhanceRouteUtils picks the callback: purchase,
     * subscribe, or onCheckResult, which submits the task. The purchase and subscribe paths first
     * store the updated info and refresh the price view.
     */
    fun prepareEnhanceCondition() {
        val data = viewModel.enhanceInfo ?: return

        val enhanceRouteCallback = object : OnCheckEnhanceCallback {
            override fun onCheckStart(updatedData: EnhanceInfoBean): Unit {
                viewModel.enhanceInfo = updatedData
                updateCoinsView()
                AppIntentUtils.openPurchase(
                    this@AiGroupSelectActivity,
                    EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                    viewModel.enhanceInfo?.aiType ?: -1,
                    gemStyle = ReportParamsUtils.resolveStyleId(viewModel.enhanceInfo),
                    gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(
                        viewModel.enhanceInfo
                    ),
                    isFullyVisible = true
                )
            }

            override fun onCheckFailed(updatedData: EnhanceInfoBean): Unit {
                viewModel.enhanceInfo = updatedData
                updateCoinsView()
                AppIntentUtils.openSubscribeDefaults(
                    this@AiGroupSelectActivity,
                    EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value,
                    viewModel.enhanceInfo?.aiType ?: 100001,
                    styleId = viewModel.getReportParams(),
                    portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(
                        viewModel.enhanceInfo
                    )
                )
            }

            override fun onStatusChanged(
                updatedData: EnhanceInfoBean,
                isChange: Boolean,
                isChangeVipType: Boolean
            ): Unit {
                viewModel.enhanceInfo = updatedData
                updateCoinsView()
                AppIntentUtils.openSubscribeDefaults(
                    this@AiGroupSelectActivity,
                    if (isChange) {
                        EnumPurchaseSource.SUBSCRIBE_ENHANCE_COINS.value
                    } else {
                        EnumPurchaseSource.SUBSCRIBE_ENHANCE_DETAIL.value
                    },
                    viewModel.enhanceInfo?.aiType ?: 100001,
                    styleId = viewModel.getReportParams(),
                    portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(
                        viewModel.enhanceInfo
                    ),
                    vipLogo = isChangeVipType,
                    recordTye = isChangeVipType
                )
            }

            // This is the only path that submits; onCheckCancel leaves the screen unchanged.
            override fun onCheckResult(updatedData: EnhanceInfoBean?, isNeedShow: Boolean?): Unit {
                submitTask()

            }

            override fun onCheckCancel(updatedData: EnhanceInfoBean): Unit {
            }
        }

        EnhanceRouteUtils.checkEnhanceRoute(
            this,
            data,
            enhanceRouteCallback
        )
    }

    /**
     * With the coins switch on, the price for one use decides the button: 0 shows the plain
     * confirm icon, and any other cost shows as text, so a cost of 20 displays "20". Without the
     * switch, the plain icon shows.
     */
    fun updateCoinsView() {
        if (CoinsUtils.isCoinsSwitchVipOnly(viewModel.enhanceInfo)) {
            val enhanceInfo = viewModel.enhanceInfo ?: return
            val costCoins = CoinsUtils.getCoinsCost(enhanceInfo.functionCoinsConfig, 1)
            if (costCoins == 0) {
                binding.ivBottomConfirm.setVisible()
                binding.tvCoinsConfirm.setGone()
            } else {
                binding.ivBottomConfirm.setGone()
                binding.tvCoinsConfirm.setVisible()
                binding.tvCoinsConfirm.getTextView().text = costCoins.toString()
            }
        } else {
            binding.ivBottomConfirm.setVisible()
            binding.tvCoinsConfirm.setGone()
        }
    }


    /**
     * Builds two parallel lists so imageOrders[i] belongs to imageUrls[i]. Photos come first:
     * order-0 pictures of the cached result, or the adapter's h() items with order 0, preferring
     * compressPath. Picked group items follow with their own order, skipping empty picUrl. Two
     * photos and one item of order 3 give [0, 0, 3].
     */
    fun submitTask() {

        val imageUrls = arrayListOf<Any>()
        val selectedImages = getAdapter().items
        val filterList = getSelectedWardrobeList()
        val imageOrders = arrayListOf<Any>()

        if (viewModel.isFromCache) {
            val value = viewModel.imageInfo.value?.pictures ?: arrayListOf()
            value.filter { it.imgOrder != null && it.imgOrder == 0 }.toMutableList()
                .forEach { pic ->
                    imageUrls.add(pic.originPicUrl ?: "")
                    imageOrders.add(pic.imgOrder ?: 0)
                }

        } else {
            selectedImages.forEach { item ->
                imageUrls.add(
                    if (TextUtils.isEmpty(item.compressPath)) item.realPath else item.compressPath
                )
                imageOrders.add(0)
            }
        }

        filterList.forEach {
            if (!TextUtils.isEmpty(it.picUrl)) {
                imageUrls.add(it.picUrl ?: "")
                imageOrders.add(it.imgOrder ?: 0)
            }
        }

        // The non-null assertion holds for the shown callers, because prepareEnhanceCondition
        // returns early and event 62 uses let when enhanceInfo is null.
        AppIntentUtils.openTaskProcessing(
            activity = this,
            item = imageUrls,
            enhanceInfoBean = viewModel.enhanceInfo!!,
            imageUrl = null,
            externalId = null,
            imageName = imageOrders,
            modelUrl = null,
            purchaseCode = null
        )

        // Finishing right after opening the processing screen keeps this screen off the back
        // stack.
        finish()

    }
}
