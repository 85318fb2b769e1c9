/*
 * Lists the user's AI filter records in a two-column grid with pull-to-refresh, paging, a loading
 * layer and an empty state. initData starts the first load and observes the view model's list,
 * error, loading and delete results. getAiRecodeList always gets the adapter's current data plus a
 * flag: true on the first load, on refresh and on events 74 and 85, false when the next page is
 * wanted. Item clicks store the tapped record and its position, which the delete observer then
 * uses to remove that row. updateEmptyState swaps the bottom create button for an empty view when
 * no records are left.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.FragmentAiFilterRecodeBinding
import com.fenvanix.ai.elnerel.ui.activity.ActivityIndexedLambda
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterRecodeAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiFilterRecodeViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.ext.wrapWithLoadService
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiFilterRecodeFragment:
    BaseFragment<FragmentAiFilterRecodeBinding, AiFilterRecodeViewModel>() {

    override fun getViewModelClass(): Class<AiFilterRecodeViewModel> {
        return AiFilterRecodeViewModel::class.java
    }

    /**
     * Null until an item is tapped; a delete result then removes nothing but still updates the
     * empty state.
     */
    var selectedPosition: Int? = null

    var imageInfo: ImageInfoBean? = null

    private val adapter by lazy { ActivityIndexedLambda(13)() as AiFilterRecodeAdapter }

    /**
     * Null until initView wraps the refresh layout; the safe calls skip any emission that comes
     * before that.
     */
    private var loadService: LoadService<*>?= null

    /** The list's loading layer and adapter, under the names the fragment's actions use. */
    val loadSir: LoadService<*> get() = loadService!!
    val recodeAdapter: AiFilterRecodeAdapter get() = adapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_filter_recode
    }

    override fun initData() {

        viewModel.getAiRecodeList(adapter.data,true)

        // Each result replaces the whole list, then hides the loading layer.
        viewModel.recodeList.observe(this){
            adapter.setList(it.content)
            loadService?.showSuccess()
            updateEmptyState(adapter.data.isEmpty())
        }

        viewModel.recodeListError.observe(this){
            // Marks paging as failed so it can be retried; the empty state is shown only when no
            // rows exist, so a failed later page keeps the rows already loaded.
            adapter.loadMoreModule.loadMoreFail()
            loadService?.showSuccess()
            dataBinding.swiperRefresh.isRefreshing = false
            if (adapter.data.isEmpty()) {
                updateEmptyState(true)
            }
        }

        // Only true is acted on; the loading layer is hidden by the list and error observers.
        viewModel.loadingState.observe(this) { loading ->
            if (loading) loadService?.showLoading()
        }

        viewModel.deleteResult.observe(this) {
            selectedPosition?.let {
                adapter.removeAt(it)
            }
            updateEmptyState(adapter.data.isEmpty())
        }

        viewModel.filterEnhanceInfoResult.observe(this) {
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun initView() {
         arguments?.getBoolean("jump_type")



        val emptyView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.layout_empty_retouch, null)
        adapter.addFooterView(emptyView!!, -1)
        // Two columns per row.
        val layoutManage = FullyGridLayoutManager(requireActivity(), 2)
        layoutManage.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 1 fill the whole row
                return if (adapter.getItemViewType(position) == 1) {
                    2
                } else {
                    1
                }
            }
        }
        dataBinding.recyclerView.setupRecyclerView(
            layoutManage,
            adapter
        )
        // Pulling down reloads from the first page.
        dataBinding.swiperRefresh.setOnRefreshListener {
            viewModel.getAiRecodeList(adapter.data, true)
        }
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                // Reaching the end requests the following page.
                viewModel.getAiRecodeList(adapter.data, false)
            }
            isEnableLoadMore = true
        }
        adapter.addChildClickViewIds(R.id.main_bg)
        // Row taps and taps on main_bg store the same selection.
        adapter.setOnItemClickListener { _, _, position ->
            imageInfo = adapter.data[position]
            selectedPosition = position
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            imageInfo = adapter.data[position]
            selectedPosition = position
        }

        // The retry callback reads loadService when it runs, which is after this assignment has
        // finished.
        loadService = dataBinding.swiperRefresh.wrapWithLoadService {
            loadService?.showLoading()
        }
        loadService?.showLoading()
        bindClickListeners(R.id.bottom)
    }

    override fun onClick(v: View) {
        when (v.id) {
                R.id.bottom -> {
                    ReportUtils.reportEvent("history_ailab_create")
                    // Posts event type 9 before finishing the activity; the empty view's button
                    // does the same.
                    EventBus.getDefault().post(MessageEvent(9, 0, null))
                    requireActivity().finish()
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            /** 刷新滤镜列表 */
            74, 85 -> {
                AppLogUtils.log("刷新滤镜列表","刷新滤镜列表")
                // Reloads from the first page.
                viewModel.getAiRecodeList(adapter.data,true)
            }
        }
    }

    /**空处理 */
    fun updateEmptyState(isEmpty: Boolean) {
        // When empty: hides the create button, installs an empty view with its own create action,
        // clears the list and turns pull-to-refresh off. Otherwise: shows the button, turns
        // pull-to-refresh back on and stops the refresh spinner.
        if (isEmpty) {
            val emptyView = AppUseUtils.inflateDialogView(
                requireActivity(), getString(R.string.history_retouch_empty),
                getString(R.string.create)
            ) {
                EventBus.getDefault().post(MessageEvent(9, 0, null))
                requireActivity().finish()
            }
            dataBinding.btnCreate.setGone()
            adapter.setEmptyView(emptyView)
            adapter.setList(ArrayList())
            dataBinding.swiperRefresh.isEnabled = false
        } else {
            dataBinding.btnCreate.setVisible()
            dataBinding.swiperRefresh.isEnabled = true
            dataBinding.swiperRefresh.isRefreshing = false
        }
    }

}
