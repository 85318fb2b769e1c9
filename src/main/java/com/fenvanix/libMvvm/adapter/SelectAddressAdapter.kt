/*
 * Binds AddressEntity items into rows that show each item's name in tvAddress.
 */
package com.fenvanix.libMvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.bean.AddressEntity

class SelectAddressAdapter protected constructor() : BaseQuickAdapter<AddressEntity, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: AddressEntity) {
        holder.setText(R.id.tvAddress, item.name)
        // Only the row at layoutPosition 0 gets color_656d78; every later row gets color_2061FE.
        holder.setTextColor(
            R.id.tvAddress, if (holder.layoutPosition == 0) context
                .getColor(R.color.color_656d78) else context.getColor(R.color.color_2061FE)
        )
    }
}
