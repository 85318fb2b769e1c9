/*
 * Lets the user pick an AI yearbook portrait style, either page by page per category or as one
 * merged grid filtered by gender. initView reads the launch arguments and wires the adapters, and
 * initData starts the category load. The view model's LiveData then pushes results into
 * setModelInfo: the first load builds the pager and asks for the user's model list, and later
 * calls rebuild the grid and post the current gender on EventBus. mGenderType,
 * mPortraitStyleModelId and the isInit, isRefreshProcessData and isClickToSelect flags are shared
 * across observers, click handlers, EventBus events and onResume. Status icons, VIP badges and the
 * one-time tips view are driven by the same callbacks.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.databinding.DialogGenderUpdateBinding
import com.fenvanix.ai.elnerel.databinding.FragmentAiYearbookSelectModelBinding
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookConfirmModelActivity
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookRecodeActivity
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelTabAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSetAdapter
import com.fenvanix.ai.elnerel.ui.adapter.GuidePagerAdapter
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.view.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiYearbookSelectModelViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init

import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Creates its own view model and layout through BaseFragment. needsEventBus returning true makes
 * the base class register the fragment, so onEvent receives MessageEvent posts.
 */
class FragmentAiYearbookSelectModel :
    BaseFragment<FragmentAiYearbookSelectModelBinding, AiYearbookSelectModelViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_ai_yearbook_select_model

    override fun getViewModelClass(): Class<AiYearbookSelectModelViewModel> = AiYearbookSelectModelViewModel::class.java

    override fun needsEventBus(): Boolean = true

    /**
     * The user's current model. It is filled from the "jump_data" argument, the aiModelListBean
     * observer or setAiYearbookModel, and is cleared by setCreateModel.
     */
    private var mAiYearbookModelBean: AiYearbookModelBean? = null

    private val mAiYearbookModelTabAdapter: AiYearbookModelTabAdapter by lazy {
        AiYearbookModelTabAdapter()
    }

    private val mAiYearbookModelSelectAdapter: AiYearbookModelSelectAdapter by lazy {
        // Created lazily on first access, which happens in setRecyclerData during initView.
        AiYearbookModelSelectAdapter(EnhanceRecodeObserver(this, 3))
    }

    /**
     * Gender value that picks the gender icon, filters the merged grid, preselects the dialog row,
     * and is handed to each page and to the confirm screen. initView overwrites this default with
     * the "jump_gender_type" argument.
     */
    var mGenderType = GenderType.GENDER_OTHER.value
    var isFromSetting = false
    /**
     * Stays true until the first onResume. While it is true, page changes are not reported and the
     * first resume skips the reload check.
     */
    private var isInit = true
    /**
     * Every onResume sets this to true, and a tap on the loading or error icon sets it to false.
     * While false, a finished or running last-photo result opens the result screen. While true,
     * only automatic refreshes may overwrite mGenderType from the user's model list.
     */
    private var isRefreshProcessData = true
    /**
     * Set by a tab tap so that the onPageSelected it triggers is not reported as a swipe.
     */
    private var isClickToSelect = false
    private var isHome = false
    private var mPortraitStyleModelId = ""
    /**
     * One FragmentModelList per tab, in tab order. It backs the ViewPager, and changeSettingState
     * and setIsFromSetting cast each entry to that type.
     */
    private val mModelListFragment = arrayListOf<Fragment>()

    override fun initView() {
        // The keys read here match those written by newInstance.
        mGenderType = arguments?.getString("jump_gender_type") ?: ""
        val aiYearbookModelBean =
            arguments?.getParcelable<AiYearbookModelBean>("jump_data")
        aiYearbookModelBean?.let {
            mAiYearbookModelBean = aiYearbookModelBean
            mPortraitStyleModelId = aiYearbookModelBean.portraitStyleModelId ?: ""
        }

        isHome = arguments?.getBoolean("jump_type") ?: false
        // When hosted as the home tab, the back control is hidden. onFinishCurrent also refuses to
        // finish the activity in that mode.
        if (isHome) {
            dataBinding.llBack.isVisible = false
        } else {
            dataBinding.llBack.isVisible = true
        }
        // At this point setModelInfo(false) usually finds no list yet and only the icon changes.
        // The adapters are set up right after, so later gender changes can reach them.
        setGenderData()
        setRecyclerData()
        setTabData()
        setListener()
        AnimationUtils.setDiscountAnimation(dataBinding.ivDiscount)
    }


    override fun initData() {
        // Loading starts before the observers attach. Because LiveData delivers its latest value
        // on attach, a result that arrives early is not lost.
        startToLoadData()


        // These observers are tied to the view lifecycle, so they are removed with the view. Each
        // observer that touches the UI or resources first checks that the activity is still alive.
        viewModel.lastAiPhotoErrorBean.observe(viewLifecycleOwner) {
            if (activity != null && (!activity!!.isFinishing) && (!activity!!.isDestroyed)) {
                val message = getString(R.string.common_not_network)
                ToastUtil.showCustomToast(message)
            }
        }

        viewModel.aiYearbookModelList.observe(viewLifecycleOwner) {
            if (activity != null && (!activity!!.isFinishing) && (!activity!!.isDestroyed)) {
                AppLogger.log("获取首页数据", "数据为:${it.size}")
                // Each style's payItemInfo defaults to the first entry of its clist. A style with
                // a null or empty clist keeps whatever payItemInfo it already had.
                it.forEach { item ->
                    item.portraitStyles?.forEach { child ->
                        val clist = child.clist ?: mutableListOf()
                        if (clist.isNotEmpty()) {
                            child.payItemInfo = clist[0]
                        }
                    }
                }
                // A new category list always rebuilds the pager and resets the tab highlight to
                // the first tab.
                setModelInfo(true)
            }
        }

        viewModel.commonLiveData.observe(viewLifecycleOwner) {
            // A null user-info value counts as not VIP.
            val isVip = it != null && AppPrefs.isMemberValid(it)
            setVipView(isVip)
        }

        viewModel.lastAiPhotoBean.observe(viewLifecycleOwner) { aiYearbookResultBean ->
            if (activity != null && (!activity!!.isFinishing) && (!activity!!.isDestroyed)) {
                // Mapping of result to icon: null shows history; status -1, 0 or -2 shows the
                // loading icon; status 1 shows the error icon; any other status shows history. For
                // example, status 1 after a tap on the error icon leaves isRefreshProcessData
                // false, so the result screen opens as well.
                if (aiYearbookResultBean == null) {
                    setIsProcessing(false, false)
                } else {
                    when (aiYearbookResultBean.status) {
                        -1, 0, -2 -> {
                            setIsProcessing(true, false)
                            if (!isRefreshProcessData) {
                                AppNavigator.openAiYearbookResult(
                                    requireActivity(),
                                    aiYearbookResultBean,
                                    "jump_from_home"
                                )
                            }
                        }

                        1 -> {
                            setIsProcessing(false, true)
                            if (!isRefreshProcessData) {
                                AppNavigator.openAiYearbookResult(
                                    requireActivity(),
                                    aiYearbookResultBean,
                                    "jump_from_home"
                                )
                            }
                        }

                        else -> {
                            setIsProcessing(false, false)
                        }
                    }
                }
            }
        }

        // Reply to getUserAiModelList. This is where the loader shown by startToLoadData is
        // hidden.
        viewModel.aiModelListBean.observe(viewLifecycleOwner) {
            if (activity != null && (!activity!!.isFinishing) && (!activity!!.isDestroyed)) {
                dataBinding.clv.isVisible = false
                // With no user model, an automatic refresh falls back to the "other" gender. After
                // a user-triggered refresh the current gender is kept.
                if (it.isEmpty()) {
                    AppLogger.log("更新模型", "模型为空,请求最近任务")
                    if (isRefreshProcessData && mGenderType != GenderType.GENDER_OTHER.value) {
                        mGenderType = GenderType.GENDER_OTHER.value
                        setGenderData()
                    }
                } else {
                    // Only the first model in the list is used to sync the gender and the model
                    // id.
                    val bean = it[0]
                    if (mGenderType != bean.gender) {
                        if (isRefreshProcessData) {
                            mGenderType = bean.gender ?: GenderType.GENDER_OTHER.value
                            setGenderData()
                            AppLogger.log("更新模型", "性别不一致，更新UI")
                        }
                    }
                    // The stored model and id are replaced whenever the ids differ, whether or not
                    // an id was already stored. For example, after setCreateModel cleared the id
                    // to "", a bean with id "m1" becomes the current model.
                    if (bean.portraitStyleModelId == mPortraitStyleModelId) {
                        AppLogger.log("更新模型", "模型ID未变化，不更新")
                    } else {
                        if (TextUtils.isEmpty(mPortraitStyleModelId)) {
                            AppLogger.log(
                                "更新模型",
                                "模型ID变化了,原ID:${mPortraitStyleModelId},新ID:${bean.portraitStyleModelId}，更新"
                            )
                            mAiYearbookModelBean = bean
                            mPortraitStyleModelId = bean.portraitStyleModelId ?: ""
                        } else {
                            AppLogger.log(
                                "更新模型",
                                "模型ID变化了,原ID:${mPortraitStyleModelId},新ID:${bean.portraitStyleModelId}，更新"
                            )
                            mAiYearbookModelBean = bean
                            mPortraitStyleModelId = bean.portraitStyleModelId ?: ""
                        }
                    }
                }
            }
        }
    }


    /**
     * The isInit parameter hides the field of the same name. It means "rebuild the pager", not
     * "first resume".
     */
    private fun setModelInfo(isInit: Boolean) {
        // When nothing has been loaded yet, the method does nothing, which makes it safe to call
        // from setGenderData at any time.
        val list = viewModel.aiYearbookModelList.value ?: mutableListOf()
        if (list.isEmpty()) return
        // A fresh pager load moves the tab highlight to the first tab; other reloads keep it.
        if (isInit) {
            mAiYearbookModelTabAdapter.current = 0
        }
        mAiYearbookModelTabAdapter.setList(list)
        if (list.isNotEmpty()) {
            if (isInit) {
                // The user model list is requested only after the pages exist, so its gender sync
                // through setGenderData lands on a built pager.
                setViewPagerData(list)
                viewModel.getUserAiModelList(false)
            } else {
                // Broadcasts the current gender in obj so that subscribers can refilter. No page
                // is recreated here.
                EventBus.getDefault().post(MessageEvent(63, 0, mGenderType))
                dataBinding.clv.isVisible = false
                // The grid is rebuilt only while it is actually on screen, since isShown also
                // requires every ancestor to be visible. Otherwise the next tap that toggles it
                // rebuilds it.
                if (dataBinding.recyclerView.isShown) {
                    resetRecyclerData()
                }
            }
        } else {
            // 数据为空
            dataBinding.clv.isVisible = false
        }
    }

    /**
     * Skips work when the host activity is going away. Otherwise it requests the categories and
     * shows the loader until the aiModelListBean observer hides it.
     */
    private fun startToLoadData() {
        if (activity?.isDestroyed == true) return
        if (activity?.isFinishing == true) return
        viewModel.getModelList()
        dataBinding.clv.isVisible = true
    }

    private fun setRecyclerData() {
        // The grid has two columns. A tap opens the confirm screen with the style at that
        // position.
        dataBinding.recyclerView.init(GridLayoutManager(requireActivity(), 2), mAiYearbookModelSelectAdapter)
        mAiYearbookModelSelectAdapter.setOnItemClickListener { _, _, position ->
            jumpToAiYearbookConfirm(mAiYearbookModelSelectAdapter.data[position])
        }
    }

    /**
     * Tabs scroll horizontally and are spaced by the two margin dimensions.
     */
    private fun setTabData() {
        dataBinding.recyclerTab.init(
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false),
            mAiYearbookModelTabAdapter
        )

        val spacingDecoration = SpacingItemDecoration(
            resources.getDimensionPixelSize(R.dimen.margin_5),
            resources.getDimensionPixelSize(R.dimen.margin_16)
        )
        dataBinding.recyclerTab.addItemDecoration(spacingDecoration)
        // Tapping the highlighted tab switches to the merged grid and clears the highlight
        // (current = -1). Tapping any other tab shows the pager on that page. For example, with
        // tab 2 highlighted, tapping 2 shows the grid, and then tapping 3 shows pager page 3.
        // Every tap also reports the generic category event.
        mAiYearbookModelTabAdapter.setOnItemClickListener { _, _, position ->
            if (mAiYearbookModelTabAdapter.current == position) {
                dataBinding.recyclerView.isVisible = true
                dataBinding.viewPager.isVisible = false
                mAiYearbookModelTabAdapter.current = -1
                resetRecyclerData()
                ReportHelper.reportTrackedEvent(requireActivity(), "ai_photo_category_off")
            } else {
                isClickToSelect = true
                dataBinding.recyclerView.isVisible = false
                dataBinding.viewPager.isVisible = true
                mAiYearbookModelTabAdapter.current = position
                dataBinding.viewPager.currentItem = position
                ReportHelper.reportTrackedEvent(requireActivity(), "ai_photo_category_on")
            }
            ReportHelper.reportTrackedEvent(requireActivity(), "ai_photo_category")
        }
    }

    /**
     * Builds the merged grid from every tab's styles. Unless the gender is "other", only styles
     * whose gender matches mGenderType are kept.
     */
    private fun resetRecyclerData() {
        val list = mutableListOf<AiYearbookModelSelectBean>()
        mAiYearbookModelTabAdapter.data.forEach {
            var item = it.portraitStyles ?: mutableListOf()
            if (mGenderType != GenderType.GENDER_OTHER.value) {
                item = it.portraitStyles?.filter { child ->
                    child.portraitStyleGenderVo?.gender == mGenderType
                }?.toMutableList() ?: mutableListOf()
            }
            list.addAll(item)
        }

        list.forEach {
            AppLogger.log(
                "列表排序",
                "排序前:${it.portraitStyleName}---${it.sort}--${it.styleId}"
            )
        }
        AppLogger.log("列表排序", "=========================================================")
        // The sort is stable and descending, so the deduplication below keeps the highest-sorted
        // copy of each style and gender.
        list.sortByDescending { it.sort }

        val filteredData = mutableListOf<AiYearbookModelSelectBean>()
        val seenSet = mutableSetOf<String>() // 用于追踪已处理的 (styleId, gender)
        list.forEach {
            // A style with no gender object produces a key ending in "_null", so those styles are
            // deduplicated among themselves. For example, A (sort 5, style 10, gender g1), C (4,
            // 10, g2) and B (3, 10, g1) give the keys 10_g1, 10_g2, 10_g1, so A and C are kept and
            // B is dropped.
            val key = "${it.styleId}_${it.portraitStyleGenderVo?.gender}"
            if (seenSet.add(key)) { // 如果 key 不存在，添加到 seenSet 并保留该对象
                filteredData.add(it)
            }
        }

        filteredData.forEach {
            AppLogger.log(
                "列表排序",
                "排序后:${it.portraitStyleName}---${it.sort}---${it.id}---${it.portraitStyleId}---${it.styleId}"
            )
        }
        mAiYearbookModelSelectAdapter.setList(filteredData)
    }


    /**
     * Replaces every page with a fresh FragmentModelList. Each page receives the isFromSetting
     * flag, the gender and the tab's style list as they are at this moment.
     */
    private fun setViewPagerData(list: List<AiYearbookModelTabBean>) {
        mModelListFragment.clear()
        list.forEach {
            val modelList = it.portraitStyles ?: mutableListOf()
            mModelListFragment.add(
                FragmentModelList().newInstance(isFromSetting, mGenderType, modelList)
            )
        }
        val adapter = GuidePagerAdapter(
            childFragmentManager,
            lifecycle, mModelListFragment
        )
        dataBinding.viewPager.adapter = adapter
        // ViewPager2 rejects a limit of 0, so the limit is set only when there are pages. Using
        // the page count keeps every page alive rather than recreating pages that scroll out of
        // view.
        if (mModelListFragment.size > 0) {
            dataBinding.viewPager.offscreenPageLimit = mModelListFragment.size
        }
    }

    private fun setListener() {
        // Keeps the tab highlight in step with the visible page. A page change not started by a
        // tab tap is reported as a swipe.
        dataBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!isInit) {
                    if (isClickToSelect) {
                        isClickToSelect = false
                    } else {
                        ReportHelper.reportTrackedEvent(
                            requireActivity(),
                            "ai_photo_category_roll"
                        )
                    }
                }
                mAiYearbookModelTabAdapter.current = position
            }
        })
        // The IDs are passed to the base class so that their clicks reach onClick.
        initViewsClickListener(
            R.id.ll_select,
            R.id.iv_finish,
            R.id.iv_history,
            R.id.tv_pro,
            R.id.ll_gender,
            R.id.iv_loading,
            R.id.iv_error,
            R.id.rl_tips_view,
            R.id.tv_tips,
            R.id.iv_discount,
        )
    }

    /**
     * Every gender change also refreshes the tabs and the child lists through
     * setModelInfo(false), keeping the selected tab. Before the model list has loaded, that call
     * returns early.
     */
    private fun setGenderData() {
        // Any value other than male or female, including an empty one, shows the "other" icon.
        if (mGenderType == GenderType.GENDER_MALE.value) {
            dataBinding.ivGender.setImageResource(R.mipmap.icon_new_male)
        } else if (mGenderType == GenderType.GENDER_FEMALE.value) {
            dataBinding.ivGender.setImageResource(R.mipmap.icon_new_female)
        } else {
            dataBinding.ivGender.setImageResource(R.mipmap.icon_other)
        }
        setModelInfo(false)
    }

    /**
     * Entry point for the host to push the user's model. A failure is printed rather than thrown.
     */
    fun setAiYearbookModel(aiYearbookModelBean: AiYearbookModelBean) {
        try {
            mAiYearbookModelBean = aiYearbookModelBean
            mGenderType = aiYearbookModelBean.gender ?: GenderType.GENDER_OTHER.value
            mPortraitStyleModelId = aiYearbookModelBean.portraitStyleModelId ?: ""
            setGenderData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing the id makes the next non-empty aiModelListBean result adopt its first model.
     */
    fun setCreateModel(genderType: String) {
        try {
            mAiYearbookModelBean = null
            mGenderType = genderType
            mPortraitStyleModelId = ""
            setGenderData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_history -> {
                AppNavigator.openActivity(requireActivity(),AiYearbookRecodeActivity::class.java)
            }
            R.id.tv_pro -> {
                AppNavigator.openVipPage(requireActivity(), "ai_photo_to_vip", 47)
            }

            R.id.iv_discount -> {
                AppNavigator.jumpWithParams(
                    requireActivity(),
                    DiscountsVipActivity::class.java
                ) {
                    putExtra("jump_data", "discount_by_ai_yearbook")
                }
            }

            R.id.iv_finish -> {
                requireActivity().finish()
            }

            R.id.ll_gender -> {
                ReportHelper.reportTrackedEvent(requireActivity(), "ai_photo_gender")
                showGenderDialog()
            }

            // Marks this refresh as user-triggered, so a returned last-photo result with status
            // -1, 0, -2 or 1 opens the result screen. The error icon below behaves the same way.
            R.id.iv_loading -> {
                isRefreshProcessData = false
                viewModel.getUserAiModelList(true)
                viewModel.getLastAiPhoto(true)
            }

            R.id.iv_error -> {
                isRefreshProcessData = false
                viewModel.getUserAiModelList(true)
                viewModel.getLastAiPhoto(true)
            }

            R.id.rl_tips_view -> {
                dataBinding.rlTipsView.isVisible = false
            }

            // Hides the tips, opens the gender dialog, and turns the setting flag off for this
            // fragment and for every page.
            R.id.tv_tips -> {
                dataBinding.rlTipsView.isVisible = false
                showGenderDialog()
                setIsFromSetting(false)
            }
        }
    }

    private fun showGenderDialog() {
        val dialog = AlertDialog.Builder(activity, com.fenvanix.libMvvm.R.style.MyDialog).create()
        // The dialog is shown before its content is set, because the window is used right after.
        // setLayout then stretches it to the full screen width.
        dialog.show()
        val binding = DataBindingUtil.inflate<DialogGenderUpdateBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_gender_update, null, false
        )
        dialog.window?.setContentView(binding.root)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        dialog.window?.setLayout(
            ScreenUtils.getScreenWidth(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val genderAdapter = AiYearbookSetAdapter("dialog")
        // The dialog rows are ordered female, male, other, matching positions 0, 1, 2. Any other
        // gender value leaves the adapter's default selection.
        if (mGenderType == GenderType.GENDER_FEMALE.value) {
            genderAdapter.selectedPosition = 0
        } else if (mGenderType == GenderType.GENDER_MALE.value) {
            genderAdapter.selectedPosition = 1
        } else if (mGenderType == GenderType.GENDER_OTHER.value) {
            genderAdapter.selectedPosition = 2
        }
        binding.recyclerView.init(LinearLayoutManager(requireActivity()), genderAdapter)
        val list = mutableListOf<AiPhotoSetBean>()
        list.add(
            AiPhotoSetBean(
                getString(R.string.ai_photo_set_item_1),
                GenderType.GENDER_FEMALE.value
            )
        )
        list.add(
            AiPhotoSetBean(
                getString(R.string.ai_photo_set_item_2),
                GenderType.GENDER_MALE.value
            )
        )
        list.add(
            AiPhotoSetBean(
                getString(R.string.ai_photo_set_item_3),
                GenderType.GENDER_OTHER.value
            )
        )
        genderAdapter.setList(list)
        // Maps the tapped position back to a gender in the same order as the list above. It then
        // refreshes the icon and lists through setGenderData before closing the dialog.
        genderAdapter.setOnItemClickListener { _, _, position ->
            genderAdapter.selectedPosition = position
            when (position) {
                0 -> {
                    mGenderType = GenderType.GENDER_FEMALE.value
                }

                1 -> {
                    mGenderType = GenderType.GENDER_MALE.value
                }

                2 -> {
                    mGenderType = GenderType.GENDER_OTHER.value
                }
            }
            setGenderData()
            dialog.dismiss()
        }
    }

    /**
     * Exactly one of three icons stays visible. processing=true shows loading, (false, true) shows
     * error, and (false, false) shows history. When processing is true, isError is ignored.
     */
    fun setIsProcessing(processing: Boolean, isError: Boolean) {
        if (processing) {
            dataBinding.ivLoading.isVisible = true
            dataBinding.ivError.isVisible = false
            dataBinding.ivHistory.isVisible = false
        } else {
            if (isError) {
                dataBinding.ivError.isVisible = true
                dataBinding.ivHistory.isVisible = false
            } else {
                dataBinding.ivError.isVisible = false
                dataBinding.ivHistory.isVisible = true
            }
            dataBinding.ivLoading.isVisible = false
        }
        AppLogger.log("任务判断", "修改任务状态为:::$processing")
    }

    /**
     * 关闭当前流程
     */
    private fun onFinishCurrent() {
        // In the home-tab case the activity is kept open.
        if (!isHome) {
            requireActivity().finish()
        }
    }

    /**
     * The isAdded check skips updates while the fragment is detached. Any exception, including a
     * failed cast of a page, is printed and not thrown.
     */
    fun changeSettingState() {
        try {
            if (isAdded) {
                isFromSetting = false
                mModelListFragment.forEach {
                    (it as FragmentModelList).setIsSetting(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pages created later pick up this field in setViewPagerData. Existing pages are updated
     * directly here.
     */
    fun setIsFromSetting(isFromSetting: Boolean) {
        this.isFromSetting = isFromSetting
        mModelListFragment.forEach {
            (it as FragmentModelList).setIsSetting(isFromSetting)
        }
        AppLogger.log("更新模型", "更新为是否从设置页面进入的:$isFromSetting")
    }

    /**
     * The confirm screen receives the tapped style together with the current gender and setting
     * flag.
     */
    private fun jumpToAiYearbookConfirm(bean: AiYearbookModelSelectBean) {
        AppNavigator.jumpWithParams(
            requireActivity(),
            AiYearbookConfirmModelActivity::class.java
        ) {
            putExtra("jump_data", bean)
            putExtra("jump_gender_type", mGenderType)
            putExtra("jump_boolean", isFromSetting)
        }
    }

    /**
     * Runs on the main thread, so the UI can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            7 -> {
                // Only rebinds the current grid rows; the list itself is not rebuilt.
                mAiYearbookModelSelectAdapter.notifyDataSetChanged()
                AppLogger.log("写真页面状态更新", "订阅成功，更新列表状态")
            }

            34 -> {
                if (messageEvent.code == 1) {
                    // For type 34, obj must be a Boolean, or the cast throws. A code of 1 selects
                    // the error icon when obj is false.
                    setIsProcessing(messageEvent.obj as Boolean, true)
                } else {
                    setIsProcessing(messageEvent.obj as Boolean, false)
                }
                changeSettingState()
            }

            62 -> {
                changeSettingState()
            }

            31,
            33 -> {
                onFinishCurrent()
            }

            61 -> {
                // The tips view is checked half a second after the event.
                Handler(Looper.getMainLooper()).postDelayed({
                    showTipsView()
                }, 500)
            }
        }
    }

    private fun showTipsView() {
        // The tips are shown at most once, because the stored flag is cleared as soon as they
        // appear.
        if (AppPrefs.isShowModelTips()) {
            dataBinding.rlTipsView.isVisible = true
            AppPrefs.setShowModelTips(false)
        } else {
            dataBinding.rlTipsView.isVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The cached VIP flag is applied first, and the server result replaces it when
        // commonLiveData arrives.
        setVipView(AppPrefs.isVip())
        viewModel.getInfoByUser(false, false)
        // Resets each resume so that background polls update the icons without opening the result
        // screen.
        isRefreshProcessData = true
        viewModel.getLastAiPhoto(false)
        // On the first resume, initData has already started loading. On later resumes the load is
        // retried only if no categories arrived.
        if (isInit) {
            isInit = false
        } else {
            val list = viewModel.aiYearbookModelList.value ?: mutableListOf()
            if (list.isEmpty()) {
                startToLoadData()
            }
        }
    }


    /**
     * VIP users see neither badge. Among non-VIP users, discount subscribers see the discount icon
     * and everyone else sees the pro label.
     */
    private fun setVipView(isVip: Boolean) {
        if (isVip) {
            dataBinding.tvPro.isVisible = false
            dataBinding.ivDiscount.isVisible = false
        } else {
            if (EnhanceUtils.isDiscountSubscriber()) {
                dataBinding.ivDiscount.isVisible = true
                dataBinding.tvPro.isVisible = false
            } else {
                dataBinding.tvPro.isVisible = true
                dataBinding.ivDiscount.isVisible = false
            }
        }
    }

    /**
     * Called on an existing instance, but it builds and returns a new fragment. The values go
     * under the keys that initView reads, and a null bean is allowed.
     */
    fun newInstance(
        isTab: Boolean,
        genderType: String,
        aiYearbookModelBean: AiYearbookModelBean?
    ): FragmentAiYearbookSelectModel {
        val bundle = Bundle()
        bundle.putSerializable("jump_type", isTab)
        bundle.putSerializable("jump_gender_type", genderType)
        bundle.putParcelable("jump_data", aiYearbookModelBean)
        val fragment = FragmentAiYearbookSelectModel()
        fragment.arguments = bundle
        return fragment
    }
}
