/*
 * Binds each history group to a row that shows a day title, a retention day count and a nested
 * three-column grid of that group's entries. Every convert call creates a new HistoryInfoAdapter
 * for the row's list. Clicks in the nested grid go to the OnDeleteImageCallback given to
 * setOnFullCallback, along with both the outer row position and the inner item position. All rows
 * share one spacing decoration held in the companion object.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import b5.DateHelper
import com.fenvanix.ai.elnerel.util.LogUtil
import b5.UserManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HistoryInfoBean
import com.fenvanix.ai.elnerel.bean.HistoryListBean
import com.fenvanix.ai.elnerel.databinding.ItemHistoryParentBinding
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.ext.setGridLayout
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import e2.ItemAdapterCallback
import r4.OnDeleteImageCallback
import java.util.Date

class HistoryParentAdapter(date: MutableList<HistoryListBean>) :
    BaseQuickAdapter<HistoryListBean, BaseDataBindingHolder<ItemHistoryParentBinding>>(
        R.layout.item_history_parent,
        date
    ), ItemAdapterCallback {



    companion object {
        /**
         * One decoration instance serves every row and is built on first access from BaseApp
         * resources, so BaseApp.instance must already be set by then.
         */
        private val gridLayoutManager: GridSpacingItemDecoration =
            GridSpacingItemDecoration(
                3,
                BaseApp.instance.resources.getDimensionPixelOffset(R.dimen.margin_8),
                false
            )

        fun decoration(): GridSpacingItemDecoration {
            return gridLayoutManager
        }
    }

    private var onDeleteImageCallback: OnDeleteImageCallback? = null


    /**
     * Until this is called the callback stays null, and clicks in the nested grid do nothing.
     */
    fun setOnFullCallback(onDeleteImageCallback: OnDeleteImageCallback) {
        this.onDeleteImageCallback = onDeleteImageCallback
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemHistoryParentBinding>,
        item: HistoryListBean,
    ) {

        holder.dataBinding?.let {
            it.vm = item
        }


        val adapter =
            HistoryInfoAdapter(context as FragmentActivity)
        val systemConfig = UserManager.systemConfig
        // VIP users get vipSaveDays and other users get normalSaveDays. A value of 30 or 7 is used
        // when systemConfig or that field is null.
        val vipDays =
            if (UserManager.isVip()) {
                systemConfig?.vipSaveDays ?: 30
            } else {
                systemConfig?.normalSaveDays ?: 7
            }
        LogUtil.log("历史","历史是${vipDays}天后")
        holder.dataBinding?.run {
            // Both times are formatted as yyyy-MM-dd and compared as strings, so the group counts
            // as today when it falls on the current calendar day. For example, a time from earlier
            // this morning gives the same string as now, so the row hides tvDay and shows the
            // "today" title.
            val itemDay = TimeUtils.millis2String(item.time,"yyyy-MM-dd")
            val todayDate = TimeUtils.millis2String(Date().time,"yyyy-MM-dd")
            if (itemDay == todayDate){
                tvDay.visibility = View.GONE
                tvTitle.text = context.getString(R.string.history_today)
            }else{
                tvDay.visibility = View.VISIBLE
                // The group date and vipDays are passed to DateHelper.calcDate, and the days label
                // is appended to what it returns.
                tvDay.text = DateHelper.calcDate(TimeUtils.millis2String(item.time,"yyyy-MM-dd"),vipDays)+context.getString(R.string.vippage_days)
                tvTitle.text = itemDay
            }
            // Row views are recycled, so the shared decoration is added only once per nested
            // RecyclerView; adding it on every bind would stack the spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(decoration())
            }
            adapter.setList(item.list)
            // Each bind installs a new layout manager along with the row's new adapter.
            recyclerView.setGridLayout(
                FullyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false),
                adapter
            )

        }

        // holder.layoutPosition is read when the click happens, so it gives the row's current
        // position rather than the position it had when it was bound.
        adapter.setOnItemClickListener { ad, _, position ->
            val bean: HistoryInfoBean = ad.data[position] as HistoryInfoBean
            onDeleteImageCallback?.also {
                it.onDelete(holder.layoutPosition, position, bean)
            }
        }
    }
}
