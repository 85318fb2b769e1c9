/*
 * Draws each filter tab and highlights the one whose row position equals currentPos. setCurrentPos
 * stores the new index and redraws every row, and convert compares each row against that index to
 * pick white text on a drawable, or grey text on a flat color.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterTabBinding

class AiFilterTabAdapter : BaseQuickAdapter<AiFilterListBean, BaseDataBindingHolder<ItemAiFilterTabBinding>>(
    R.layout.item_ai_filter_tab
) {
    /**
     * Starts at 0, so the first tab is highlighted before any call to setCurrentPos. There is no
     * range check, so an index outside the list highlights no tab.
     */
    private var currentPos: Int = 0

    fun getCurrentPo(): Int = currentPos

    fun setCurrentPos(current: Int) {
        currentPos = current
        // Rebinding every row updates both the tab that lost the highlight and the one that gained
        // it.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAiFilterTabBinding>, item: AiFilterListBean) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.mFilterBean = item
            // Makes the binding re-evaluate all of its expressions for the newly set bean.
            binding.invalidateAll()
            // Both branches set text color and background, so a recycled row never keeps the
            // previous tab's highlight.
            if (currentPos == holder.layoutPosition) {
                binding.classificationTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.classificationTextView.setBackgroundResource(R.drawable.shape_5f_20)
            } else {
                binding.classificationTextView.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_98))
                binding.classificationTextView.setBackgroundColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_0f))
            }
        }
    }
}
