/*
 * Shows AiYearbookModelTabBean tabs as titles, each with the tab name and the size of its list,
 * and styles the first row differently from the rest.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.databinding.ItemSubscribeRecommendTitleBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class SubscribeRecommendTitleAdapter protected constructor() :
    BaseQuickAdapter<AiYearbookModelTabBean, BaseDataBindingHolder<ItemSubscribeRecommendTitleBinding>>(
        R.layout.item_subscribe_recommend_title,
        null
    ) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemSubscribeRecommendTitleBinding>,
        item: AiYearbookModelTabBean
    ) {
        val binding = holder.dataBinding
        binding?.run {
            titleView.run {
                // Row 0 takes the theme's item_new_title_normal drawable as its background, and
                // every other row gets a plain color resolved from recycle_item_normal_bg.
                if (holder.layoutPosition == 0) {
                    this.setBackgroundResource( AppUseUtils.resolveThemeAttrResId(R.attr.item_new_title_normal,this@SubscribeRecommendTitleAdapter.context))
                } else {
                    this.setBackgroundColor(this@SubscribeRecommendTitleAdapter.context.getColor( AppUseUtils.resolveThemeAttrResId(R.attr.recycle_item_normal_bg,this@SubscribeRecommendTitleAdapter.context)))
                }

                // For example, name "Retro" with a five-element list gives "Retro +5", and a null
                // list gives "Retro +null".
                text = item.name+" +"+item.list?.size

            }



        }
    }


}
