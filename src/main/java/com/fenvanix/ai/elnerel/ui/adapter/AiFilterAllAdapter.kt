/*
 * Binds enhancement items into tiles whose size depends on displayType. The container and the
 * animated preview are both resized to that pixel size before the item is handed to the preview
 * and the VIP badge is updated. displayType is read on every bind, so it must be set before items
 * are bound.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemFilterAllBinding
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class AiFilterAllAdapter(layout: Int = R.layout.item_filter_all, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemFilterAllBinding>>(layout, data) {

    var displayType = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemFilterAllBinding>, item: EnhanceInfoBean
    ) {
        holder.dataBinding?.apply {
            val container = this.container
            val displayType1: Int
            val displayType2: Int
            // Mode 0 gives a full-width tile. For example, on a 1080 px screen with dx_32
            // resolving to 96 px, the tile is 984 px wide and 590 px high (0.6 × 984 = 590.4,
            // truncated).
            if (displayType == 0) {
                val displayCommon: Int = ScreenUtils.getScreenWidth()
                val dx = context.resources.getDimensionPixelOffset(R.dimen.dx_32)
                val displayWidthL: Int = displayCommon - dx
                val dataType2 = 0.6f * displayWidthL
                displayType1 = displayWidthL
                displayType2 = dataType2.toInt()
            } else {
                // Any other value gives two tiles per row: each is half of the screen width minus
                // dx_55, truncated, with a fixed dx_153 height.
                val px = context.resources.getDimensionPixelOffset(R.dimen.dx_55)
                val dataType1 =
                    ((ScreenUtils.getScreenWidth() - px) / 2f)
                val dataType2 =
                    context.resources.getDimensionPixelOffset(R.dimen.dx_153)
                displayType1 = dataType1.toInt()
                displayType2 = dataType2
            }
            tvTitle.text = item.name

            val llp =
                container.layoutParams as FrameLayout.LayoutParams
            llp.width = displayType1
            llp.height = displayType2
            container.layoutParams = llp
            animView.resizeImages(displayType1, displayType2)
            animView.setViewType(item)
            // aiType is overwritten on the bean itself before the bean is passed to
            // updateVipIconDefault.
            item.aiType = 100001
            EnhanceUtils.updateVipIconDefault(item, ivVip)

        }
    }

    /** Positions whose entrance slide has run: each item slides in once. */
    private val animatedPositions = mutableSetOf<Int>()

    fun isCanAnimOne(position: Int): Boolean = position !in animatedPositions

    fun setAnimOne(position: Int) {
        animatedPositions.add(position)
    }
}
