/*
 * Draws one indicator dot per Fragment in the list, with the dot at the stored position made wide
 * and given its own background and every other dot kept narrow. Callers move the highlight through
 * setCurrentPosition, which rebinds every row so the old and new dots both change; convert then
 * compares each row's layout position with the stored index.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemMenuPointBinding

class HomeMenuPointAdapter : BaseQuickAdapter<Fragment, BaseDataBindingHolder<ItemMenuPointBinding>>(R.layout.item_menu_point) {
    /**
     * Starts at 0 and is never checked against the item count, so a value outside the list
     * highlights no dot.
     */
    private var currentPos = 0

    fun setCurrentPosition(position: Int) {
        currentPos = position
        notifyDataSetChanged()
    }

    fun getCurrentPosition(): Int {
        return currentPos
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMenuPointBinding>, item: Fragment) {
        holder.dataBinding?.apply {
            // Assumes pointView's parent is a LinearLayoutCompat. Reassigning the params afterwards
            // is what applies the new width.
            val params = pointView.layoutParams as LinearLayoutCompat.LayoutParams
            if (currentPos == holder.layoutPosition) {
                params.width = context.resources.getDimensionPixelOffset(R.dimen.margin_24)
                pointView.setBackgroundResource(R.drawable.shape_white_60_2);
            } else {
                params.width = context.resources.getDimensionPixelOffset(R.dimen.margin_4)
                pointView.setBackgroundResource(R.drawable.shape_white_30);
            }
            pointView.layoutParams = params;
        }

    }
}
