/*
 * Binds WardrobeInfoBean items with a rounded image. The row at selectedPosition gets the
 * bgVisitE5 background and the others a flat bgWardrobeUiBg color. Position 0 is a special slot:
 * with no picUrl it shows the add prompt, and with a picUrl it shows the image plus the reset
 * control. Every other position always shows just the image. Holders are recycled between position
 * 0 and other rows, so each branch sets the visibility of llAdd, vReset and ivImage explicitly.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemGroupInfoBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible

class GroupInfoAdapter(
    layoutResId: Int,
    data: MutableList<WardrobeInfoBean>?
) : BaseQuickAdapter<WardrobeInfoBean, BaseDataBindingHolder<ItemGroupInfoBinding>>(
    layoutResId,
    data
) {

    /**
     * The default of 0 selects the first slot. After changing it, the old and new rows must be
     * rebound for their backgrounds to update.
     */
    var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupInfoBinding>,
        item: WardrobeInfoBean
    ) {
        holder.dataBinding?.run {
            if (selectedPosition == holder.layoutPosition) {
                cardView.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bgVisitE5, context))
            }else{
                cardView.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.bgWardrobeUiBg, context)))
            }
            if (holder.layoutPosition == 0) {
                // TextUtils.isEmpty treats null and "" the same, so either one shows the add
                // prompt.
                if (TextUtils.isEmpty(item.picUrl)) {
                    vReset.gone()
                    llAdd.visible()
                    ivImage.gone()
                } else {
                    llAdd.gone()
                    ivImage.visible()
                    // The corner radius comes from the dp_8 dimension, the same as in the other
                    // branch.
                    AppImageUtils.loadRoundedImageWithDefaults(
                        context as FragmentActivity?,
                        item.picUrl,
                        ivImage,
                        context.resources.getDimensionPixelOffset(R.dimen.dp_8)
                    )
                    vReset.visible()
                }
            } else {
                // The add prompt and reset control are hidden here as well, because this holder
                // may last have been bound at position 0.
                llAdd.gone()
                vReset.gone()
                ivImage.visible()
                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity?,
                    item.picUrl,
                    ivImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_8)
                )
            }
        }
    }
}
