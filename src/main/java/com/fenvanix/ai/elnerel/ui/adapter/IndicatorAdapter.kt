/*
 * Draws a row of page-indicator dots from one IndicatorBean. The dot whose layoutPosition equals
 * selectedPosition gets the selected size and image, and every other dot gets the normal ones.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.IndicatorBean
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeTestPointBinding

class IndicatorAdapter(val indicatorBean: IndicatorBean) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSubscribeTestPointBinding>>(R.layout.item_subscribe_test_point) {
    /**
     * Starts at 0, so the first dot is selected. Changing this value redraws nothing by itself;
     * items must be rebound for convert to apply it.
     */
    var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemSubscribeTestPointBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            // The cast requires each dot's parent to be a LinearLayoutCompat. The params are
            // changed and then assigned back to the view so the new width and height take effect.
            val layoutParams: LinearLayoutCompat.LayoutParams =
                imageView.layoutParams as LinearLayoutCompat.LayoutParams

            if (selectedPosition == holder.layoutPosition) {
                //设置宽高
                layoutParams.width = indicatorBean.imageSelectWidth
                layoutParams.height = indicatorBean.imageSelectHeight
                //设置图片
                imageView.setImageResource(indicatorBean.imageSelectRes)
            } else {
                //设置宽高
                layoutParams.width = indicatorBean.imageWidth
                layoutParams.height = indicatorBean.imageHeight
                //设置图片
                imageView.setImageResource(indicatorBean.imageRes)
            }

            //刷新
            imageView.layoutParams = layoutParams
        }
    }
}
