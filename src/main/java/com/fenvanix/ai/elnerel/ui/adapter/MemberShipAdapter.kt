/*
 * Binds each MemberShipBean into an item_member_ship row through data binding, setting its title
 * and two images. Only the last row shows a spacer view below it.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.MemberShipBean
import com.fenvanix.ai.elnerel.databinding.ItemMemberShipBinding

class MemberShipAdapter : BaseQuickAdapter<MemberShipBean, BaseDataBindingHolder<ItemMemberShipBinding>>(
    R.layout.item_member_ship) {

    override fun convert(holder: BaseDataBindingHolder<ItemMemberShipBinding>, item: MemberShipBean) {
        holder.dataBinding?.let {
            it.tvTitle.text = item.title
            it.ivImageStart.setImageResource(item.titleImage)
            it.ivImageEnd.setImageResource(item.endImage)
            // layoutPosition equals data.size - 1 only for the final row, so with 4 items only
            // position 3 shows vSpace. The else branch is needed because a recycled holder keeps
            // whatever visibility an earlier row gave it.
            if(holder.layoutPosition == data.size - 1){
                it.vSpace.visibility = View.VISIBLE
            }else{
                it.vSpace.visibility = View.GONE
            }

        }
    }
}
