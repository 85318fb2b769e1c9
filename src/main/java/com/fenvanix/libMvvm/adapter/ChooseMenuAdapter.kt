/*
 * Binds String items into rows by setting the tvName text and showing the iv_click icon on the
 * item given by setSingleDefault. Items of any other type are left unbound.
 */
package com.fenvanix.libMvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R

class ChooseMenuAdapter<T> : BaseQuickAdapter<T, BaseViewHolder> {
    protected constructor() : super(0, null)

    constructor(layoutResId: Int, data: List<T>) : super(layoutResId, data.toMutableList())

    /** The item shown as chosen. */
    private var singleDefault: String? = null

    fun setSingleDefault(value: String) {
        singleDefault = value
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        if (item is String) {
            holder.setText(R.id.tvName, item)
            if (item == singleDefault) {
                holder.setGone(R.id.iv_click, false)
                    .setImageResource(R.id.iv_click, R.drawable.ic_vip_purchase_select)
            } else {
                // A true argument makes the icon GONE.
                holder.setGone(R.id.iv_click, true)
            }
        }
    }
}
