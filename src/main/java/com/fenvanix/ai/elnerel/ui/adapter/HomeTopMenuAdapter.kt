/*
 * Binds HomeListBean items as menu cells showing an image and a title. Every cell shares one start
 * margin, kept in dp. startAnim stores a new margin and rebinds every item through
 * notifyDataSetChanged, so all visible cells shift together.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeMenuHeadBinding
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppImageUtils

class HomeTopMenuAdapter : BaseQuickAdapter<HomeListBean, BaseDataBindingHolder<ItemHomeMenuHeadBinding>>(R.layout.item_home_menu_head, null)  {

    /**
     * The margin is in dp and starts at 40. It is converted to pixels on each bind.
     */
    private var marginStart: Float = 40f
    fun startAnim(marginStart: Float) {
        this.marginStart = marginStart
        AppLogger.log("margin距离", marginStart.toString())
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHomeMenuHeadBinding>, item: HomeListBean) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.vm = item
            AppImageUtils.loadImageWithDefaults(context as FragmentActivity, item.originPicUrl, dataBinding.itemImage, false, 0)
            dataBinding.itemText.text = item.title
            // The cast needs llView to be the item's root view, because only the root carries
            // RecyclerView.LayoutParams.
            val layoutParams = dataBinding.llView.layoutParams as RecyclerView.LayoutParams
            layoutParams.marginStart = SizeUtils.dp2px(marginStart)
            dataBinding.llView.layoutParams = layoutParams
        }
    }

}
