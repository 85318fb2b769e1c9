/*
 * Binds AddressEntity items into rows that show each item's name in tvAddress; the chosen row
 * (setCurrentPos, -1 for none) is drawn in its own colour.
 */
package com.fenvanix.libMvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.bean.AddressEntity

class SelectAddressAdapter(layoutResId: Int, data: List<AddressEntity>?) :
    BaseQuickAdapter<AddressEntity, BaseViewHolder>(layoutResId, data?.toMutableList()) {
    private var currentPos = 0

    fun setCurrentPos(position: Int) {
        currentPos = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AddressEntity) {
        holder.setText(R.id.tvAddress, item.name)
        // The chosen row gets color_656d78; every other row gets color_2061FE.
        holder.setTextColor(
            R.id.tvAddress, if (holder.layoutPosition == currentPos) context
                .getColor(R.color.color_656d78) else context.getColor(R.color.color_2061FE)
        )
    }
}
