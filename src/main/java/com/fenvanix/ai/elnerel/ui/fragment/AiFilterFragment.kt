/*
 * Shows a banner carousel as a header above a list of AI filter styles, and keeps both in step
 * with view-model LiveData and EventBus messages. initData asks for banners and styles twice each,
 * first from cache only and then from the network with a cache write, so stored content can appear
 * before fresh data arrives. initView builds the banner header, the list and a scroll listener for
 * the discount icon. onResume reapplies VIP state and, on its first run only, replays any style
 * list the view model already holds. onEvent either redraws item icons or scrolls to a style named
 * in an event.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ConvertUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnMenuClickCallback
import com.fenvanix.ai.elnerel.databinding.FragmentAiFilterBinding
import com.fenvanix.ai.elnerel.databinding.ItemFilterBannerBinding
import com.fenvanix.ai.elnerel.databinding.ItemFilterBottomBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterItemAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ImageImlAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.AiFilterItemDecoration
import com.fenvanix.ai.elnerel.viewModel.AiFilterViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode

class AiFilterFragment : BaseFragment<FragmentAiFilterBinding, AiFilterViewModel>() {

    /**
     * Inflated in initView with no parent; being lateinit, reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemFilterBannerBinding: ItemFilterBannerBinding
    /**
     * Only its btnMore gets a listener in this class.
     */
    lateinit var itemFilterBottomBinding: ItemFilterBottomBinding

    override fun getViewModelClass(): Class<AiFilterViewModel> {
        return AiFilterViewModel::class.java
    }

    /**
     * Lazy, so requireActivity is called on first use, once the fragment is attached.
     */
    val bannerAdapterLazy = lazy { ImageImlAdapter(ConvertUtils.dp2px(12f), requireActivity(), ArrayList()) }
    private val bannerAdapter by bannerAdapterLazy
    val filterAdapter by lazy { AiFilterAdapter() }

    /**
     * Makes the replay in onResume happen once per fragment instance.
     */
    var firstLoad = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_filter
    }

    override fun initData() {
        // The cache-only request goes first so stored banners can show at once; the network
        // request that follows also refreshes the cache.
        viewModel.getBanner(CacheMode.ONLY_CACHE)
        viewModel.getBanner(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
        viewModel.getAiFilterStyleList(CacheMode.ONLY_CACHE)
        viewModel.getAiFilterStyleList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)

        viewModel.bannerResult.observe(this) { list ->
            bannerAdapter.setDatas(list)
        }

        viewModel.styleListResult.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                filterAdapter.setList(list)
            }
        }

        // Any commonLiveData emission redraws every row of the filter list.
        viewModel.commonLiveData.observe(this) {
            filterAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Inflated with a null parent and attachToRoot false because its root is handed to the
        // adapter as a header view.
        itemFilterBannerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_filter_banner,
                null,
                false
            )

        itemFilterBottomBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_filter_bottom,
                null,
                false
            )
        val listeners = AiFilterListeners(this)
        itemFilterBannerBinding.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setBannerGalleryEffect(16, 16, 8, 0f)
            .setOnBannerListener(listeners)

        // The dp_16 dimension is converted to whole pixels for the spacing between rows.
        dataBinding.recyclerView.addItemDecoration(
            AiFilterItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_16))
        )


        val layoutManager = LinearLayoutManager(requireActivity())
        dataBinding.recyclerView.setupRecyclerView(layoutManager, filterAdapter)
        // The banner sits above the filter list as a header
        filterAdapter.addHeaderView(itemFilterBannerBinding.root)

        filterAdapter.addChildClickViewIds(2131363683)
        filterAdapter.setOnItemChildClickListener(listeners)

        itemFilterBottomBinding.btnMore.setOnClickListener(OnSingleClickListener {

        })
        filterAdapter.setOnItemClickListener { _, _, _ ->
        }
        filterAdapter.itemListener = object : OnMenuClickCallback {}

        // Routes taps on main_vip and limit_btn to onClick.
        bindClickListeners(R.id.main_vip, R.id.limit_btn)

        AnimationUtils.setDiscountAnimation(dataBinding.ivDiscount)
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)

        // Shows or hides the discount icon while the list scrolls
        dataBinding.recyclerView.addOnScrollListener(
            CustomScrollListener(
                0.85f,
                false,
                layoutManager,
                { it, _, _ ->
                    // With only an else branch, every position maps to the item_ai_filter_list
                    // layout.
                    when (it) {

                        else -> {
                            R.layout.item_ai_filter_list
                        }
                    }
                },
                { holder ->
                    AnimationUtils.animateGoneVisibility(dataBinding.ivDiscount)
                },
                { layoutId ->
                    AnimationUtils.animateGoneVisibility(dataBinding.ivDiscount)

                },
                {position->
                }
            )
        )
    }

    /**
     * Both branches open a purchase screen tagged with a filter-specific purchase source.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.main_vip -> {
                ReportUtils.reportEvent("iti_pro")
                AppIntentUtils.openSubscribe(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_FILTER_LIST.value,
                    -1
                )
            }

            R.id.limit_btn -> {
                AppIntentUtils.openDiscountsVip(
                    requireActivity(),
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_FILTER.value,
                    -1,
                    EnumActivityType.ACTIVITY_NORMAL.value,
                    null
                )
            }

        }
    }

    /**
     * Runs on the main thread because it touches views and the adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {

            // For types 10 and 48, every nested item adapter is walked; only items whose icon view
            // is currently found are given aiType 100001 and redrawn, the others keep their
            // aiType.
            10, 48 -> {
                filterAdapter.adaptersByPosition.values.forEach { adapter ->
                    val itemAdapter = adapter as AiFilterItemAdapter
                    itemAdapter.data.forEachIndexed { index, aiFilter ->
                        val view = itemAdapter.getViewByPosition(index, R.id.icon)
                        if (view != null) {
                            aiFilter.aiType = 100001
                            EnhanceUtils.updateVipIcon(aiFilter, view as AppCompatImageView)
                        }
                    }
                }
            }

            5 -> {
                try {
                    // A non-String obj throws ClassCastException, which the catch below only
                    // prints.
                    val result = messageEvent.obj as String
                    // Only code 2 with a non-empty style id triggers a scroll.
                    if (messageEvent.code == 2 && !TextUtils.isEmpty(result)) {
                        (viewModel.styleListResult.value ?: ArrayList()).forEachIndexed { index, styleList ->
                            if (styleList.id == result) {
                                // Jumping to the top first makes the smooth scroll start from a
                                // known place; the 10 ms delay lets that jump finish before the
                                // smooth scroll begins.
                                dataBinding.recyclerView.scrollToPosition(0)
                                // myLooper is non-null here because the subscriber runs on the
                                // main thread.
                                Handler(Looper.myLooper()!!).postDelayed({
                                    // The header shifts positions: a style at index 3 with one
                                    // banner header sits at adapter position 4. If several styles
                                    // share the id, each posts a scroll.
                                    dataBinding.recyclerView.smoothScrollToPosition(
                                        index + filterAdapter.headerLayoutCount
                                    )
                                }, 10)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    override fun onResume() {
        super.onResume()
        val isVip = AppLocalDataUtils.isCurrentVip()
        // VIP state is reapplied on every resume, so a purchase made on another screen shows when
        // the user returns.
        EnhanceUtils.updateVipBadge(dataBinding.tvVip, dataBinding.ivDiscount, isVip)
        viewModel.submitUserSign(2)
        if (firstLoad) {
            firstLoad = false
            // Replays whatever the view model already holds; an empty or null value leaves the
            // adapter untouched.
            val data = viewModel.styleListResult.value ?: ArrayList()
            if (data.isNotEmpty()) {
                filterAdapter.setList(data)
            }
        }
    }
}
