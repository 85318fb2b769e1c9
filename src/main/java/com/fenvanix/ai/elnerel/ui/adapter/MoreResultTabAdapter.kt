/*
 * Renders category tab labels with the item's classificationName. The label at layout position 0
 * gets the theme's master colour and every other label gets the secondary text colour. No
 * selection state is kept, so the highlight is always on the first position.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.databinding.ItemMoreResultTabBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class MoreResultTabAdapter constructor() :
    BaseQuickAdapter<NewDetailCategoryBean, BaseDataBindingHolder<ItemMoreResultTabBinding>>(
            R.layout.item_more_result_tab,
            null,
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemMoreResultTabBinding>,
            item: NewDetailCategoryBean,
        ) {
            holder.dataBinding?.apply {
                val position = holder.layoutPosition
                // Both branches set the colour so a recycled label moved away from position 0
                // loses the accent colour.
                if (position == 0) {
                    tabText.setTextColor(
                        context.getColor(
                            AppUseUtils.resolveThemeAttrResId(R.attr.master_color, context),
                        ),
                    )
                } else {
                    tabText.setTextColor(
                        context.getColor(
                            AppUseUtils.resolveThemeAttrResId(R.attr.sec_color_text, context),
                        ),
                    )
                }
                tabText.text = item.classificationName
            }
        }
    }
