/*
 * Binds each OperaMenuBean to an item_detail_opera row and highlights one of them. The entry whose
 * adjustType equals that of operaMenu shows selectImage with text_color_51, and the others show
 * normalImage with color_db. Assigning operaMenu rebinds every row, so the old and new selections
 * both repaint.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailOperaBinding

class AdjustMenuAdapter(adjustImageBean: MutableList<OperaMenuBean>) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemDetailOperaBinding>>(R.layout.item_detail_opera, adjustImageBean) {

    /**
     * Defaults to the second entry, so a list with fewer than two items throws here at
     * construction.
     */
    var operaMenu: OperaMenuBean = adjustImageBean[1]
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemDetailOperaBinding>, item: OperaMenuBean) {
        val dataBinding = holder.dataBinding
        // If dataBinding is null, nothing is set on the row.
        dataBinding?.let {
            it.vm = item
            if (operaMenu.adjustType == item.adjustType) {
                it.ivImage.setImageResource(item.selectImage)
                it.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_51))
            } else {
                it.ivImage.setImageResource(item.normalImage)
                it.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_db))
            }
            it.tvTitle.text = item.adjustTitle
        }
    }
}
