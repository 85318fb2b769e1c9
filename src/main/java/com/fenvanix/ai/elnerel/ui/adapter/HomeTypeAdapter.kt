/*
 * Binds each home section row, toggling its title and spacer, then shows the section's items in a
 * horizontal child list. The child adapter is cached per section name and row position. One shared
 * decoration is added per row view. The listener set through setHomeItemClickListener receives the
 * items tapped in child rows.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.HomeMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeTypeBinding
import com.fenvanix.ai.elnerel.view.itemDecoration.ItemHomeDecoration
import com.fenvanix.libMvvm.ext.init

class HomeTypeAdapter(activity: FragmentActivity) :
    BaseQuickAdapter<HomeMenuBean, BaseDataBindingHolder<ItemHomeTypeBinding>>(R.layout.item_home_type) {
    private val mActivity: FragmentActivity = activity
    //保存子recyclerviewadapter的缓存数据
    private val mAdapterMap = mutableMapOf<String, HomeMenuAdapter>()
    private var onHomeItemClickListener: HomeMenuAdapter.OnHomeItemClickListener? = null

    /**
     * Without this, a row whose key matches reuses the child adapter and item list it was first
     * built with.
     */
    fun clearMap() {
        mAdapterMap.clear()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeTypeBinding>,
        item: HomeMenuBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.vm = item
            val status = item.titleStatus
            // Any titleStatus except 2, null included, shows the title and hides the spacer;
            // status 2 hides the title and shows the spacer unless type is 3.
            if (status == null || status != 2) {
                holder.setGone(R.id.tv_title, false)
                holder.setGone(R.id.v_space, true)
            } else {
                holder.setGone(R.id.tv_title, true)
                val type = item.type
                if (type == 3){
                    holder.setGone(R.id.v_space, true)
                } else{
                    holder.setGone(R.id.v_space, false)
                }
            }
            val list = item.list ?: mutableListOf()
            val type = item.type ?: 0
            // For example, name "Hot" at position 1 gives "Hot_1"; a null name gives "null_1".
            var keyName = item.name + "_" + holder.layoutPosition
            val mHomeMenuAdapter: HomeMenuAdapter
            // A cached adapter keeps the list, type and position it was created with.
            if (mAdapterMap[keyName] == null) {
                mHomeMenuAdapter = HomeMenuAdapter(mActivity, list, type, holder.layoutPosition)
                mAdapterMap[keyName] = mHomeMenuAdapter
            } else {
                mHomeMenuAdapter = mAdapterMap[keyName]!!
            }
            // The decoration is one companion instance; checking the count stops it stacking when
            // a recycled row view is bound again.
            if (dataBinding.recyclerView.itemDecorationCount == 0) {
                dataBinding.recyclerView.addItemDecoration(itemHomeDecoration)
            }
            // Applied only if a listener was set before this bind.
            this.onHomeItemClickListener?.let {
                mHomeMenuAdapter.setHomeItemClickListener(it)
            }
            dataBinding.recyclerView.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),mHomeMenuAdapter)
            mHomeMenuAdapter.addChildClickViewIds(R.id.root_view)
            // Taps on root_view map the position back to this bind's list and pass that item to
            // the outer listener.
            mHomeMenuAdapter.setOnItemChildClickListener { adapter, _, position ->
                val homeListBean = list[position]
                onHomeItemClickListener?.onItemClick(homeListBean)
            }
        }
    }

    fun setHomeItemClickListener(onHomeItemClickListener: HomeMenuAdapter.OnHomeItemClickListener) {
        this.onHomeItemClickListener = onHomeItemClickListener
    }

    companion object {
        var itemHomeDecoration = ItemHomeDecoration()
    }
}
