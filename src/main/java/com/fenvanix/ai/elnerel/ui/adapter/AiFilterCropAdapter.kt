/*
 * Shows crop menu entries. The entry at selectedPosition gets its selected icon and the inverse
 * primary text color, and all others get the normal icon and the secondary text color.
 * selectedPosition is only read during binding, so after changing it the affected rows must be
 * refreshed for the highlight to move. It starts at 0, so the first entry is highlighted by
 * default.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemFilterCropBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiFilterCropAdapter(layout: Int, data: MutableList<OperaMenuBean>?) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemFilterCropBinding>>(layout, data) {

    var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemFilterCropBinding>, item: OperaMenuBean
    ) {
        holder.dataBinding?.let {
            val titleView = it.titleView
            val iconView = it.iconView
            it.operaMenu = item
            if (selectedPosition == holder.layoutPosition) {
                iconView.setImageResource(item.selectImage)
                val colorAttr =
                    AppUseUtils.resolveThemeAttrResId(R.attr.themeTextPrimaryInverse, context)
                titleView.setTextColor(context.getColor(colorAttr))
            } else {
                iconView.setImageResource(item.normalImage)
                val colorAttr = AppUseUtils.resolveThemeAttrResId(R.attr.themeTextSecondary, context)
                titleView.setTextColor(context.getColor(colorAttr))
            }
        }
    }
}
