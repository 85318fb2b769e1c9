/*
 * Binds crop menu rows and highlights the row whose type equals `selectedItem`'s type. The
 * highlighted row gets a themed drawable background and the `bg_white_icon` text colour; other
 * rows get a flat themed colour and `bg_icon_999` text. The icon is always the normal image.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailCropBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CropMenuAdapter(mData: ArrayList<OperaMenuBean>?) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemDetailCropBinding>>(
        R.layout.item_detail_crop,
        mData
    ) {
    /**
     * Matching is by `type`, not by identity, so every item sharing the selected type is
     * highlighted; it is read only when a row is bound.
     */
    var selectedItem: OperaMenuBean? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemDetailCropBinding>,
        item: OperaMenuBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // Passes the item to the layout's binding variable before the views are styled
            // directly.
            setOperaMenu(item)
            ivIcon.setImageResource(item.normalImage)
            if (selectedItem?.type == item.type) {
                // For the selected row, the theme attribute is resolved to a drawable, so the
                // background is set as a resource rather than as a colour.
                val resource =
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.crop_click_bg,
                        context
                    )
                viewBg.setBackgroundResource(resource)
                val colorLocal = AppUseUtils.resolveThemeAttrResId(R.attr.bg_white_icon, context)
                tvName.setTextColor(context.getColor(colorLocal))
            } else {
                val bgLocal =
                    AppUseUtils.resolveThemeAttrResId(R.attr.item_detail_crop_item, context)
                // The resolved id is read as a colour here, unlike in the selected branch.
                viewBg.setBackgroundColor(context.getColor(bgLocal))
                val colorLocal = AppUseUtils.resolveThemeAttrResId(R.attr.bg_icon_999, context)
                tvName.setTextColor(context.getColor(colorLocal))
            }
        }

    }
}
