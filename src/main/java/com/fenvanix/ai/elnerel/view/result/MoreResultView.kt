/*
 * Shows an AI result screen with the original and processed images, plus a draggable bottom sheet
 * that holds category tabs over a four-column grid of effect items. The sheet's slide offset
 * continually resizes the image area's bottom margin. Choosing a category rebuilds the tabs;
 * choosing a tab loads that tab's items into currentList and the adapter. The selected item is
 * found again across tabs and pages through findSelectedIndex, and showDefaultView uses it to
 * restore lastEnhanceInfoBean. Loading a new image clears pendingCollapse and hides the right bar;
 * onSheetCollapsed sets the flag again so a later collapse shows the bar.
 */
package com.fenvanix.ai.elnerel.view.result

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.LayoutMoreResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.pictureSelector.adapter.holder.LongClickConsumer
import com.fenvanix.ai.elnerel.ui.adapter.MoreResultAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SingletonFactory
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class MoreResultView : BaseResultView {
    lateinit var mDataBind: LayoutMoreResultBinding
    var animator: ObjectAnimator? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var adapter: MoreResultAdapter? = null
    /**
     * Items of the tab picked last; selectTab searches and displays this list, so it must be
     * assigned before selectTab runs.
     */
    var currentList: List<EnhanceInfoBean> = mutableListOf()
    var selectedTabIndex = 0

    /**
     * Page of the view pager that holds this list; showDefaultView compares the pager's current
     * index with it and switches back when they differ.
     */
    private var pageIndex: Int = defaultPosition
    /**
     * Set only by onSheetCollapsed and cleared whenever a new image is shown; while false,
     * reaching the collapsed state leaves the right bar alone.
     */
    private var pendingCollapse = false
    /**
     * True only while showDefaultView runs, so tab-selected callbacks fired during the reset
     * restore lastEnhanceInfoBean instead of currentEnhanceInfoBean.
     */
    private var useLastInfo = false
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Must run before any other member, because mDataBind is lateinit.
     */
    fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_more_result,
            this,
            true
        )
        // Two thirds of the screen height; on a 2400 px screen this is 1600 px, used as the
        // sheet's layout height and its max height.
        val peekHeight = (ScreenUtils.getScreenHeight() / 3f * 2f).toInt()
        val bottomMargin = resources.getDimensionPixelOffset(2131166269)
        // The behavior's own peek height is bottomMargin, so the collapsed sheet shows only that
        // strip and the local peekHeight acts as the expanded size.
        bottomSheetBehavior = BottomSheetBehavior.from(mDataBind.useLayout)
        setContentMargin(bottomMargin)
        val layoutParams = mDataBind.useLayout.layoutParams
        layoutParams.height = peekHeight
        mDataBind.useLayout.layoutParams = layoutParams
        bottomSheetBehavior?.apply {
            //默认高度
            this.peekHeight = bottomMargin
            this.maxHeight = peekHeight
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(p0: View, p1: Float) {
                    // Interpolates between collapsed and expanded: with height 1600, bottomMargin
                    // 200 and slide offset 0.5 the margin is 1400 * 0.5 + 200 = 900.
                    val value = (p0.height - bottomMargin) * p1 + bottomMargin
                    //不断实时设置原图和效果图距离底部间距
                    AppLogUtils.log("距离底部间距", "比例:$p1,距离底部:$value")
                    setContentMargin(value.toInt())
                }

                override fun onStateChanged(p0: View, newState: Int) {
                    //全屏
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        hideRightBar()
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        //收起
                        if (pendingCollapse) {
                            onSheetCollapsed()
                        }
                    }
                }

            })
        }

        // Grid of four columns; child clicks on the two registered view ids are routed to
        // ResultClickDispatcher.
        val moreResultAdapter = MoreResultAdapter(MoreResultFunctionHandler(this, 1))
        adapter = moreResultAdapter

        mDataBind.recyclerView.setupRecyclerView(
            GridLayoutManager(context, 4),
            moreResultAdapter
        )
        val listener = ResultClickDispatcher(2, this)
        moreResultAdapter.run {
            addChildClickViewIds(2131363948, 2131362721)
            setOnItemChildClickListener(listener)
        }

        mDataBind.useCommon.viewTouch.setOnTouchListener(ResultTouchListener(this, 3))
        mDataBind.downloadTry.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 0))
        )
        mDataBind.btnDownload.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 1))
        )
        mDataBind.useCommon.llCompare.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 2))
        )
        mDataBind.useCommon.llHd.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 3))
        )
        mDataBind.useCommon.tvHd.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 4))
        )
        mDataBind.useCommon.llShare.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 5))
        )
        mDataBind.useCommon.llFiguraParent.setOnClickListener(
            OnSingleClickListener(MoreResultClickListener(this, 6))
        )
        // The extra HD entry is shown only when a photo enhance result has been stored in
        // EnhanceConstants.
        mDataBind.useCommon.tvHd.run {
            if (EnhanceConstants.photoEnhanceInfo == null) {
                setGone(this)
            } else {
                setVisible(this)
            }
        }
    }

    /**
     * The content's bottom margin equals the given value minus a fixed dimension, so the images
     * keep clear of the sheet's visible part.
     */
    private fun setContentMargin(margin: Int) {
        // 动态调整底部间距
        val layoutParams = mDataBind.useCommon.clContent.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin =
            margin - resources.getDimensionPixelOffset(2131166268)
        mDataBind.useCommon.clContent.layoutParams = layoutParams
    }

    /**
     * 切换分类后刷新选项卡与列表
     */
    fun onCategorySelected(categoryBean: NewDetailCategoryBean) {
        // Category update uses the pager's current page before tabs and auto-selection are
        // rebuilt.
        onCategoryChanged(mDataBind.viewPager.currentIndex, categoryBean)
        setSelectItem(categoryBean)
    }

    /**
     * When auto-expand is on, walks the child categories in order and stops at the first one that
     * contains an item matching the current result. That item's tab index is recorded, the current
     * results are attached to it, and it becomes both last and current. Then it rebuilds the tabs
     * and posts MoreResultTabRunnable so it runs after the tab layout has laid out.
     */
    private fun setSelectItem(categoryBean: NewDetailCategoryBean) {
        //自动选择
        if (mIsAutoExpand) {
            categoryBean.childList?.run {
                for ((index, bean) in withIndex()) {
                    AppLogUtils.log("默认选中写真", "列表:$bean")
                    val list = bean.list ?: continue
                    // With an enhance result, items of algorithm 100001 match on image AI identity
                    // and other items match on a shared non-zero aiType or non-empty aiId. Without
                    // one, items match the yearbook result's portrait style id and gender.
                    val childPosition = if (currentEnhanceResult != null) {
                        list.indexOfFirst {
                            if (EnhanceTypeUtils.isAlgorithm100001(it.aiType)) {
                                AppLogUtils.log("默认选中写真", "滤镜选中")
                                EnhanceTypeUtils.matchesImageAiIdentity(it, currentEnhanceResult)
                            } else {
                                AppLogUtils.log("默认选中写真", "超分选中")
                                val currentResult = currentEnhanceResult
                                EnhanceTypeUtils.isSameNonZeroId(it.aiType, currentResult?.aiType) ||
                                        EnhanceTypeUtils.isSameNonEmptyId(
                                            it.aiId,
                                            currentResult?.aiId
                                        )
                            }
                        }
                    } else {
                        list.indexOfFirst {
                            EnhanceTypeUtils.isSameNonEmptyId(
                                it.portraitStyleVo?.portraitStyleId,
                                currentAiYearbookResultBean?.portraitStyleVo?.portraitStyleId
                            ) &&
                                    it.portraitStyleVo?.portraitStyleGenderVo?.gender == currentAiYearbookResultBean?.gender
                        }
                    }
                    AppLogUtils.log("默认选中写真", "下标:$childPosition")
                    if (childPosition != -1) {
                        selectedTabIndex = index
                        val infoBean = list[childPosition].apply {
                            yearbookResultBean = currentAiYearbookResultBean
                            imageInfoBean = currentEnhanceResult
                        }
                        this@MoreResultView.lastEnhanceInfoBean = infoBean
                        //已经选择了写真
                        this@MoreResultView.currentEnhanceInfoBean = infoBean
                        // Leaves the whole childList search, so only the first matching category
                        // and item are used.
                        return@run
                    }
                }
            }
        }
        val childList = categoryBean.childList ?: mutableListOf()
        tabSelectedListener?.let { mDataBind.tabLayout.removeOnTabSelectedListener(it) }
        // 清除 TabLayout 中的所有选项卡
        mDataBind.tabLayout.removeAllTabs()
        //动态填充选项卡
        childList.forEachIndexed { index, item ->
            mDataBind.tabLayout.addTab(mDataBind.tabLayout.newTab().apply {
                text = item.classificationName
            })
            mDataBind.tabLayout.getTabAt(index)?.view?.run {
                setOnLongClickListener(LongClickConsumer())
            }
        }
        // 设置TabLayout的选项卡选中监听
        mDataBind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    // Position indexes the childList captured when these tabs were built; a tab
                    // with a null list gives an empty grid.
                    val list = childList[position].list
                    currentList = list ?: mutableListOf()
                    selectTab(
                        position, if (useLastInfo) {
                            this@MoreResultView.lastEnhanceInfoBean
                        } else {
                            this@MoreResultView.currentEnhanceInfoBean
                        }
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }.also { tabSelectedListener = it })
        mDataBind.tabLayout.post(MoreResultTabRunnable(this, childList))
    }

    /**
     * Clears the grid selection, which also clears the preview through setSelectedPosition.
     */
    override fun showDetailView() {
        setSelectedPosition(-1)
    }

    /**
     * 获取写真结果
     */
    fun getEnhanceInfoBean(): EnhanceInfoBean? {
        return currentEnhanceInfoBean
    }

    /**
     * 原图
     */
    fun getOriginImage(): AppCompatImageView {
        return mDataBind.useCommon.ivOrigin.imageView
    }

    /**
     * 增强后图
     */
    fun getEnhanceImage(): AppCompatImageView {
        return mDataBind.useCommon.imageLoading.imageView
    }

    /**
     * 重置到默认效果
     */
    override fun showDefaultView() {
        useLastInfo = true
        currentEnhanceInfoBean = lastEnhanceInfoBean
        if (mDataBind.viewPager.currentIndex == pageIndex) {
            if (mDataBind.tabLayout.selectedTabPosition == selectedTabIndex) {
                val list = adapter?.data ?: mutableListOf()
                val position = findSelectedIndex(list, lastEnhanceInfoBean)
                if (adapter == null || position != adapter?.selectedPosition) {
                    //如果在列表已经取消选中，但重置事件再次被触发。此时会再次设置数据
                    lastEnhanceInfoBean?.run {
                        yearbookResultBean?.let {
                            if (it.status == EnumProcessState.PROCESS_SUCCESS.value) {
                                setYearbookImage(it)
                            }
                        }
                        imageInfoBean?.let {
                            if (it.status == EnumProcessState.PROCESS_SUCCESS.value) {
                                setEnhanceImage(it)
                            }
                        }
                    }
                }
                setSelectedPosition(position)
            } else {
                selectTab(selectedTabIndex, lastEnhanceInfoBean)
            }
        } else {
            selectTab(selectedTabIndex, lastEnhanceInfoBean)
            mDataBind.viewPager.selectTab(pageIndex)
        }
        useLastInfo = false
    }

    /**
     * After the shared base handling, a result of algorithm 100001 is also passed to
     * onImageItemClick. The bar is then hidden and both images are reloaded.
     */
    override fun setEnhanceImage(imageInfoBean: ImageInfoBean) {
        super.setEnhanceImage(imageInfoBean)
        if (EnhanceTypeUtils.isAlgorithm100001(currentEnhanceResult?.aiType)) {
            onResultItemClickListener?.onImageItemClick(
                imageInfoBean
            )
        }
        pendingCollapse = false
        hideRightBar()
        downloadOriginImage()
        downloadEnhanceImage()
    }

    override fun setYearbookImage(aiYearbookResultBean: AiYearbookResultBean) {
        super.setYearbookImage(aiYearbookResultBean)
        pendingCollapse = false
        hideRightBar()
        downloadOriginImage()
        downloadEnhanceImage()
    }

    fun hideRightBar() {
        setGone(mDataBind.useCommon.llRightBar)
    }

    /**
     * Both loaders hand the target views and URLs to onResultItemClickListener and do nothing when
     * no listener is set.
     */
    fun downloadEnhanceImage() {
        onResultItemClickListener?.onLoadingItemAction(
            mDataBind.useCommon.imageLoading,
            enhanceUrl,
            2,
            false,
            MoreResultFunctionHandler(this, 0),
            SingletonFactory(5)
        )
    }

    fun downloadOriginImage() {
        onResultItemClickListener?.onLoadingItemAction(
            mDataBind.useCommon.ivOrigin,
            originUrl,
            1,
            false,
            { _, _ -> },
            SingletonFactory(5)
        )
    }

    /**
     * Refreshes the previous row and then the new one, so the old highlight is cleared before the
     * new one is drawn; -1 means no selection and the preview is cleared.
     */
    fun setSelectedPosition(position: Int) {
        adapter?.run {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(position)
            updatePreview(
                if (selectedPosition == -1) null else data[selectedPosition]
            )
        }
    }

    /**
     * Only a successful image result is forwarded. Any other state hides the figure entry unless
     * the host activity is finishing. The cast needs the view to live in a FragmentActivity.
     */
    fun updatePreview(infoBean: EnhanceInfoBean?) {
        val enhanceInfo = infoBean?.imageInfoBean
        if (enhanceInfo != null &&
            enhanceInfo.status == EnumProcessState.PROCESS_SUCCESS.value
        ) {
            onResultItemClickListener?.onImageItemClick(
                enhanceInfo
            )
        } else if (!(context as FragmentActivity).isFinishing) {
            setGone(mDataBind.useCommon.llFiguraParent)
        }
    }

    fun reportButtonClick() {
        // No enhance result gives 47. A result with a null aiType gives 0; for example aiType 12
        // builds an event name that starts with ext_button_click_12_.
        val aiTypeNum = currentEnhanceResult?.let { it.aiType ?: 0 } ?: 47
        ReportUtils.reportEvent(
            "ext_button_click_${aiTypeNum}_${
                ReportParamsUtils.resolveBaseStyleId(
                    currentEnhanceResult,
                    currentAiYearbookResultBean
                )
            }"
        )
    }

    /**
     * Stops silently if the activity is finishing or there is no current result, and hides the
     * figure entry when no link is given. Otherwise it reports a show event, shows the entry and
     * posts BaseResultViewRunnable after 50 ms.
     */
    fun showFigureView(figurineLinkBean: FigurineLinkBean?) {
        val context = context as FragmentActivity
        if (context.isFinishing) {
            return
        }
        val imageInfoBean = currentEnhanceResult
        if (imageInfoBean == null) {
            return
        }
        if (figurineLinkBean == null) {
            setGone(mDataBind.useCommon.llFiguraParent)
            return
        }
        (imageInfoBean.aiType ?: 0).run {
            ReportUtils.reportEvent(
                "ext_button_show_${this}_${
                    ReportParamsUtils.resolveBaseStyleId(
                        imageInfoBean,
                        currentAiYearbookResultBean
                    )
                }"
            )
        }
        setVisible(mDataBind.useCommon.llFiguraParent)
        Handler(Looper.myLooper()!!).postDelayed(BaseResultViewRunnable(this, 0), 50)
        // 上次展示时间
        val lastShowTime = LocalDataUtils.getString(
            imageInfoBean.imgToImgBaseStyleId ?: ""
        ) ?: ""
        // 今天时间
        val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
        // 如果上次展示时间不是今天，则延迟展示弹窗
        if (lastShowTime != today) {
            // The dialog waits 2 seconds inside the activity's lifecycleScope, so it is cancelled
            // if the activity is destroyed first.
            context.lifecycleScope.launch {
                delay(2000)
                LocalDataUtils.put(today, imageInfoBean.imgToImgBaseStyleId ?: "")
                AppDialogUtils.showFigureBuyDialog(
                    context,
                    {
                        // Buying reports the button click and opens the figurine's page.
                        reportButtonClick()
                        AppIntentUtils.openH5Page(context, figurineLinkBean.link ?: "", imageInfoBean, null)
                    }
                )
            }
        }
    }

    /**
     * Arms pendingCollapse and sets the right bar to match the current sheet state. It is shown
     * when collapsed or hidden and hidden when expanded; any other state leaves it unchanged.
     */
    fun onSheetCollapsed() {
        pendingCollapse = true
        when (bottomSheetBehavior?.state) {
            BottomSheetBehavior.STATE_EXPANDED -> hideRightBar()
            BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> setVisible(mDataBind.useCommon.llRightBar)
        }
    }

    /**
     * Returns early while the tip is already on screen, so repeated calls do not queue more
     * delayed runnables.
     */
    fun showTipsIfLoading() {
        if (mDataBind.useCommon.tvTips.isShown) {
            return
        }
        adapter?.run {
            val enhanceInfo = if (selectedPosition == -1) null else data[selectedPosition]
            if (enhanceInfo != null) {
                mDataBind.useCommon.tvTips.run {
                    // The tip shows only for yearbook results that are loading, preparing or
                    // training, and BaseResultViewRunnable is posted 2 seconds later. Any other
                    // state hides it.
                    when (enhanceInfo.yearbookResultBean?.status) {
                        EnumProcessState.PROCESS_LOADING.value,
                        EnumProcessState.PROCESS_PREPARE.value,
                        EnumProcessState.PROCESS_TRAIN.value -> {
                            setVisible(this)
                            Handler(Looper.myLooper()!!).postDelayed(
                                BaseResultViewRunnable(this@MoreResultView, 1),
                                2000
                            )
                        }

                        else -> setGone(this)
                    }
                }
            }
        }
    }

    /**
     * Selecting the tab fires the tab listener when the position changes, which reloads
     * currentList for that tab and enters selectTab again. The grid scrolls to the matching item,
     * or to defaultPosition when none matches.
     */
    fun selectTab(position: Int, infoBean: EnhanceInfoBean?) {
        selectedTabIndex = position
        mDataBind.tabLayout.getTabAt(position)?.select()
        val selectedIndex = findSelectedIndex(currentList, infoBean)
        //重置位置
        if (selectedIndex == -1) {
            mDataBind.recyclerView.scrollToPosition(defaultPosition)
        } else {
            mDataBind.recyclerView.scrollToPosition(selectedIndex)
        }
        // The selection index is set before setList replaces the data, so the new list is drawn
        // with the highlight already in place.
        adapter?.run {
            notifyItemChanged(selectedPosition)
            selectedPosition = selectedIndex
            notifyItemChanged(selectedPosition)
            setList(currentList)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * Scroll target and initial page index when nothing has been chosen.
         */
        const val defaultPosition = 0

        /**
         * 查找列表中与给定效果匹配的下标，未找到返回-1
         */
        @JvmStatic
        fun findSelectedIndex(
            list: List<EnhanceInfoBean>,
            infoBean: EnhanceInfoBean?
        ): Int {
            // Returns the first matching index, or -1 for an empty list or no match. Algorithm 47
            // items compare style and gender, algorithm 100001 items compare AI identity, and all
            // others match on a shared non-zero aiType or non-empty aiId.
            return list.indexOfFirst { viewItem ->
                if (EnhanceTypeUtils.isAlgorithm47(viewItem.aiType)) {
                    val yearbookSample = EnhanceTypeUtils.isSameEnhanceStyleAndGender(viewItem, infoBean).also {
                        AppLogUtils.log(
                            "默认选中写真",
                            "yearbookSample:${it},aiType:${viewItem.aiType},当前遍历:${EnhanceUtils.getDisplayTitle(viewItem)},查找条件:${EnhanceUtils.getDisplayTitle(infoBean)}"
                        )
                    }
                    return@indexOfFirst yearbookSample
                } else if (EnhanceTypeUtils.isAlgorithm100001(viewItem.aiType)) {
                    val filterSample = EnhanceTypeUtils.matchesEnhanceAiIdentity(viewItem, infoBean).also {
                        AppLogUtils.log(
                            "默认选中写真",
                            "filterSample:${it},aiType:${viewItem.aiType},当前遍历:${EnhanceUtils.getDisplayTitle(viewItem)},查找条件:${EnhanceUtils.getDisplayTitle(infoBean)}"
                        )
                    }
                    return@indexOfFirst filterSample
                } else {
                    val enhanceSample = (EnhanceTypeUtils.isSameNonZeroId(
                        viewItem.aiType,
                        infoBean?.aiType
                    ) || EnhanceTypeUtils.isSameNonEmptyId(viewItem.aiId, infoBean?.aiId)).also {
                        AppLogUtils.log(
                            "默认选中写真",
                            "enhanceSample:${it},aiType:${viewItem.aiType},当前遍历:${EnhanceUtils.getDisplayTitle(viewItem)},查找条件:${EnhanceUtils.getDisplayTitle(infoBean)}"
                        )
                    }
                    return@indexOfFirst enhanceSample
                }
            }
        }
    }
}
