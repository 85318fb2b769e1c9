/*
 * Shows the user's reward list in a RecyclerView under a collapsing app bar, wrapped in a
 * swipe-to-refresh layout and a load-status service. Every load goes through
 * viewModel.getMyRewardList. The rewardList LiveData hands each emitted list to the adapter's
 * setList and brings the list back from loadSir's loading view. The initial load, pull-to-refresh
 * and the load-service callback all reach that same request, each first switching loadSir to its
 * loading view. Toolbar colours follow the app bar's
 * collapsed or expanded state and are read from theme attributes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityMyRewardBinding
import com.fenvanix.ai.elnerel.ui.adapter.MyRewardAdapter
import com.fenvanix.ai.elnerel.util.AppBarStateChangeListener
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.MyRewardViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.ext.showLoading
import com.fenvanix.libMvvm.ext.wrapWithLoadService
import com.fenvanix.libMvvm.view.loadsir.core.LoadService

/**
 * 我的奖励
 */
class MyRewardActivity:BaseActivity<ActivityMyRewardBinding,MyRewardViewModel>() {

    /**
     * Assigned in initViews from wrapping swipeRefresh, and every showLoading call reads it, so
     * those calls must come after that assignment.
     */
    lateinit var loadSir:LoadService<Any?>
    override fun getViewModelClass(): Class<MyRewardViewModel> = MyRewardViewModel::class.java
    override fun getLayoutId() = R.layout.activity_my_reward


    /**
     * Created on first use and shared by the rewardList observer and setupRecyclerView, so both
     * work on the same instance.
     */
    val adapter by lazy { MyRewardAdapter() }


    override fun initListeners() {
        viewModel.getMyRewardList()
        viewModel.rewardList.observe(this, Observer { bean ->
            loadSir.showSuccess()
            adapter.setList(bean)
        })
    }

    override fun initViews() {



        //无网络情况
        //替换的布局,必须是RefreshLayout或它的父布局
        loadSir = dataBind.swipeRefresh.wrapWithLoadService {
            // The callback reads loadSir only when it runs, after wrapWithLoadService has returned
            // and the assignment is done.
            loadSir.showLoading()
            viewModel.getMyRewardList()
        }

        loadSir.showLoading()
        dataBind.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The back arrow is resolved through a theme attribute, so the drawable depends on the
        // active theme as well as on the layout direction.
        if (AppUseUtils.isRtlLayout()) {
            dataBind.toolbar.navigationIcon = AppCompatResources.getDrawable(this,AppUseUtils.resolveThemeAttrResId(R.attr.ic_arrow_back_rtl, this))
        } else {
            dataBind.toolbar.navigationIcon = AppCompatResources.getDrawable(this,AppUseUtils.resolveThemeAttrResId(R.attr.ic_arrow_back, this))
        }
        dataBind.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            init {
                // The listener starts from IDLE before any offset has been reported.
                currentState = State.IDLE
            }
            override fun onStateChanged(state: State) {
                // Only COLLAPSED and EXPANDED change colours, and intermediate states keep the
                // last colours set. The container and the toolbar are always painted together so
                // they match.
                if (state == State.COLLAPSED) {
                    dataBind.toolbarContainer.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.widgetColor, this@MyRewardActivity)))
                    dataBind.toolbar.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.widgetColor, this@MyRewardActivity)))
                } else if (state == State.EXPANDED) {
                    dataBind.toolbarContainer.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.bgColor, this@MyRewardActivity)))
                    dataBind.toolbar.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.bgColor, this@MyRewardActivity)))
                }
                AppLogUtils.log("状态", "状态为:::$state")
            }
        })


        // Tells the RecyclerView that adapter content changes do not change its own size.
        dataBind.recyclerView.setHasFixedSize(true)
        // 初始化 RecyclerView 和布局管理器
        dataBind.recyclerView.setupRecyclerView(LinearLayoutManager(this), adapter)

        //显示正在加载
        loadSir.showLoading()
        // 设置下拉刷新监听
        dataBind.swipeRefresh.setOnRefreshListener {
            dataBind.swipeRefresh.isRefreshing = false
            loadSir.showLoading()
            viewModel.getMyRewardList()
        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this,dataBind.main,true, false)
    }
    companion object{

        const val ZERO = 0

    }
}
