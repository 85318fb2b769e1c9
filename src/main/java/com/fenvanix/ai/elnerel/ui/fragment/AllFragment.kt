/*
 * Shows the full list of AI tools under a spacer sized to the status bar. Data is requested twice
 * in a row: first from the rxhttp cache only, then from the network with the cache written on
 * success. A cached list can therefore appear before fresh data, and both results arrive through
 * homeListBean. The load-state view starts in loading and turns to success on the first emission;
 * its retry repeats both requests. EventBus delivers MessageEvent on the main thread, and type 7
 * redraws the rows already held.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.FragmentAllBinding
import com.fenvanix.ai.elnerel.ui.adapter.AllAdapter
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.AllViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.init
import com.fenvanix.libMvvm.ext.loadServiceInit
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.view.loadsir.core.LoadService
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllFragment : BaseFragment<FragmentAllBinding, AllViewModel>() {

    private lateinit var loadSir: LoadService<Any>
    override fun getLayoutId(): Int {
        return R.layout.fragment_all
    }

    /**
     * Registers this fragment with EventBus so that onEvent receives events.
     */
    override fun needsEventBus(): Boolean {
        return true
    }


    override fun initData() {
        DebugLog.log("耗时检测_工具页","开始请求")
        viewModel.getAllList(rxhttp.wrapper.cache.CacheMode.ONLY_CACHE,false)
        viewModel.getAllList(rxhttp.wrapper.cache.CacheMode.NETWORK_SUCCESS_WRITE_CACHE,false)
        // An empty list still ends the loading state but keeps the rows already shown. This means
        // an empty result arriving after a cached one does not clear the list.
        viewModel.homeListBean.observe(this) {
            loadSir.showSuccess()
            if (it.isEmpty()) {
                return@observe
            }
            allAdapter.setList(it)

        }
    }

    override fun getViewModelClass(): Class<AllViewModel> {
        return AllViewModel::class.java
    }

    private lateinit var allAdapter: AllAdapter

    override fun initView() {
        super.initView()
        val layoutParams = dataBinding.vHead.layoutParams
        // Sets the spacer to the status bar height so the list starts below it.
        layoutParams.height = BarUtils.getStatusBarHeight()
        dataBinding.vHead.layoutParams = layoutParams
        allAdapter = AllAdapter(this)
        loadSir = dataBinding.recyclerView.loadServiceInit {
            loadSir.showLoading()
            viewModel.getAllList(rxhttp.wrapper.cache.CacheMode.ONLY_CACHE, true)
            viewModel.getAllList(rxhttp.wrapper.cache.CacheMode.NETWORK_SUCCESS_WRITE_CACHE, false)
        }
        loadSir.showLoading()


        dataBinding.recyclerView.init(
            LinearLayoutManager(requireActivity()),
            allAdapter
        )
        allAdapter.animationEnable = false
        // Reports a click event named from the tool's aiType, with a "_vip" suffix for VIP users.
        // With aiType 3 the event is "alltool_3_click" or "alltool_3_click_vip".
        allAdapter.setOnItemClickListener { adapter, view, position ->
            val allTab = adapter.data[position] as HomeListBean
            if (AppPrefs.isVip()) {
                ReportHelper.reportEvent(requireActivity(),"alltool_${allTab.aiType}_click_vip")
            } else {
                ReportHelper.reportEvent(requireActivity(),"alltool_${allTab.aiType}_click")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only type 7 is handled; any other type is ignored.
        when (messageEvent.type) {
            7 -> {
                //刷新列表
                allAdapter.notifyDataSetChanged()
            }
        }
    }

}
