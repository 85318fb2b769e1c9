/*
 * Binds crop result menu rows. Every row gets the same themed background, and the row whose type
 * matches `selectedItem` shows its select icon and white text; all other rows show the normal icon
 * and `bg_icon_999` text.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailCropBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CropMenuResultAdapter(mData: ArrayList<OperaMenuBean>?) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemDetailCropBinding>>(
        R.layout.item_detail_crop,
        mData
    ) {
    /**
     * Compared by `type` at bind time, so rows already on screen change only when they are bound
     * again.
     */
    var selectedItem: OperaMenuBean? = null
    override fun convert(
        holder: BaseDataBindingHolder<ItemDetailCropBinding>,
        item: OperaMenuBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            val imageView = ivIcon
            val textView=tvName
            setOperaMenu(item)
            // The background is the same on every row, so the selection shows only through the
            // icon and the text colour.
            viewBg.setBackgroundColor(
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_detail_crop_item,
                        context
                    )
                )
            )
            // Because matching is by type, several items with the same type can all show as
            // selected.
            if (selectedItem?.type == item.type) {
                textView.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.bg_white_icon,context)))
                imageView.setImageResource(item.selectImage)
            } else {
                textView.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.bg_icon_999,context)))
                imageView.setImageResource(item.normalImage)

            }
        }
    }


}
