/*
 * Binds String items into rows by setting the tvName text and toggling the iv_click icon. Items of
 * any other type are left unbound.
 */
package com.fenvanix.libMvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R

class ChooseMenuAdapter<T> protected constructor(
) : BaseQuickAdapter<T, BaseViewHolder>(0, null) {
    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is String) {
            holder.setText(R.id.tvName, item)
            if (item.equals(null)) {
                holder.setGone(R.id.iv_click, false)
                    .setImageResource(R.id.iv_click, R.drawable.ic_vip_purchase_select)
            } else {
                // A true argument makes the icon GONE.
                holder.setGone(R.id.iv_click, true)
            }
        }
    }
}
