/*
 * Shows the result image of an earlier generation job and lets the user start a follow-up job from
 * it, either by picking a wardrobe item or a filter style on the tabs under the image. initViews
 * reads the job id, type and request time from the intent and asks the view model to fetch the
 * result. The observers in initListeners then render the image and set up the start button as
 * LiveData arrives. Tab changes swap the visible grid and refill the filter adapter. A start click
 * goes through a route check or a portrait-style load, then a permission check, then one of the
 * AppIntentUtils launchers, steered by the source flags and selections kept in fields.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityMergeEnhanceBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiFilterType
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumResultPager
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterMergeAdapter
import com.fenvanix.ai.elnerel.ui.adapter.WardrobeAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.MergeEnhanceViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.BigImageUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The data binding and view model types come from BaseResultActivity, which also supplies the
 * image loading, report, share and click-routing helpers used below.
 */
class MergeEnhanceActivity : BaseResultActivity<ActivityMergeEnhanceBinding, MergeEnhanceViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_merge_enhance

    override fun getViewModelClass(): Class<MergeEnhanceViewModel> = MergeEnhanceViewModel::class.java
    /**
     * Passed together with jumpId to the fetch calls for types 11 and 100001. It is 0 when the
     * intent carries no value.
     */
    private var requestTime: Long = 0
    private var jumpId = ""
    /**
     * Defaults to 78 when the intent has no type. With 78 no fetch branch in initViews matches,
     * and both URL getters return empty strings. It still gates several report events.
     */
    var aiType = 78
    /**
     * Filled only by StartToSelectImageCallback, and read by startEnhance when useCustomSource is
     * true.
     */
    private var selectedImagePath = ""
    /**
     * Set on the start paths before startEnhance runs. When true, startEnhance uses
     * selectedImagePath and checkPermissionThenStart asks for permissions first. useAlbumSource,
     * which matters only when this is true, then picks the merge launcher instead of the single
     * one.
     */
    var useCustomSource = false
    private var useAlbumSource = false
    /**
     * A snapshot taken at click time from the wardrobe adapter. It is null when nothing was
     * picked, which makes the wardrobe URL empty in startEnhance.
     */
    private var selectedWardrobe: WardrobeInfoBean? = null
    /**
     * The order must match the tab indices, because updateTabView and the tab listener both index
     * this list by tab position.
     */
    private val tabTitles = ArrayList<String>()
    val wardrobeAdapter: WardrobeAdapter by lazy { WardrobeAdapter() }
    val filterAdapter: AiFilterMergeAdapter by lazy { AiFilterMergeAdapter().apply { selectedPosition = -1 } }
    /**
     * Kept so that onDestroy can cancel the infinitely repeating animation.
     */
    private var translationAnimator: ObjectAnimator? = null

    override fun initParams() {
        // The same page value is later passed to showVipDialog from the blur view's subscribe
        // action.
        viewModel.pagerType = EnumResultPager.PAGER_RESULT_MERGE_ENHANCE.value
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }


    override fun initViews() {
        // The script-change tab exists only when a current enhance bean is set. Without one, the
        // list holds only the change-cloth title at index 0, which shifts how
        // loadFilterForPosition maps indices.
        if (EnhanceConstants.videoEnhanceInfo != null) {
            tabTitles.add(BaseApp.getAppContext().getString(R.string.label_script_change))
        }
        tabTitles.add(BaseApp.getAppContext().getString(R.string.label_change_cloth))
        jumpId = intent.getStringExtra("jump_id") ?: ""
        aiType = intent.getIntExtra("jump_ai_type", 78)
        requestTime = intent.getLongExtra("jump_request_time", 0L)
        // Any other type, including the default 78, starts no fetch and leaves tvNew in its layout
        // state.
        when (aiType) {
            11 -> {
                viewModel.fetchEnhanceDetail(requestTime, jumpId)
                dataBinding.tvNew.setVisible()
            }

            47 -> {
                // The yearbook id is dropped from the recent list before its result is fetched.
                AppLocalDataUtils.removeRecentYearbook(jumpId)
                dataBinding.tvNew.setVisible()
                viewModel.fetchAiYearbookResult(jumpId)
            }

            100001 -> {
                viewModel.fetchAiFilterDetail(requestTime, jumpId)
                dataBinding.tvNew.setGone()
            }
        }
        // The loading indicator stays up until the resultData or loadingFlag observer hides it.
        dataBinding.cbLoading.setVisible()
        dataBinding.imageLoading.imageView.setZoomable(false)
        val bottomSheetBehavior = BottomSheetBehavior.from(dataBinding.linearLayout3)
        // Takes 60% of the value ScreenUtils.getScreenHeight() returns and truncates it; for example 2400 gives
        // 1440. The result is assigned to the behavior's m.
        val velocityThreshold = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        val marginBottom = resources.getDimensionPixelOffset(R.dimen.dp_32)
        // Starts at dp_32 so the collapsed layout matches what onSlide computes at offset 0.
        setBottomMargin(marginBottom)
        bottomSheetBehavior.maxHeight = velocityThreshold
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Interpolates linearly between the base margin and the full sheet height. With
                // margin 64, height 800 and offset 0.5 the result is 64 + 736 × 0.5 = 432.
                // Negative offsets while hiding give values below the base margin.
                val value = marginBottom + (bottomSheet.height - marginBottom) * slideOffset
                AppLogUtils.log("距离底部间距", "比例:$slideOffset,距离底部:$value")
                setBottomMargin(value.toInt())
            }
        })
        // For type 100001 the screen opens on index 1. If only one tab exists, getTabAt(1) in
        // selectTab returns null, so no tab is marked, but the filter grid is still filled for
        // index 1.
        val defaultIndex = if (EnhanceTypeUtils.isAlgorithm100001(aiType)) 1 else 0
        selectTab(defaultIndex, true)
        dataBinding.recyclerWardrobe.setupRecyclerView(
            GridLayoutManager(this, 3),
            wardrobeAdapter
        )
        wardrobeAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.load_more_end_view, null), -1)
        // The old position is redrawn before the selection moves, so only the new item shows as
        // selected. A pick is what reveals the start button.
        wardrobeAdapter.setOnItemClickListener(MergeEnhanceItemClickListener(0, this))
        dataBinding.recyclerFilter.setupRecyclerView(
            GridLayoutManager(this, 4),
            filterAdapter
        )
        filterAdapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.load_more_end_view, null), -1)
        // The filter grid keeps its own selection, independent of the wardrobe grid. The
        // imgEnhance click checks this one first. A pick fetches the filter's style.
        filterAdapter.setOnItemClickListener(MergeEnhanceItemClickListener(1, this))

        // Pressing the compare button shows the original image, releasing it shows the result again
        dataBinding.ivCompare.setOnTouchListener { _, event ->
            when (event.action) {
                // Shows the original only while the finger is down. ACTION_UP and ACTION_CANCEL
                // restore the result image.
                MotionEvent.ACTION_DOWN -> AppImageUtils.loadRoundedImageWithDefaults(
                    this@MergeEnhanceActivity, getOriginImageUrl(), dataBinding.imageLoading.imageView, 0
                )

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> AppImageUtils.loadRoundedImageWithDefaults(
                    this@MergeEnhanceActivity, getResultImageUrl(), dataBinding.imageLoading.imageView, 0
                )
            }
            // Returning true claims the gesture. Without it, the later UP or CANCEL would not
            // reach this listener and the original image would stay on screen.
            true
        }
        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0.
                val position = tab?.position ?: 0
                tab?.let { updateTabView(tabTitles[it.position], it.position, custom = false, selected = true) }
                // Both selections are cleared and the start button hidden on every tab change, so
                // a pick made on another tab can't be started from this one.
                wardrobeAdapter.notifyItemChanged(wardrobeAdapter.selectedPosition)
                wardrobeAdapter.selectedPosition = -1
                wardrobeAdapter.notifyItemChanged(-1)
                filterAdapter.notifyItemChanged(filterAdapter.selectedPosition)
                filterAdapter.selectedPosition = -1
                filterAdapter.notifyItemChanged(-1)
                dataBinding.cbvStart.setGone()
                loadFilterForPosition(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restyles the existing custom view to its unselected colors. No new tab is
                // created here.
                tab?.let { updateTabView(tabTitles[it.position], it.position, custom = false, selected = false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // These ids are routed to onClick below, which calls super first so the base class also
        // handles them.
        bindClickListeners(
            R.id.btn_Enhance,
            R.id.btn_diffusion,
            R.id.tv_look_more,
            R.id.imgFig,
            R.id.imgMatting,
            R.id.imgEnhance,
            R.id.imgReport
        )

        // The blur view is hidden again by the resultData observer or by event 68.
        dataBinding.limitBlurView.setOnSubscribeClick {
            openMemberPage()
        }
        dataBinding.limitBlurView.setOnLeaveClick {
            finish()
        }
    }

    override fun initListeners() {
        // Both are started for every type, so each grid is filled even when its tab isn't shown.
        viewModel.getWardrobeList()
        viewModel.getAiFilterStyleList()
        // Shows whichever of imageInfo or yearbook result is present, using EnhanceUtils to choose
        // the URL.
        viewModel.resultData.observe(this) {
            dataBinding.cbLoading.setGone()
            dataBinding.limitBlurView.hideBlurView()
            showImage(
                EnhanceUtils.getResultUrl(
                    viewModel.imageInfo.value, viewModel.aiYearbookResult.value
                )
            )
        }

        // Each emission reconfigures the start button and calls startAnim, which stores a fresh
        // animator in translationAnimator. A portrait style (aiType 47), fetched by a start tap,
        // then goes on to the route check.
        viewModel.enhanceInfoData.observe(this) { info ->
            updateCoinsButton(info)
            startAnim()
            if (info.aiType == 47) {
                checkStartNewEnhance()
            }
        }

        viewModel.loadState.observe(this) {
            dataBinding.cbLoading.setGone()
        }

        viewModel.wardrobeListData.observe(this) {
            wardrobeAdapter.setList(it)
        }

        // Reapplies the style list to the current tab once data arrives. The earlier
        // loadFilterForPosition call in selectTab can run before aiFilterStyleData has a value, in
        // which case the finds yield nothing.
        viewModel.aiFilterStyleData.observe(this) {
            loadFilterForPosition(dataBinding.tabLayout.selectedTabPosition)
        }

        // Only one of the two result kinds is passed, and showResult picks the path by aiType.
        viewModel.aiYearbookResult.observe(this) {
            showResult(null, it)
        }

        viewModel.imageInfo.observe(this) {
            showResult(it, null)
        }
        viewModel.loadingState.observeForever {
            // A true value shows the loader; false or null hides it.
            if (it == true) {
                dataBinding.cbLoading.setVisible()
            } else {
                dataBinding.cbLoading.setGone()
            }
        }
    }

    /**
     * Maps a tab index to which grid is visible and which style group fills the filter adapter. If
     * the style data is null, or no group has the wanted deliveryType, the filter adapter keeps
     * its previous list.
     */
    private fun loadFilterForPosition(position: Int) {
        AppLogUtils.d("TAG", "setSelectItem点击的position：$position")
        when (position) {
            1 -> {
                if (aiType == 78) {
                    ReportUtils.reportEvent("ai_fitting_filters")
                }
                // With the script tab present, index 1 is the change-cloth tab and uses the normal
                // group. Without it, index 1 uses the style group.
                if (EnhanceConstants.videoEnhanceInfo != null) {
                    viewModel.aiFilterStyleData.value?.find { info -> info.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_NORMAL.value }?.let { info ->
                        filterAdapter.setList(info.img2ImgStyles)
                    }
                } else {
                    viewModel.aiFilterStyleData.value?.find { info -> info.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_STYLE.value }?.let { info ->
                        filterAdapter.setList(info.img2ImgStyles)
                    }
                }
                dataBinding.recyclerWardrobe.setGone()
                dataBinding.recyclerFilter.setVisible()
            }

            // Index 2 always uses the style group.
            2 -> {
                if (EnhanceTypeUtils.isAlgorithm100001(aiType)) {
                    ReportUtils.reportEvent("iti_result_wardrobe")
                }
                viewModel.aiFilterStyleData.value?.find { info -> info.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_STYLE.value }
                    ?.let { info ->
                        filterAdapter.setList(info.img2ImgStyles)
                    }
                dataBinding.recyclerWardrobe.setGone()
                dataBinding.recyclerFilter.setVisible()
            }

            else -> {
                if (EnhanceTypeUtils.isAlgorithm100001(aiType)) {
                    ReportUtils.reportEvent("iti_result_wardrobe")
                }
                // With the bean present, index 0 is the wardrobe tab, so the wardrobe grid is
                // shown and no filter list is loaded.
                if (EnhanceConstants.videoEnhanceInfo != null) {
                    dataBinding.recyclerWardrobe.setVisible()
                    dataBinding.recyclerFilter.setGone()
                    return
                }
                dataBinding.recyclerWardrobe.setGone()
                dataBinding.recyclerFilter.setVisible()
                // Without the bean, index 0 is the only tab and shows filters from the normal
                // group.
                viewModel.aiFilterStyleData.value?.find { info -> info.deliveryType == EnumAiFilterType.AI_FILTER_HAIR_NORMAL.value }?.let { info ->
                    filterAdapter.setList(info.img2ImgStyles)
                }
            }
        }
    }

    override fun showResult(imageInfo: ImageInfoBean?, yearbookResult: AiYearbookResultBean?) {
        // Type 47 results go through the yearbook loader; every other type goes through the image
        // loader. Both use cbLoading as the indicator.
        if (EnhanceTypeUtils.isAlgorithm47(aiType)) {
            startAiYearbookDownload(dataBinding.cbLoading, yearbookResult, false)
        } else {
            startToDownloadUrl(dataBinding.cbLoading, imageInfo)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_look_more -> {
                val imageUrl = getResultImageUrl()
                // Opens the full-screen viewer only when a result URL exists.
                if (!TextUtils.isEmpty(imageUrl)) {
                    BigImageUtils.showSingleBigImage(this, imageUrl)
                }
            }

            R.id.btn_Enhance -> {
                if (aiType == 78) {
                    ReportUtils.reportEvent("ai_fitting_start")
                }
                // Set before the style request, so the later startEnhance uses selectedImagePath
                // instead of a wardrobe item.
                useCustomSource = true
                when (aiType) {
                    11 -> viewModel.getEnhanceList(arrayListOf(11))
                    47 -> {
                        val yearbookStyleId = viewModel.aiYearbookResult.value?.styleId
                        // A yearbook style id such as "20045" becomes 20045. A null or empty id
                        // falls back to 20013.
                        val styleId = if (!TextUtils.isEmpty(yearbookStyleId)) {
                            (yearbookStyleId ?: "20013").toInt()
                        } else {
                            20013
                        }
                        viewModel.getCurrentPortraitStyle(arrayListOf(styleId))
                    }

                    100001 -> {
                        // A missing base style id is sent as 0.
                        val styleId = viewModel.imageInfo.value?.imgToImgBaseStyleId ?: "0"
                        viewModel.getCurrentImgToImgStyle(arrayListOf(styleId.toInt()))
                    }
                }
            }

            R.id.btn_diffusion -> {
                if (EnhanceTypeUtils.isAlgorithm100001(aiType)) {
                    ReportUtils.reportEvent("iti_result_HD")
                } else if (aiType == 78) {
                    ReportUtils.reportEvent("ai_fitting_HD")
                }
                // Leaves silently when there is no HD bean. The type is written straight into the
                // shared bean's portraitStyleVo, so later readers of that object see it.
                val portraitStyleVo = EnhanceConstants.photoEnhanceInfo?.portraitStyleVo
                    ?: return
                when (aiType) {
                    11 -> {
                        portraitStyleVo.type = 4
                    }

                    47 -> {
                        portraitStyleVo.type = 2
                    }

                    100001 -> {
                        val styleId = viewModel.imageInfo.value?.imgToImgBaseStyleId ?: ""
                        // A base style id in the listed set gives type 4. Any other id, including
                        // an empty one, gives 5. For example "69" gives 4 and "12" gives 5.
                        portraitStyleVo.type =
                            if (styleId == "69" || styleId == "70" || styleId == "47" || styleId == "38" || styleId == "277"
                                || styleId == "361" || styleId == "362" || styleId == "363" || styleId == "364"
                                || styleId == "365" || styleId == "273" || styleId == "269" || styleId == "270"
                            ) {
                                4
                            } else {
                                5
                            }
                    }
                }
                AppIntentUtils.openHdVideoIntro(this@MergeEnhanceActivity, portraitStyleVo, getResultImageUrl())
            }

            R.id.imgFig -> {
                // The base class click handling runs before the link is opened.
                super.reportBannerClick()
                openFigurineLink(viewModel.topBanner)
            }

            R.id.imgMatting -> {
                super.reportButtonClick()
                openFigurineLink(viewModel.bottomBanner)
            }

            R.id.imgEnhance -> {
                // A filter pick takes priority over the wardrobe pick. It saves the style from the
                // fetched enhance info and then runs the route check.
                if (filterAdapter.selectedPosition != -1) {
                    useCustomSource = false
                    useAlbumSource = false
                    viewModel.enhanceInfoData.value?.let {
                        AppLocalDataUtils.updateRecentTask(it, false)
                    }
                    checkStartNewEnhance()
                } else {
                    // The wardrobe path saves the current enhance bean's style instead.
                    EnhanceConstants.videoEnhanceInfo?.let {
                        AppLocalDataUtils.updateRecentTask(it, false)
                    }
                    // Position 0 of the wardrobe grid is handled as the entry for the user's own
                    // photo, which sets both source flags. Any other position is a preset item and
                    // clears them.
                    if (wardrobeAdapter.selectedPosition == 0) {
                        useCustomSource = true
                        useAlbumSource = true
                        if (aiType == 78) {
                            ReportUtils.reportEvent("ai_fitting_album")
                        }
                        ReportUtils.reportEvent("ai_wardrobe_custom")
                    } else {
                        useCustomSource = false
                        useAlbumSource = false
                        if (EnhanceTypeUtils.isAlgorithm100001(aiType)) {
                            ReportUtils.reportEvent("iti_result_fitting")
                        }
                        ReportUtils.reportEvent("ai_wardrobe_pick")
                    }
                    // A position of -1 means nothing was picked, so selectedWardrobe becomes null.
                    selectedWardrobe =
                        if (wardrobeAdapter.selectedPosition != -1) wardrobeAdapter.data[wardrobeAdapter.selectedPosition] else null
                    // With no current enhance bean, no style request is made and this click does
                    // nothing further.
                    EnhanceConstants.videoEnhanceInfo?.run {
                        AppLogUtils.log("styleId获取", this.styleId.toString())
                        // The same fallback as the btn_Enhance yearbook path: a null or empty
                        // style id gives 20013.
                        val styleId = if (!TextUtils.isEmpty(this.styleId)) {
                            (this.styleId ?: "20013").toInt()
                        } else {
                            "20013".toInt()
                        }
                        viewModel.getCurrentPortraitStyle(
                            arrayListOf(
                                styleId
                            )
                        )
                    }
                }
            }

            R.id.imgReport -> {
                AppDialogUtils.showReportIssueDialog(this) { _, _ -> }
            }
        }
    }

    /**
     * A null link does nothing, and a null inner link becomes an empty string. A yearbook result
     * takes precedence over an image result. With neither present, nothing opens.
     */
    private fun openFigurineLink(figurineLink: FigurineLinkBean?) {
        figurineLink?.let {
            if (viewModel.aiYearbookResult.value != null) {
                AppIntentUtils.openH5Page(
                    this@MergeEnhanceActivity,
                    it.link ?: "",
                    null,
                    viewModel.aiYearbookResult.value
                )
            } else if (viewModel.imageInfo.value != null) {
                AppIntentUtils.openH5Page(
                    this@MergeEnhanceActivity,
                    it.link ?: "",
                    viewModel.imageInfo.value,
                    null
                )
            }
        }
    }

    override fun showLoadingOrResult(
        imageResultBean: ImageInfoBean?,
        yearbookResultBean: AiYearbookResultBean?,
        fromSelf: Boolean?
    ) {
        // Needs at least one result. The type is forwarded so MergeShareActivity can tell which of
        // the two beans to read.
        if (imageResultBean == null && yearbookResultBean == null) return
        // Any exception from startActivity is printed and swallowed, so a failed launch leaves the
        // user on this screen.
        try {
            startActivity(Intent(this, MergeShareActivity::class.java).apply {
                putExtra("jump_ai_type", aiType)
                putExtra("jump_data", yearbookResultBean)
                putExtra("jump_bean", imageResultBean)
                putExtra("jump_boolean", fromSelf)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showImage(imgUrl: String) {
        // The compare and report icons stay hidden until loadEnhanceImage runs its first callback,
        // so compare can't be pressed before the result is shown.
        dataBinding.ivCompare.setGone()
        dataBinding.ivReport.setGone()
        dataBinding.imageLoading.imageView.setZoomable(false)
        loadEnhanceImage(
            dataBinding.imageLoading,
            imgUrl,
            false,
            { _, _ ->
                dataBinding.ivCompare.setVisible()
                dataBinding.ivReport.setVisible()
            },
            {},
            false
        )
    }

    /**
     * Not an inner class, so it holds the activity only through the field passed in. It writes the
     * picked path back to the activity and then starts the job with the bean it was built with.
     */
    class StartToSelectImageCallback(val activity: MergeEnhanceActivity, val enhanceInfo: EnhanceInfoBean) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
            // A null or empty result does nothing, the same as onCancel.
            if (!result.isNullOrEmpty()) {
                val media = result[0]
                // Prefers the compressed file and falls back to realPath only when compressPath is
                // null or empty.
                activity.selectedImagePath = if (TextUtils.isEmpty(
                        media.compressPath
                    )
                ) media.realPath else media.compressPath
                activity.startEnhance(enhanceInfo)
            }
        }

        override fun onCancel() {}
    }

    private fun checkPermissionThenStart(it: EnhanceInfoBean) {
        // Permissions are requested only when the user's own image is used; the picker then opens,
        // and its callback starts the job on the picked image. Wardrobe and dress paths start
        // directly.
        if (useCustomSource) {
            PermissionUtils.requestPermission(
                activity = this@MergeEnhanceActivity,
                permission = PermissionLists.e(),
                onNoneRequested = { AppIntentUtils.openImageSelector(this, StartToSelectImageCallback(this, it)) },
                onDenied = {},
                onPartiallyGranted = { AppDialogUtils.showPromptDialog(this@MergeEnhanceActivity, false) }
            )
        } else {
            startEnhance(it)
        }
    }

    /**
     * The two flags choose the launcher. If both are set, it merges the album image (type 1) with
     * the original (type 2). If only the custom flag is set, it starts a single job on the picked
     * image. Otherwise a target of type 100001 uses the dress launcher with the source picture,
     * and anything else merges the wardrobe picture with the original. The merge flag is the
     * inverse of VIP status.
     */
    private fun startEnhance(it: EnhanceInfoBean) {
        if (useCustomSource) {
            if (useAlbumSource) {
                AppIntentUtils.openAiLabProcessDefaults(
                    this, it, arrayListOf(
                        EnhanceImageBean(originPicUrl = selectedImagePath, direction = 1),
                        EnhanceImageBean(originPicUrl = getOriginImageUrl(), direction = 2)
                    ), "", !AppLocalDataUtils.isCurrentVip()
                )
            } else {
                AppIntentUtils.openTaskProcessing(this@MergeEnhanceActivity, arrayListOf(selectedImagePath), it)
            }
        } else {
            if (EnhanceTypeUtils.isAlgorithm100001(it.aiType)) {
                // Types 11 and 100001 pass the original picture, while type 47 passes the
                // yearbook's result picture. Any other type passes an empty string.
                val past = when (aiType) {
                    11 -> {
                        viewModel.imageInfo.value?.originPicUrl ?: ""
                    }

                    47 -> {
                        viewModel.aiYearbookResult.value?.enhancePicUrl ?: ""
                    }

                    100001 -> {
                        viewModel.imageInfo.value?.originPicUrl ?: ""
                    }

                    else -> {
                        ""
                    }
                }
                AppIntentUtils.openTaskProcessing(
                    this,
                    arrayListOf(past),
                    it
                )
            } else {
                AppIntentUtils.openAiLabProcessDefaults(
                    this, it, arrayListOf(
                        EnhanceImageBean(originPicUrl = selectedWardrobe?.picUrl ?: "", direction = 1),
                        EnhanceImageBean(originPicUrl = getOriginImageUrl(), direction = 2)
                    ), "", !AppLocalDataUtils.isCurrentVip()
                )
            }
        }
    }

    /**
     * In build mode (custom true) it inflates a new view, styles it and appends a tab. In restyle
     * mode it only updates the existing tab's view. A tab without a custom view is skipped.
     */
    private fun updateTabView(
        title: String,
        position: Int,
        custom: Boolean,
        selected: Boolean
    ) {
        val customView: View? = if (custom) {
            LayoutInflater.from(this).inflate(R.layout.layout_tab_custom, null)
        } else {
            dataBinding.tabLayout.getTabAt(position)?.customView
        }
        customView?.let { viewCache ->
            val tvTitle = viewCache.findViewById<AppCompatTextView>(R.id.tv_title)
            val imgDelete = viewCache.findViewById<AppCompatImageView>(R.id.img_delete)
            val imgBg = viewCache.findViewById<LinearLayoutCompat>(R.id.img_bg)
            tvTitle.text = title
            // The selected tab gets the light text color and a visible delete icon.
            if (selected) {
                tvTitle.setTextColor(getColor(AppUseUtils.getAttrResId(R.attr.bg_f0f0f0, this@MergeEnhanceActivity)))
                imgDelete.setVisible()
            } else {
                tvTitle.setTextColor(getColor(AppUseUtils.getAttrResId(R.attr.bg_404040, this@MergeEnhanceActivity)))
                // INVISIBLE rather than GONE keeps the icon's space, so the tab width does not
                // change when selection moves.
                imgDelete.visibility = View.INVISIBLE
            }
            if (custom) {
                val newTab = dataBinding.tabLayout.newTab()
                val layoutParams = imgBg.layoutParams as LinearLayoutCompat.LayoutParams
                // The first tab gets a wide start margin and the last a normal one. Any middle tab
                // gets a wide end margin. With a single tab, the position 0 branch wins. With two
                // tabs, the first gets dp_28/dp_12 and the second dp_12/dp_12.
                if (position == 0) {
                    layoutParams.marginStart =
                        resources.getDimensionPixelOffset(R.dimen.dp_28)
                    layoutParams.marginEnd =
                        resources.getDimensionPixelOffset(R.dimen.dp_12)
                } else if (position == tabTitles.size - 1) {
                    layoutParams.marginEnd =
                        resources.getDimensionPixelOffset(R.dimen.dp_12)
                    layoutParams.marginStart =
                        resources.getDimensionPixelOffset(R.dimen.dp_12)
                } else {
                    layoutParams.marginStart =
                        resources.getDimensionPixelOffset(R.dimen.dp_12)
                    layoutParams.marginEnd =
                        resources.getDimensionPixelOffset(R.dimen.dp_28)
                }
                imgBg.layoutParams = layoutParams
                newTab.setCustomView(viewCache)
                dataBinding.tabLayout.addTab(newTab)
            }
        }
    }

    /**
     * Returns an empty string for any type other than 11, 47 or 100001, or when the needed result
     * hasn't arrived.
     */
    private fun getOriginImageUrl() = when (aiType) {
        11 -> {
            viewModel.imageInfo.value?.originPicUrl ?: ""
        }

        47 -> {
            // Takes the first style picture whose location equals the male value. A null location
            // counts as male.
            viewModel.aiYearbookResult.value?.stylePictures?.firstOrNull { item ->
                (item.location ?: EnumGenderType.GENDER_MALE.value) == EnumGenderType.GENDER_MALE.value
            }?.originPicUrl ?: ""
        }

        100001 -> {
            viewModel.imageInfo.value?.originPicUrl ?: ""
        }

        else -> {
            ""
        }
    }

    /**
     * Type 100001 uses the first entry of the result list, and an empty list gives an empty
     * string.
     */
    private fun getResultImageUrl() = when (aiType) {
        11 -> {
            viewModel.imageInfo.value?.enhancePicUrl ?: ""
        }

        47 -> {
            viewModel.aiYearbookResult.value?.enhancePicUrl ?: ""
        }

        100001 -> {
            viewModel.imageInfo.value?.enhancePicUrlList?.firstOrNull()
                ?: ""
        }

        else -> {
            ""
        }
    }

    fun checkStartNewEnhance() {
        // Does nothing until enhanceInfoData has a value. EnhanceRouteUtils decides which callback
        // runs.
        viewModel.enhanceInfoData.value?.let {
            EnhanceRouteUtils.checkEnhanceRoute(
                activity = this,
                enhanceInfoBean = it,
                callback = object : OnCheckEnhanceCallback {
                    override fun onCheckResult(
                        enhanceInfoBean: EnhanceInfoBean?,
                        success: Boolean?
                    ) {
                        // Whatever the success value, a passed check goes on to the permission
                        // step and startEnhance.
                        checkPermissionThenStart(enhanceInfoBean ?: return)
                    }

                    // This branch updates the button and then opens the coin purchase page. Event
                    // 62 later retries the start if coins now suffice.
                    override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {
                        updateCoinsButton(enhanceInfoBean)
                        AppIntentUtils.openPurchase(
                            this@MergeEnhanceActivity,
                            EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                            enhanceInfoBean.aiType ?: -1,
                            gemStyle = ReportParamsUtils.resolveStyleId(enhanceInfoBean),
                            gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(enhanceInfoBean),
                            isFullyVisible = true
                        )
                    }

                    override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
                        updateCoinsButton(enhanceInfoBean)
                        // openIntro is cleared on the bean before it is handed to the subscribe
                        // page.
                        enhanceInfoBean.openIntro = false
                        AppIntentUtils.openSubscribe(
                            this@MergeEnhanceActivity,
                            EnumPurchaseSource.SUBSCRIBE_MERGE_RESULT_START.value,
                            enhanceInfoBean.aiType ?: 1,
                            enhanceInfoBean,
                            false,
                            styleId = ReportParamsUtils.resolveStyleId(enhanceInfoBean),
                            portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(enhanceInfoBean)
                        )
                    }

                    // Works like onCheckFailed but also forwards enhanceOpen as the retry flag to
                    // startSubscribe.
                    override fun onStatusChanged(
                        enhanceInfoBean: EnhanceInfoBean,
                        requestSuccess: Boolean,
                        enhanceOpen: Boolean
                    ) {
                        updateCoinsButton(enhanceInfoBean)
                        enhanceInfoBean.openIntro = false
                        AppIntentUtils.openSubscribe(
                            this@MergeEnhanceActivity,
                            EnumPurchaseSource.SUBSCRIBE_MERGE_RESULT_START.value,
                            enhanceInfoBean.aiType ?: 1,
                            enhanceInfoBean,
                            false,
                            mineOrderNo = enhanceOpen,
                            styleId = ReportParamsUtils.resolveStyleId(enhanceInfoBean),
                            portraitStyleId = ReportParamsUtils.resolvePortraitOrStyleId(enhanceInfoBean)
                        )
                    }

                    override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {}
                })
        }
    }

    /**
     * The button is made visible in both cases. Coins mode applies only when vipOnly equals the
     * coins switch value. A null vipOnly, or any other value, gives the plain mode.
     */
    fun updateCoinsButton(enhanceInfoBean: EnhanceInfoBean) {
        if (enhanceInfoBean.vipOnly == null || enhanceInfoBean.vipOnly != EnumSwitchState.SWITCH_COINS.value) {
            dataBinding.cbvStart.setVisible()
            dataBinding.cbvStart.setIsCoins(false)
        } else {
            dataBinding.cbvStart.setVisible()
            dataBinding.cbvStart.setIsCoins(true)
            dataBinding.cbvStart.setCountInfo(
                enhanceInfoBean.functionCoinsConfig,
                1
            )
        }
    }

    fun setBottomMargin(marginBottom: Int) {
        val layoutParams = dataBinding.linearLayout1.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = marginBottom
        // Assigning the params back triggers a relayout. Mutating the object alone would not move
        // the view.
        dataBinding.linearLayout1.layoutParams = layoutParams
    }

    /**
     * Rebuilds every tab from tabTitles and then selects the requested one. At startup the tab
     * listener is added only after this call, so the select at the end doesn't reach
     * loadFilterForPosition. That is why showFilter loads the filter directly.
     */
    fun selectTab(position: Int, showFilter: Boolean) {
        dataBinding.tabLayout.removeAllTabs()
        tabTitles.forEachIndexed { index, s ->
            if (index == position) {
                updateTabView(s, index, custom = true, selected = true)
            } else {
                updateTabView(s, index, custom = true, selected = false)
            }
        }
        if (showFilter) {
            loadFilterForPosition(position)
            // Posted to the current thread's looper, so the material image loads after this setup
            // work finishes. The non-null assertion requires this to be called on a looper thread,
            // as initViews is.
            Handler(Looper.myLooper()!!).post {
                loadMaterialImage()
            }
        }
        dataBinding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * The card stays in its layout state when figurineLink is null.
     */
    fun loadMaterialImage() {
        viewModel.bottomBanner?.let {
            dataBinding.itemBinding.llParent.setVisible()
            val url = it.materialUrl
            AppImageUtils.loadRoundedImageWithDefaults(
                this@MergeEnhanceActivity, url,
                dataBinding.itemBinding.ivImg, resources.getDimensionPixelSize(R.dimen.dp_60)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating animator started by startAnim.
        translationAnimator?.cancel()
    }

    override fun isEraserOpera() = true

    override fun onAdsResult(visible: Boolean) {}

    override fun refreshTaskState() {}

    /**
     * The 50 ms delay reads linearLayout2's width on a later frame rather than at the moment the
     * info arrives. If the width is still 0, the arrow animates toward 0.
     */
    fun startAnim() {
        lifecycleScope.launch {
            delay(50)
            translationAnimator?.cancel()
            // 创建属性动画
            translationAnimator = ObjectAnimator.ofFloat(
                dataBinding.imageView1,  // 动画的目标对象
                "translationX",  // 动画属性名称
                if (AppUseUtils.isRtlLayout()) -resources.getDimensionPixelOffset(R.dimen.dp_260).toFloat() else resources.getDimensionPixelOffset(
                    R.dimen.dp_260
                ).toFloat(),
                // 动画的起始值
                if (AppUseUtils.isRtlLayout()) -dataBinding.linearLayout2.width.toFloat() else dataBinding.linearLayout2.width.toFloat() // 动画的结束值
            ).apply {
                duration = 1000  // 设置动画持续时间（毫秒）
                repeatCount = ValueAnimator.INFINITE  // 动画无限重复
            }

            // 开始动画
            translationAnimator?.start()
        }
    }

    /**
     * Waits 2 seconds, stores the base style id under the timeStr key, then shows the dialog whose
     * action runs checkStartNewEnhance. timeStr must be non-null.
     */
    fun showFigureView(imageResultBean: ImageInfoBean?, timeStr: String?) {
        lifecycleScope.launch {
            delay(2_000)
            LocalDataUtils.put(imageResultBean?.imgToImgBaseStyleId ?: "", timeStr!!)
            AppDialogUtils.showFigureDialog(this@MergeEnhanceActivity) {
                checkStartNewEnhance()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Any of these event types closes this screen.
            14, 21, 38 -> {
                finish()
            }

            82, 31 -> {
                finish()
            }

            32 -> {
                // Retries the start only once the user is VIP.
                if (AppLocalDataUtils.isCurrentVip()) {
                    checkStartNewEnhance()
                }
            }

            62 -> {
                val enhance = viewModel.enhanceInfoData.value
                enhance?.let {
                    // Retries only for coin-mode jobs. A null enhanceNumber counts as 1 for the
                    // balance check. If coins still don't suffice, nothing happens.
                    if (it.vipOnly != null && it.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                        val calculateCoins = CoinsUtils.getCoinsCost(
                            it.functionCoinsConfig,
                            it.enhanceNumber
                        )
                        if (CoinsUtils.hasEnoughCoins(
                                calculateCoins,
                                it.enhanceNumber ?: 1
                            )
                        ) {
                            checkPermissionThenStart(it)
                        }
                    }
                }
            }

            68 -> {
                // Shows the result image again and drops the blur overlay.
                showImage(
                    EnhanceUtils.getResultUrl(
                        viewModel.imageInfo.value,
                        viewModel.aiYearbookResult.value
                    )
                )
                dataBinding.limitBlurView.hideBlurView()
            }

            10, 48 -> {
                // Refreshes the VIP tag only for filter items whose view is bound.
                // getViewByPosition gives null for the others, and those are skipped.
                for (i in filterAdapter.data.indices) {
                    val filterInfoBean = filterAdapter.data[i]
                    val aiPrompt = filterInfoBean as EnhanceInfoBean
                    val imgVip =
                        filterAdapter.getViewByPosition(i, R.id.imgVip)
                    if (imgVip != null) {
                        // The type is set to 100001 on each bound bean before updateVipTag reads
                        // it.
                        aiPrompt.aiType = 100001
                        EnhanceUtils.updateVipIcon(
                            aiPrompt,
                            imgVip as AppCompatImageView
                        )
                    }
                }
            }
        }
    }
}
