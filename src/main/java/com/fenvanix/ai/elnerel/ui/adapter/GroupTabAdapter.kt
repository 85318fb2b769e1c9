/*
 * Labels a row of category tabs from each GroupCategoryBean's clothingType and colours them by
 * position. The tab at position 0 uses the contrast text colour and every other tab uses secondary
 * text.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.GroupCategoryBean
import com.fenvanix.ai.elnerel.databinding.ItemMoreResultTabBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.fenvanix.ai.elnerel.util.AppUseUtils

class GroupTabAdapter protected constructor()  :
    BaseQuickAdapter<GroupCategoryBean, BaseDataBindingHolder<ItemMoreResultTabBinding>>(R.layout.item_more_result_tab, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemMoreResultTabBinding>, item: GroupCategoryBean) {
        val binding = holder.dataBinding ?: return

        val tabText = binding.tabText
        // Colour depends only on layout position, not on any selection state, so the contrast
        // colour always belongs to whichever item sits first.
        if (holder.layoutPosition == 0) {
            tabText.setTextColor(context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.prime_txt_contrast,
                    context
                )
            ))
        } else {
            tabText.setTextColor(context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.secondary_text,
                    context
                )
            ))
        }
        // Unknown clothingType values fall back to the more_top label, the same one
        // FILTER_INPUT_PERSON uses.
        tabText.text = when(item.clothingType){

            EnumFilterInput.FILTER_INPUT_ANIM.value -> context.getString(R.string.text_cartoon)

            EnumFilterInput.FILTER_INPUT_PERSON.value -> context.getString(R.string.more_top)

            EnumFilterInput.FILTER_INPUT_FITTING.value -> context.getString(R.string.more_fitting_room)

            EnumFilterInput.FILTER_INPUT_JEWELRY.value -> context.getString(R.string.more_jewelry)

            EnumFilterInput.FILTER_INPUT_PLACE.value -> context.getString(R.string.more_scenery)

            EnumFilterInput.FILTER_INPUT_ITEM.value -> context.getString(R.string.more_sticker)

            EnumFilterInput.FILTER_INPUT_HAIR.value -> context.getString(R.string.more_hair_style)

            else -> context.getString(R.string.more_top)
        }

    }
}
