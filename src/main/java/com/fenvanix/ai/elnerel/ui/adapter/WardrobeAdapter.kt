/*
 * Binds wardrobe items into data-bound cells. An item with an empty picture URL shows an add
 * placeholder at the big size. Any other item shows its picture as a circle inside a card, drawn
 * small with a check background when its position equals `selectedPosition`.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemClosetAddBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class WardrobeAdapter :
    BaseQuickAdapter<WardrobeInfoBean, BaseDataBindingHolder<ItemClosetAddBinding>>(R.layout.item_closet_add) {
    /**
     * A plain field: -1 matches no position, so nothing is drawn as selected. Changing it does not
     * redraw any cell by itself.
     */
    var selectedPosition = -1
    override fun convert(
        holder: BaseDataBindingHolder<ItemClosetAddBinding>,
        item: WardrobeInfoBean
    ) {
        holder.dataBinding?.run {
            val contentLayout = llAdd
            val thirdImage = ivReselect
            val bg = ivCheck
            val imageView = secondImage
            val cardView = crdView
            // The cast requires the image view to sit in a `FrameLayout`. Each branch below sets
            // both width and height, so a recycled cell never keeps the previous item's size.
            val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
            // `TextUtils.isEmpty` is true for both null and "", so either value takes the
            // placeholder branch.
            if (TextUtils.isEmpty(item.picUrl)) {
                contentLayout.setVisible()
                cardView.setGone()
                bg.setGone()
                layoutParams.width =
                    context.resources.getDimensionPixelOffset(R.dimen.dp_clothes_big)
                layoutParams.height =
                    context.resources.getDimensionPixelOffset(R.dimen.dp_clothes_big)
            } else {
                // Only the cell at position 0 shows the reselect icon.
                if (holder.layoutPosition == 0) thirdImage.setVisible() else thirdImage.setGone()
                if (holder.layoutPosition == selectedPosition) {
                    bg.setVisible()
                    layoutParams.width =
                        context.resources.getDimensionPixelOffset(R.dimen.dp_clothes_small)
                    layoutParams.height =
                        context.resources.getDimensionPixelOffset(R.dimen.dp_clothes_small)
                } else {
                    bg.setGone()
                    layoutParams.width =
                        context.resources.getDimensionPixelOffset(R.dimen.dp_clothes_big)
                    layoutParams.height =
                        context.resources.getDimensionPixelOffset(R.dimen.dp_clothes_big)
                }
                contentLayout.setGone()
                cardView.setVisible()
                // The adapter's context must be a `FragmentActivity`, or this cast throws.
                AppImageUtils.loadCircleImage(
                    context as FragmentActivity,
                    item.picUrl,
                    imageView,
                    false
                )
            }
            // Reassigning the params, rather than only mutating them, makes the view request a new
            // layout so the size change takes effect.
            imageView.layoutParams = layoutParams
        }
    }
}
