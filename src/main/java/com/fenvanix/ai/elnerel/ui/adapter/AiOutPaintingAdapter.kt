/*
 * Shows a row of out-painting ratio options and highlights the chosen one. BaseQuickAdapter calls
 * convert for each item. convert compares the item's percentType with aiOutPainting and picks the
 * selected or normal image and title colour.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AIOutPaintingBean
import com.fenvanix.ai.elnerel.databinding.ItemAiOutPaintingBinding
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class AiOutPaintingAdapter(aiOutPaintingBean: MutableList<AIOutPaintingBean>) :
    BaseQuickAdapter<AIOutPaintingBean, BaseDataBindingHolder<ItemAiOutPaintingBinding>>(
        R.layout.item_ai_out_painting,
        aiOutPaintingBean
    ) {

    /**
     * The initial choice is the second list element, so the list passed in must hold at least two
     * items. Assigning a new value rebinds every row, which clears the old highlight.
     */
    var aiOutPainting: AIOutPaintingBean = aiOutPaintingBean[1]
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    public override fun convert(holder: BaseDataBindingHolder<ItemAiOutPaintingBinding>, item: AIOutPaintingBean) {
        val itemBinding = holder.dataBinding
        itemBinding?.run {
            this.vm = item
            // Options match on percentType rather than on identity, so every item sharing that
            // type is highlighted.
            if (aiOutPainting.percentType == item.percentType) {
                ivImage.setImageResource(item.selectImage)
                // The selected colour is resolved by resource name at run time. The normal colour
                // comes from a fixed library id.
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ResourceIdResolver.getColorId(context, "text_color_51")
                    )
                )
            } else {
                ivImage.setImageResource(item.normalImage)
                tvTitle.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_66))
            }
            tvTitle.text = item.title
        }
    }
}
