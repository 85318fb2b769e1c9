/*
 * Lists string labels, each with an icon. The row at selectedPosition shows the imgSRudder icon
 * and every other row shows imgSforms.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemFeedMenuBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class FeedMenuAdapter(
    layoutResId: Int,
    data: MutableList<String>?
) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemFeedMenuBinding>>(
    layoutResId,
    data
) {

    /**
     * The default of 0 marks the first row. convert is the only place the icon is chosen, so after
     * changing this value both the old and new rows must be rebound.
     */
    var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemFeedMenuBinding>,
        item: String
    ) {
        if (selectedPosition == holder.layoutPosition) {
            holder.setImageResource(
                R.id.iv_icon,
                AppUseUtils.resolveThemeAttrResId(R.attr.imgSRudder, context)
            )
        } else {
            holder.setImageResource(
                R.id.iv_icon,
                AppUseUtils.resolveThemeAttrResId(R.attr.imgSforms, context)
            )
        }
        holder.setText(R.id.label, item)
    }
}
