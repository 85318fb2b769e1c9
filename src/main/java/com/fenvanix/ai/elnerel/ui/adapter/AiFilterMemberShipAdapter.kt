/*
 * Binds membership benefit rows: each SubscribeBean is handed to the data binding, and its
 * logoImage decides both the crown drawable and whether the themed point background is shown
 * behind it.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SubscribeBean
import com.fenvanix.ai.elnerel.databinding.ItemFilterMemberShipBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiFilterMemberShipAdapter(layoutResId: Int, data: MutableList<SubscribeBean>?) :
    BaseQuickAdapter<SubscribeBean, BaseDataBindingHolder<ItemFilterMemberShipBinding>>(
        layoutResId,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFilterMemberShipBinding>,
        item: SubscribeBean
    ) {
        holder.dataBinding?.apply {
            val vBg = this.iconView
            setSubscribe(item)
            // A null or nonzero logoImage gets the themed background and only an exact 0 clears
            // it, so both cases are always set and a recycled row never keeps a stale background.
            if (item.logoImage == null || item.logoImage != 0) {
                vBg.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_more_asset_point_bg, context)
                )
            } else {
                vBg.setImageResource(0)
            }
            crownView.setImageResource(item.logoImage ?: 0)
        }
    }


}
