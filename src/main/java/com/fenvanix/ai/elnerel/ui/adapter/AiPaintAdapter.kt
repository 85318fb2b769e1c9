/*
 * Shows a grid of paint styles with one selected entry. Setting position changes currentPos and
 * rebinds only the old and new rows. convert loads each item's image and then applies the selected
 * or plain background, card colour and name style.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPaintBean
import com.fenvanix.ai.elnerel.databinding.ItemAiPaintBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class AiPaintAdapter :
    BaseQuickAdapter<AiPaintBean, BaseDataBindingHolder<ItemAiPaintBinding>>(R.layout.item_ai_paint) {

    /**
     * -1 means that no style is selected.
     */
    private var currentPos: Int = -1

    var position: Int
        get() = currentPos
        set(currentPos) {
            // Only the old and new rows are redrawn. Setting the same index twice rebinds that row
            // twice.
            val oldPos = this.currentPos
            this.currentPos = currentPos
            notifyItemChanged(oldPos)
            notifyItemChanged(this.currentPos)
        }

    public override fun convert(holder: BaseDataBindingHolder<ItemAiPaintBinding>, item: AiPaintBean) {
        holder.dataBinding?.run{
            this.vm = item
            // The image is loaded on every bind, whether or not the row is selected.
            GlideImageLoader.loadUrlWithPlaceholder(
                context as FragmentActivity,
                item.originalUrl,
                ivImage, context.resources.getDimensionPixelOffset(R.dimen.margin_10)
            )

            // Compares the selection with layoutPosition, the row's current place in the list.
            if (currentPos == holder.layoutPosition) {
                // The selected background is a drawable found by name at run time. The plain state
                // uses a transparent colour instead.
                rlView.setBackgroundResource(
                    ResourceIdResolver.getDrawableId(
                        context,
                        "shape_blue_10"
                    )
                )
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_color_51
                    )
                )
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_color_51))

                // Fake bold is a flag on the text paint. The else branch clears it, or a recycled
                // row would stay bold.
                tvName.paint.isFakeBoldText = true
            } else {
                rlView.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.fenvanix.libMvvm.R.color.transparent
                    )
                )
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.fenvanix.libMvvm.R.color.transparent
                    )
                )
                tvName.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_99))

                tvName.paint.isFakeBoldText = false
            }
        }
    }
}
