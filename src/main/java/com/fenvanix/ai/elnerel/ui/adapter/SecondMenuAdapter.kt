/*
 * Binds second-level menu rows, each a HomeListBean, and highlights only the row whose layout
 * position matches the stored selection. Setting position records the new index and asks the
 * adapter to rebind both the old and new rows, which runs convert again for each. convert loads
 * the detail image with a fade, applies selected or unselected colours, bold text and shadow, then
 * sets the VIP and free badges. Badge visibility depends on the user's VIP status from AppPrefs
 * and on the item's vipOnly and freeLimitType values.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailTypeBinding
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class SecondMenuAdapter : BaseQuickAdapter<HomeListBean, BaseDataBindingHolder<ItemDetailTypeBinding>>(R.layout.item_detail_type) {

    /**
     * Starts at -1, so no row matches and every row is drawn unselected until position is set.
     */
    private var currentPos = -1

    override fun convert(holder: BaseDataBindingHolder<ItemDetailTypeBinding>, item: HomeListBean) {
        holder.dataBinding?.run {
            vm = item
            val context = context as FragmentActivity
            GlideImageLoader.loadUrlFade(context, item.detailPicUrl, ivImage, needCross = true, loadingRes = R.color.bg_blue_color)
            // Style is decided by comparing positions on each bind, so a recycled view holder is
            // restyled to match whichever row it now shows.
            if (currentPos == holder.layoutPosition) {
                rlView.setBackgroundResource(ResourceIdResolver.getDrawableId(context, "shape_blue_10"))
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                val color = ContextCompat.getColor(context, ResourceIdResolver.getColorId(context, "text_color_51"))
                tvTitle.setBackgroundColor(color)
                cardView.setCardBackgroundColor(color)
                vShadow.setShadowColor(ContextCompat.getColor(context, ResourceIdResolver.getColorId(context, "shadow_color_blue")))
            } else {
                rlView.setBackgroundResource(R.drawable.shape_bg_10)
                tvTitle.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_33))
                tvTitle.setBackgroundResource(R.drawable.shape_white_bottom_10)
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.bg_color))
                vShadow.setShadowColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.bg_color))
            }
            // Bold follows the same comparison as the colours above, so both change together.
            tvTitle.paint.isFakeBoldText = currentPos == holder.layoutPosition
            val ivVip = ivVip
            val ivTry = ivTry
            setVipOnly(ivVip, ivTry, item)
        }
    }

    var position: Int
        get() = currentPos
        set(position) {
            // Example: moving the selection from 1 to 3 rebinds rows 1 and 3. Row 1 is drawn
            // unselected and row 3 selected, and other rows are left as they are.
            val prevPos = currentPos
            currentPos = position
            notifyItemChanged(prevPos)
            notifyItemChanged(currentPos)
        }

    /**
     * Both icons are reassigned on every bind, so a recycled holder never keeps another row's
     * badge state.
     */
    private fun setVipOnly(
            ivVip: AppCompatImageView,
            ivTry: AppCompatImageView,
            item: HomeListBean
    ) {
        ivVip.setImageResource(ResourceIdResolver.getMipmapId(context, "icon_continue_vip"))
        ivTry.setImageResource(ResourceIdResolver.getMipmapId(context, "icon_free"))
        // VIP users see neither badge on any item.
        if (AppPrefs.isVip()) {
            ivVip.visibility = View.GONE
            ivTry.visibility = View.GONE
        } else {
            val vipOnly = item.vipOnly
            // A badge is shown only when vipOnly is exactly 1. A null or any other value hides
            // both.
            if (vipOnly == null || vipOnly != 1) {
                ivVip.visibility = View.GONE
                ivTry.visibility = View.GONE
            } else {
                val freeLimitType = item.freeLimitType
                // For vipOnly items, a freeLimitType of 1 or 2 falls through to the free badge.
                // Any other value, including null, shows the VIP badge and returns early.
                if (freeLimitType == null || freeLimitType != 1) {
                    val freeLimitType2 = item.freeLimitType
                    if (freeLimitType2 == null || freeLimitType2 != 2) {
                        ivVip.visibility = View.VISIBLE
                        ivTry.visibility = View.GONE
                        return
                    }
                }
                ivVip.visibility = View.GONE
                ivTry.visibility = View.VISIBLE
            }
        }
    }
}
