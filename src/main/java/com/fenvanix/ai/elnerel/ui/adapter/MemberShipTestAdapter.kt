/*
 * Renders SubscribeTestBean rows in which the row at currentPosition is highlighted. Callers move
 * the highlight with setCurrentPosition, which rebinds every row. Each row also shows a lock icon
 * unless the item's isPermission is true.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SubscribeTestBean
import com.fenvanix.ai.elnerel.databinding.ItemMemberShipTestBinding

class MemberShipTestAdapter : BaseQuickAdapter<SubscribeTestBean, BaseDataBindingHolder<ItemMemberShipTestBinding>>(
    R.layout.item_member_ship_test
) {

    /**
     * Starts at 0, so the first row is highlighted before setCurrentPosition is ever called.
     */
    private var currentPosition: Int = 0

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        // A full rebind repaints both the previously highlighted row and the new one. The position
        // is not range-checked.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemMemberShipTestBinding>,
        item: SubscribeTestBean
    ) {

        holder.dataBinding?.let {
            it.tvTitle.text = item.title
            if(currentPosition == holder.layoutPosition){
                it.rlImageBg.setBackgroundResource(R.drawable.shape_54_oval)
                // The highlighted row shows logoImage and the other rows show logoImageSelect,
                // each falling back to resource id 0 when null.
                it.ivImage.setImageResource(item.logoImage ?: 0)
            }else{
                it.rlImageBg.setBackgroundResource(R.drawable.shape_blue_oval)
                it.ivImage.setImageResource(item.logoImageSelect ?: 0)
            }

            // Comparing with true treats a null isPermission like false, so the lock is shown.
            if(item.isPermission == true){
                it.ivLock.visibility = View.GONE
            }else{
                it.ivLock.visibility = View.VISIBLE
            }

        }
    }
}
