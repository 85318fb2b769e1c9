/*
 * Binds each OperaMenuBean to an item_adjust_image row through data binding and marks one row as
 * selected. The entry whose adjustType equals that of adjustImage shows its selectImage and a
 * highlight title color, and every other entry shows its normalImage. Assigning adjustImage
 * redraws all rows.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemAdjustImageBinding
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class AdjustImageAdapter(adjustImageBean: MutableList<OperaMenuBean>) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemAdjustImageBinding>>(R.layout.item_adjust_image, adjustImageBean) {

    /**
     * Starts on the second entry, so the list must hold at least two items when the adapter is
     * built.
     */
    var adjustImage: OperaMenuBean = adjustImageBean[1]
        set(value) {
            field = value
            // Every row is rebound because both the previously selected row and the newly selected
            // row change appearance.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemAdjustImageBinding>, item: OperaMenuBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            it.vm = item
            // Matches by adjustType rather than by object identity, so any entry with the same
            // adjustType is drawn as selected.
            if (adjustImage.adjustType == item.adjustType) {
                it.ivImage.setImageResource(item.selectImage)
                it.tvTitle.setTextColor(ContextCompat.getColor(context, ResourceIdResolver.getColorId(context, "text_color_51")))
            } else {
                it.ivImage.setImageResource(item.normalImage)
                it.tvTitle.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_66))
            }
            it.tvTitle.text = item.adjustTitle
        }
    }
}
