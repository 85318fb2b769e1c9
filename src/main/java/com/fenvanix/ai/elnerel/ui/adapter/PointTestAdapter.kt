/*
 * Draws indicator dots, one row per SubscribeTestBean. The row at currentPosition becomes a wide
 * pill of margin_20 by margin_5, and every other row is a margin_5 square. isFilter is fixed at
 * construction and chooses between the filter and banner drawable sets. setCurrentPosition stores
 * the index and rebinds all rows so the old and new dots both resize.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SubscribeTestBean
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeTestPointBinding

class PointTestAdapter(private val isFilter: Boolean) : BaseQuickAdapter<SubscribeTestBean, BaseDataBindingHolder<ItemSubscribeTestPointBinding>>(
    R.layout.item_subscribe_test_point) {


    /**
     * Defaults to 0, so the first dot is active until setCurrentPosition is called.
     */
    private var currentPosition: Int = 0

    fun setCurrentPosition(position: Int) {
        currentPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSubscribeTestPointBinding>, item: SubscribeTestBean) {
        holder.dataBinding?.let {
            // The cast requires ivImage to sit inside a LinearLayoutCompat. Any other parent would
            // throw ClassCastException.
            var params = it.ivImage.layoutParams as LinearLayoutCompat.LayoutParams
            if(currentPosition == holder.layoutPosition){
                // getDimensionPixelOffset truncates the dimension to whole pixels.
                params.width = context.resources.getDimensionPixelOffset(R.dimen.margin_20)
                params.height = context.resources.getDimensionPixelOffset(R.dimen.margin_5)
                if(isFilter){
                    it.ivImage.setImageResource(R.drawable.shape_filter_point_sel)
                }else{
                    it.ivImage.setImageResource(R.drawable.shape_banner_point_sel)
                }
            }else{
                params.width = context.resources.getDimensionPixelOffset(R.dimen.margin_5)
                params.height = context.resources.getDimensionPixelOffset(R.dimen.margin_5)
                if(isFilter){
                    it.ivImage.setImageResource(R.drawable.shape_filter_point_normal)
                }else{
                    it.ivImage.setImageResource(R.drawable.shape_banner_point_normal)
                }
            }
            // Assigning layoutParams back requests a new layout, so the width and height changes
            // above take effect.
            it.ivImage.layoutParams = params
        }
    }
}
