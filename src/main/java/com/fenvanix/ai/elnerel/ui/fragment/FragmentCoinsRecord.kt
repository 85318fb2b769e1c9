/*
 * Shows coin records in a pull-to-refresh list with load-more paging, and every fetch goes through
 * CoinsRecordViewModel.getCoinsRecode. A single listener object serves both the swipe refresh
 * (isRefresh true) and the adapter's load-more (isRefresh false). An optional jump_data argument
 * set by newInstance is forwarded with each request; −1 means there is none, and null is sent
 * instead.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CoinsHistoryBean
import com.fenvanix.ai.elnerel.databinding.FragmentCoinsRecordBinding
import com.fenvanix.ai.elnerel.ui.adapter.ItemCoinsRecordAdapter
import com.fenvanix.ai.elnerel.viewModel.CoinsRecordViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.ext.setupRecyclerView

class FragmentCoinsRecord : BaseFragment<FragmentCoinsRecordBinding, CoinsRecordViewModel>() {
    override fun getViewModelClass() = CoinsRecordViewModel::class.java
    private val recordAdapter: ItemCoinsRecordAdapter by lazy { ItemCoinsRecordAdapter() }
    val adapter: ItemCoinsRecordAdapter get() = recordAdapter
    /**
     * −1 stands for "no jump_data" and is also the fallback when no arguments are set.
     */
    var jumpData = -1
    override fun getLayoutId() = R.layout.fragment_coins_record

    override fun initViews() {
        loadData(true)

        // The first page replaces the list and later pages extend it; a page shorter than the
        // page size of 20 is the last.
        viewModel.recordsData.observe(this, Observer {
            val records = (it as CoinsHistoryBean).content
            if (viewModel.pageNum == 1) recordAdapter.setList(records) else recordAdapter.addData(records)
            if (records.size < 20) recordAdapter.loadMoreModule.loadMoreEnd() else recordAdapter.loadMoreModule.loadMoreComplete()
        })
        viewModel.loadingData.observe(this, Observer {
            // Only false stops the refresh spinner; true is ignored, so the spinner appears only
            // when a swipe starts it.
            if (it == false) {
                binding.refreshLayout.isRefreshing = false
            }
        })
        viewModel.errorData.observe(this, Observer {
            // Any error is reported as a failed load-more, which lets the adapter's load-more
            // footer show the failure.
            recordAdapter.loadMoreModule.loadMoreFail()
        })
    }

    override fun initData() {
        jumpData = arguments?.getInt("jump_data") ?: -1

        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(requireActivity()), recordAdapter
        )
        // The same listener is registered for swipe refresh and for the adapter's load-more.
        binding.refreshLayout.setOnRefreshListener(loadListener)
        recordAdapter.loadMoreModule.setOnLoadMoreListener(loadListener)
        recordAdapter.loadMoreModule.isEnableLoadMore = true

    }

    /**
     * This property initializer runs when the fragment is constructed, so the listener already
     * exists when initData registers it.
     */
    private val loadListener = object : OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
        override fun onLoadMore() {
            loadData(false)
        }

        override fun onRefresh() {
            loadData(true)
        }
    }

    fun loadData(isRefresh: Boolean) {
        // If jumpData is 7, each request carries 7; if it is −1, null is passed.
        if (jumpData != -1) {
            viewModel.getCoinsRecode(isRefresh,jumpData)
        } else {
            viewModel.getCoinsRecode(isRefresh, null)
        }

    }

    companion object {

        /**
         * The value is stored in the arguments Bundle under "jump_data", and initData reads it
         * back from there.
         */
        fun newInstance(jumpData: Int): FragmentCoinsRecord {
            val args = Bundle()
            args.putInt("jump_data", jumpData)
            val fragment = FragmentCoinsRecord()
            fragment.arguments = args
            return fragment
        }
    }
}
