/*
 * Binds each SkinItemBean to a skin choice tile, filling the tile with the themed main background
 * color and showing the item's skinResource as its icon.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SkinItemBean
import com.fenvanix.ai.elnerel.databinding.ItemNewSkinBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class NewSkinSelectAdapter protected constructor() :
    BaseQuickAdapter<SkinItemBean, BaseDataBindingHolder<ItemNewSkinBinding>>(R.layout.item_new_skin) {

    override fun convert(holder: BaseDataBindingHolder<ItemNewSkinBinding>, item: SkinItemBean) {
        // getColor receives the color id resolved from the main_bg_color theme attribute, so the
        // fill follows the active theme. A holder without a data binding is left unbound.
        holder.dataBinding?.let { binding ->
            binding.skinLayout.setBackgroundColor(
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.main_bg_color, context
                    )
                )
            )

            binding.ivSkin.setImageResource(item.skinResource)
        }
    }
}
