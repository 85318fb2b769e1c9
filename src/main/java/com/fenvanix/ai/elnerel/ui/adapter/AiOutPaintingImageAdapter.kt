/*
 * Shows a strip of result thumbnails in which one thumbnail can be selected. The position property
 * stores the selected index in currentPos and redraws the list. convert then enlarges the selected
 * thumbnail and removes its top margin. imageInfoBean returns the selected item, or null when
 * nothing is selected.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemAiPaintingImageBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiOutPaintingImageAdapter :
    BaseQuickAdapter<ImageInfoBean, BaseDataBindingHolder<ItemAiPaintingImageBinding>>(
        R.layout.item_ai_painting_image
    ) {

    /**
     * -1 means that no thumbnail is selected.
     */
    private var currentPos: Int = -1

    /**
     * Reads data directly, so a position at or past the list size throws instead of returning
     * null.
     */
    val imageInfoBean: ImageInfoBean?
        get() = if (currentPos == -1) null else data[currentPos]

    var position: Int
        get() = currentPos
        set(currentPos) {
            this.currentPos = currentPos
            notifyDataSetChanged()
        }

    public override fun convert(
        holder: BaseDataBindingHolder<ItemAiPaintingImageBinding>,
        item: ImageInfoBean
    ) {
        holder.dataBinding?.run {
            val layoutParams = flBg.layoutParams as FrameLayout.LayoutParams
            val layoutParamsLi: RecyclerView.LayoutParams =
                llItem.layoutParams as RecyclerView.LayoutParams
            // Uses the holder's layoutPosition, so the selection follows the row's place in the
            // list, not the item itself.
            if (currentPos == holder.layoutPosition) {
                // A selected thumbnail is 40 by 40 with a corner value of 4. Any other thumbnail
                // is 32 by 32 with 6 and a top margin of 4.
                layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.margin_40)
                layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.margin_40)
                GlideImageLoader.loadUrlWithPlaceholder(
                    context as FragmentActivity, item.enhancePicUrl ?: "",
                    ivImage, context.resources.getDimensionPixelOffset(R.dimen.margin_4)
                )
                layoutParamsLi.topMargin = 0
            } else {
                layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.margin_32)
                layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.margin_32)
                GlideImageLoader.loadUrlWithPlaceholder(
                    context as FragmentActivity, item.enhancePicUrl ?: "",
                    ivImage, context.resources.getDimensionPixelOffset(R.dimen.margin_6)
                )
                layoutParamsLi.topMargin =
                    context.resources.getDimensionPixelOffset(R.dimen.margin_4)
            }
            // The changed params are assigned back so the view lays itself out again. Both
            // branches set every field, which resets recycled rows.
            flBg.layoutParams = layoutParams
            llItem.layoutParams = layoutParamsLi
        }

    }
}
