/*
 * Binds uncrop option tiles: the row at selectedPosition shows the item's selectImage with an
 * ai_normal_fc77a5 title colour, and every other row shows its normalImage with an
 * ai_static_ffffff title colour.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AIUncropBean
import com.fenvanix.ai.elnerel.databinding.ItemAiUncropBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiUncropAdapter(layoutResId: Int, data: MutableList<AIUncropBean>?) :
    BaseQuickAdapter<AIUncropBean, BaseDataBindingHolder<ItemAiUncropBinding>>(
        layoutResId,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemAiUncropBinding>, item: AIUncropBean) {
        holder.dataBinding?.apply {
            val vTvTitle = this.titleTextView
            val vIvImage = this.imageView
            // The bean is also handed to the binding, so the layout's bound fields follow the
            // current item.
            this.uncropBean = item

            // The comparison is against layoutPosition at bind time, so moving the selection needs
            // the caller to rebind both the old and the new rows.
            if (selectedPosition == holder.layoutPosition) {
                vIvImage.setImageResource(item.selectImage)
                vTvTitle.setTextColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.ai_normal_fc77a5, context)
                    )
                )
            } else {
                vIvImage.setImageResource(item.normalImage)
                vTvTitle.setTextColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.ai_static_ffffff, context)
                    )
                )
            }
        }

    }

    /**
     * Starts at 0, which selects the first tile.
     */
    var selectedPosition = 0
}
