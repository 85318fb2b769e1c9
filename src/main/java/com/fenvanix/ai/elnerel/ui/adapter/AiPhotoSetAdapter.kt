/*
 * Shows AiPhotoSetBean names as selectable labels, with the one at currentPos highlighted.
 * setCurrent stores the index and redraws every row, and getCurrent returns it.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean
import com.fenvanix.ai.elnerel.databinding.ItemAiPhotoSetBinding
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class AiPhotoSetAdapter :
    BaseQuickAdapter<AiPhotoSetBean, BaseDataBindingHolder<ItemAiPhotoSetBinding>>(R.layout.item_ai_photo_set) {


    /**
     * Starts at 0, so the first label is highlighted before any setCurrent call.
     */
    private var currentPos: Int = 0

    fun getCurrent(): Int {
        return currentPos
    }

    fun setCurrent(pos: Int) {
        currentPos = pos
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAiPhotoSetBinding>,
        item: AiPhotoSetBean,
    ) {
        holder.dataBinding?.let {


            if(currentPos==holder.layoutPosition){
                it.tvTitle.setBackgroundResource(R.drawable.shape_51_30)
                // Colors are looked up by name through ResourceIdResolver, text_color_ff for the
                // selected label and text_color_00 for the rest, then resolved with ContextCompat.
                it.tvTitle.setTextColor(ContextCompat.getColor(context, ResourceIdResolver.getColorId(context,"text_color_ff")))
            }else{
                it.tvTitle.setBackgroundResource(R.drawable.shape_white_30)
                it.tvTitle.setTextColor(ContextCompat.getColor(context, ResourceIdResolver.getColorId(context,"text_color_00")))
            }
            it.tvTitle.text = item.name
        }
    }
}
