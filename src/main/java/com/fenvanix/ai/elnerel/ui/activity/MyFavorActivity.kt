/*
 * Lists the user's favourites in a two-column staggered grid whose data comes from
 * MyFavorViewModel. favorListData replaces the adapter's list, while favorGroupData is fed after
 * removals and triggers a ranged refresh once the diff is applied. A scroll listener asks for more
 * pages as the user nears the end. On every resume, the locally stored favourites are compared
 * with the view model's favorItems snapshot, and entries that are no longer favourites are removed
 * from the live list in place. An EventBus message of type 21 closes the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityMyFavorBinding
import com.fenvanix.ai.elnerel.ui.adapter.MyFavorAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.MyFavorViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.CustomScrollListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFavorActivity : BaseActivity<ActivityMyFavorBinding, MyFavorViewModel>() {
    /**
     * Lazy so the observers and the RecyclerView share a single adapter instance.
     */
    val adapter by lazy { MyFavorAdapter() }

    private val viewModelClass: Class<MyFavorViewModel> = MyFavorViewModel::class.java
    override fun initListeners() {
        // The load is requested before observing; LiveData delivers its latest value once the
        // observers attach.
        viewModel.getFavorList()
        viewModel.favorListData.observe(this, Observer { data ->
            adapter.setList(data)
        })
        viewModel.favorGroupData.observe(this, Observer { data ->
            data?.let {
                // Captured before setList, so it holds the old item count.
                var position = adapter.itemCount
                // After the new list is applied, the rows from one before the old count (or 0 for
                // an empty list) to the new list's end are refreshed, only when favorItems is
                // non-empty.
                adapter.setList(it)
                if (viewModel.favorItems.isNotEmpty()) {
                    if (position == 0) {
                        position = 0
                    } else {
                        position = position - 1;
                    }
                    adapter.notifyItemRangeChanged(position, it.size - position);
                }
            }

        })
    }

    override fun isEraserOpera() = true

    override fun initViews() {
        viewModel.text.postValue(getString(R.string.wallpaper))
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        dataBinding.recyclerView.setupRecyclerView(
            layoutManager,
            adapter
        )
        // Only taps on the card's heart are reported; the tapped item and its position go to
        // changeFavor.
        adapter.addChildClickViewIds(R.id.second_animation)
        adapter.setOnItemChildClickListener { _, _, position ->
            viewModel.changeFavor(adapter.getItem(position), position)
        }

        // 通用滚动监听
        dataBinding.recyclerView.addOnScrollListener(
            CustomScrollListener(
                visibleFraction = 0.85f,
                throttleDisabled = true,
                layoutManager = layoutManager,
                onScrolledListener = { _, _, _ -> },
                onItemsAppeared = {},
                onItemsDisappeared = {},
                onVisibilityUpdated = {}
            )
        )

        // Item animations are off, so in-place removals and range refreshes redraw immediately.
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerView)
    }

    /**
     * EventBus消息处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only type 21 is handled; all other event types are ignored.
        if (messageEvent.type == 21) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // List equality compares element by element, so an unchanged stored list skips all work.
        if (AppLocalDataUtils.getFavorList() == viewModel.favorItems) {
            AppLogUtils.log("更新数据", "收藏数据未变化，不做请求")
        } else {
            AppLogUtils.log("更新数据", "收藏数据变化，请求更新")
            val favorList = AppLocalDataUtils.getFavorList()
            // Works on the list object held by favorListData and edits it in place without posting
            // it again.
            val list = viewModel.favorListData.value as MutableList<EnhanceInfoBean>?
            list?.let {
                // 转换为 Set 加速查询
                val favorKeys = favorList
                    .map { "${it.aiType}_${it.id}" }
                    .toHashSet()

                // 从后往前直接在原始列表中删除已取消收藏的项
                val removedItems = mutableListOf<EnhanceInfoBean>()
                // Iterating from the end keeps the indices of unvisited items valid after
                // removeAt.
                var index = it.size - 1
                while (index >= 0) {
                    // The key is built from the normalised social item, but the original element
                    // is the one removed and collected.
                    val item = EnhanceUtils.buildSocialItem(it[index])
                    if ("${item.aiType}_${item.id}" !in favorKeys) {
                        removedItems.add(it.removeAt(index)) // 直接移除缓存项
                    }
                    index--
                }
                // 仅当存在无效项时才触发刷新
                if (removedItems.isNotEmpty()) {
                    viewModel.favorGroupData.setValue(it)
                    viewModel.favorItems  = favorList.toMutableList()
                }
            }
        }



    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun getViewModelClass(): Class<MyFavorViewModel> = viewModelClass

    override fun getLayoutId(): Int = R.layout.activity_my_favor

}
