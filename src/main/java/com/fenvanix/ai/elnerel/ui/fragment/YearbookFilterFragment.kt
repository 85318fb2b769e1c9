/*
 * Shows photo style categories in a list with a banner header. Data comes from
 * YearbookFilterModel, first from cache and then from the network, and LiveData pushes each result
 * into the banner and list adapters. initViews starts the loads and observers, and initData builds
 * the header, RecyclerView and click handlers. onResume refreshes VIP state and, on the first
 * resume only, replays any list already held in the model. EventBus messages either refresh
 * per-item ad icons or jump to a category and open its detail screen with gender-filtered
 * templates.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FilterGenderBean
import com.fenvanix.ai.elnerel.databinding.FragmentYearbookFilterBinding
import com.fenvanix.ai.elnerel.databinding.ItemFilterBottomBinding
import com.fenvanix.ai.elnerel.databinding.ItemYearbookFilterBannerBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.YearbookFilterAdapter
import com.fenvanix.ai.elnerel.ui.adapter.YearbookFilterBannerAdapter
import com.fenvanix.ai.elnerel.ui.adapter.YearbookFilterItemAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.YearbookFilterModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode

/**
 * 写真过滤
 */
class YearbookFilterFragment :
    BaseFragment<FragmentYearbookFilterBinding, YearbookFilterModel>() {
    override fun getViewModelClass(): Class<*> = YearbookFilterModel::class.java
    lateinit var itemYearbookFilterBannerBinding: ItemYearbookFilterBannerBinding
    lateinit var itemFilterBottomBinding: ItemFilterBottomBinding
    val adapter: YearbookFilterAdapter by lazy { YearbookFilterAdapter() }
    val bannerAdapterLazy = lazy { YearbookFilterBannerAdapter(requireActivity(), ArrayList()) }
    private val bannerAdapter: YearbookFilterBannerAdapter by bannerAdapterLazy

    override fun getLayoutId(): Int = R.layout.fragment_yearbook_filter
    
    override fun needsEventBus(): Boolean = true

    /** 首次进入页面是否需要加载数据 */
    private var firstLoad = true

    override fun initViews() {
        //显示加载动画
        dataBinding.cbLoading.setVisible()
        //从缓存获取数据
        viewModel.getBanner(CacheMode.ONLY_CACHE)
        //从网络获取数据
        viewModel.getBanner(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
        // Only the network is asked for the model list here. If modelListLiveData already holds a
        // value, onResume forwards it on the first resume.
        viewModel.getModelList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, false)
        // Every emission goes to bannerAdapter, whether it comes from cache or network, so the
        // network result replaces the cached banners when it arrives.
        viewModel.bannerLiveData2.observe(this) { data ->
            data.let { bannerAdapter.setDatas(it) }
        }
        viewModel.modelListLiveData.observe(this) { data ->
            adapter.setList(data)
        }
        // Any emission hides the loading view, whatever its value, so both a successful load and a
        // failed one end the animation.
        viewModel.loadingState.observe(this) {
            dataBinding.cbLoading.setGone()
        }
        // 监听Model数据变更通知
        viewModel.commonLiveData.observe(this) {
            // 模型数据变更，刷新适配器
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        // Both bindings are inflated with no parent and without attaching, so their root views can
        // be handed on to the adapter and to other views later.
        itemYearbookFilterBannerBinding = ItemYearbookFilterBannerBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        itemFilterBottomBinding = ItemFilterBottomBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        // The gallery banner is tied to this fragment's lifecycle, and its clicks go to the same
        // YearbookFilterListener type that the list adapter receives below.
        itemYearbookFilterBannerBinding.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setBannerGalleryEffect(16, 16, 8, 0f)
            .setOnBannerListener(YearbookFilterListener(this))
        // Up to 15 off-screen rows are kept before recycling, so scrolling back to a category row
        // needs fewer rebinds.
        dataBinding.recyclerView.setItemViewCacheSize(15)
        // 创建主页面LayoutManager
        val linearLayoutManager = LinearLayoutManager(requireActivity())

        // 设置布局管理器和适配器
        dataBinding.recyclerView.setupRecyclerView(linearLayoutManager, adapter)

        // 设置滚动监听器
        val scrollListener = CustomScrollListener(
            0.85f,
            false,
            linearLayoutManager,
            { _, _, _ -> },
            YearbookFilterCallback(this, 2),
            YearbookFilterCallback(this, 3),
            { },
        )

        dataBinding.recyclerView.addOnScrollListener(scrollListener)

        adapter.addHeaderView(itemYearbookFilterBannerBinding.root)
        adapter.addChildClickViewIds(R.id.llError, R.id.item_template_cl)
        itemFilterBottomBinding.iconView.setOnClickListener(OnSingleClickListener { })
        adapter.setOnItemChildClickListener(YearbookFilterListener(this))
        // One listener serves every template in every category. It reports the style event first,
        // then the function click, then navigates, and finally reports an entry event built from
        // aiType and the resolved style id. For example, a style id of 7 gives
        // "effect_page_entry_click_<aiType>_7_2".
        adapter.clickListener = object : YearbookFilterItemAdapter.OnYearbookFilterItemClickListener {
            override fun onItemClick(bean: EnhanceInfoBean) {
                // 根据aiType选择不同的埋点事件
                if (EnhanceTypeUtils.isAlgorithm100001(bean.aiType)) {
                    ReportUtils.reportEvent("aiimage_iti_styles")
                } else {
                    ReportUtils.reportEvent("aiimage_ai_photo_styles")
                }
                // 上报功能点击事件
                EnhanceUtils.reportFunctionClick(bean)

                if (EnhanceUtils.isPortraitVideoNewUi(bean)) {
                    // 筛选出性别开关为开的分类
                    val items = adapter.data.filter { tab ->
                        tab.hasGender == EnumSwitchState.SWITCH_OPEN.value
                    }.toMutableList()

                    // Only tabs with the gender switch open are checked here. A tab counts as
                    // mixed if any template with a portraitStyleVo has a gender that differs from
                    // the first template's gender. For example, genders [female, male] add
                    // FilterGenderBean(id, genderType), while [male, male] add nothing.
                    val filterGenderBeans = arrayListOf<FilterGenderBean>()
                    items.forEach { element ->
                        val allGender = element.list?.firstOrNull()?.portraitStyleVo?.portraitStyleGenderVo?.gender
                        // 判断该分类下的模板中是否存在不同性别的风格（其中任意一个不同性别则进行风格筛选）
                        val firstOrNull =
                            element.list?.firstOrNull { it.portraitStyleVo != null && it.portraitStyleVo?.portraitStyleGenderVo?.gender != allGender }
                        if (firstOrNull != null) {
                            filterGenderBeans.add(FilterGenderBean(element.id, element.genderType))
                        }
                    }
                    AppIntentUtils.openEnhanceExpand(
                        requireActivity(),
                        bean,
                        2,
                        ArrayList<Any>(filterGenderBeans),
                    )
                } else {
                    EnhanceRouteUtils.routeToEnhance(EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value, requireActivity(), bean, "", false)
                }
                ReportUtils.reportEvent("effect_page_entry_click_${bean.aiType}_${ReportParamsUtils.resolveImgToImgStyleId(bean)}_2")
            }
        }
        // 设置多个View的点击事件
        bindClickListeners(dataBinding.tvVip.id, dataBinding.ivDiscount.id, dataBinding.llError.id)
        AnimationUtils.setDiscountAnimation(dataBinding.ivDiscount)
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)
    }

    /**
     * The try-again branch hides the error view before reloading, so the error stays hidden while
     * the request runs. It passes true where initViews passes false.
     */
    override fun onClick(v: View) {
        when (v.id) {
            dataBinding.tvVip.id -> {
                AppIntentUtils.openSubscribe(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_AI_PHOTO_LIST.value,
                    -1
                )
            }

            dataBinding.ivDiscount.id -> {
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_PHOTO.value,
                    -1,
                    EnumActivityType.ACTIVITY_NORMAL.value,
                    null
                )
            }

            dataBinding.llError.id -> {
                dataBinding.llError.setGone()
                viewModel.getModelList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE, true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Event types 10 and 48 run the same refresh. For each row index in each nested
            // adapter, the imgAd view is looked up, and its icon is updated from that row's data
            // only when the lookup returns a view. Rows with no view found are skipped.
            10 -> {
                // 刷新各分类中模板的角标图标
                adapter.itemAdapters.forEach { (_, itemAdapter) ->
                    itemAdapter.data.forEachIndexed { adapterIndex, data ->
                        val imgAd = itemAdapter.getViewByPosition(
                            adapterIndex,
                            R.id.imgAd
                        )
                        // The cast requires imgAd to be an AppCompatImageView in the item layout.
                        // Any other view type would throw here.
                        imgAd?.let { EnhanceUtils.updateVipIconDefault(data, it as AppCompatImageView) }
                    }
                }
            }

            48 -> {
                // 刷新各分类中模板的角标图标
                adapter.itemAdapters.forEach { (_, itemAdapter) ->
                    itemAdapter.data.forEachIndexed { adapterIndex, data ->
                        val imgAd = itemAdapter.getViewByPosition(
                            adapterIndex,
                            R.id.imgAd
                        )
                        imgAd?.let { EnhanceUtils.updateVipIconDefault(data, it as AppCompatImageView) }
                    }
                }
            }

            // This branch acts only when code is 1 or 2 and obj is a non-empty String. A
            // non-String obj throws ClassCastException, which the catch prints before the event is
            // dropped.
            5 -> {
                try {
                    val tabId = messageEvent.obj as String
                    if ((messageEvent.code == 1 || messageEvent.code == 2) && tabId.isNotEmpty()) {
                        val tabPos = viewModel.modelListLiveData.value ?: arrayListOf()
                        // The loop does not stop at the first match, so every tab whose id matches
                        // triggers the scroll and opens a detail screen.
                        tabPos.forEachIndexed { index, item ->
                            if (item.id == tabId) {
                                // The list first jumps to the top, then after 10 ms to index + 1,
                                // the same one-row offset getGenderFilteredItems uses.
                                // Looper.myLooper() is non-null because MAIN delivery runs on the
                                // main thread.
                                dataBinding.recyclerView.scrollToPosition(0)
                                Handler(Looper.myLooper()!!).postDelayed({
                                    // 延迟滚动到对应分类
                                    if (index < tabPos.size) {
                                        dataBinding.recyclerView.scrollToPosition(index + 1)
                                    }
                                }, 10L)
                                AppIntentUtils.openCategoryDetail(
                                    requireActivity(),
                                    item.type,
                                    item.name,
                                    getGenderFilteredItems(index, item)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The exposure report, the VIP badge update and refreshPageState run on every resume. Only the
     * code after the firstLoad check runs once.
     */
    override fun onResume() {
        super.onResume()
        // 页面曝光事件上报
        ReportUtils.reportEvent("aiimage_page_exposure")
        val currentVip = AppLocalDataUtils.isCurrentVip()
        //更新vip文本状态
        EnhanceUtils.updateVipBadge(dataBinding.tvVip, dataBinding.ivDiscount, currentVip)
        viewModel.refreshPageState()
        // firstLoad is cleared before the list is pushed, so later resumes never replay it. An
        // empty or missing list is skipped.
        if (!firstLoad) return
        firstLoad = false
        //第一次加载数据
        (viewModel.modelListLiveData.value ?: arrayListOf()).apply {
            if (isNotEmpty()) {
                adapter.setList(this)
            }
        }
    }

    /**
     * 获取当前分类性别信息过滤后数据
     */
    fun getGenderFilteredItems(index: Int, item: AiYearbookModelTabBean): List<EnhanceInfoBean> {
        val data = mutableListOf<EnhanceInfoBean>()
        if (adapter.getItemsForPosition(index + 1)
                .isEmpty()
        ) {
            if (item.hasGender == EnumSwitchState.SWITCH_OPEN.value) {
                val style = item.list?.firstOrNull()?.portraitStyleVo?.portraitStyleGenderVo?.gender
                if (item.list?.firstOrNull { it.portraitStyleVo != null && it.portraitStyleVo?.portraitStyleGenderVo?.gender != style } != null
                ) {
                    return item.list?.filter {
                        it.portraitStyleVo?.portraitStyleGenderVo?.gender == EnumGenderType.GENDER_FEMALE.value || it.portraitStyleVo?.portraitStyleGenderVo?.gender.isNullOrEmpty()
                    }?.toMutableList() ?: arrayListOf()
                }
            }
            return item.list ?: arrayListOf()
        } else {
            return adapter.getItemsForPosition(index + 1)
        }
    }
}
