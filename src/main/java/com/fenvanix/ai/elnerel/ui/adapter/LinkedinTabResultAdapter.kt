/*
 * Renders category tabs as labels. The label whose layout position equals selectedPosition gets a
 * themed background and accent text, and the rest get the toolbar colour and secondary text.
 * Changing selectedPosition only takes effect on rows that are rebound afterwards.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.databinding.ItemLinkedinTabBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class LinkedinTabResultAdapter(layoutResId: Int, data: MutableList<NewDetailCategoryBean>? = null) :
    BaseQuickAdapter<NewDetailCategoryBean, BaseDataBindingHolder<ItemLinkedinTabBinding>>(
            layoutResId,
            data,
        ) {
        /**
         * Defaults to 0, so the first tab appears selected before any choice is made.
         */
        var selectedPosition: Int = 0

        /** Called with a tab's category when the tab is tapped. */
        var onTabClick: ((NewDetailCategoryBean) -> Unit)? = null

        init {
            setOnItemClickListener { _, _, position -> onTabClick?.invoke(getItem(position)) }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemLinkedinTabBinding>,
            item: NewDetailCategoryBean,
        ) {
            holder.dataBinding?.updateTab(holder, item)
        }

        private fun ItemLinkedinTabBinding.updateTab(
            holder: BaseDataBindingHolder<ItemLinkedinTabBinding>,
            item: NewDetailCategoryBean,
        ) {
            // Background and text colour are set in both branches so a recycled label never keeps
            // the other state's styling.
            if (selectedPosition == holder.layoutPosition) {
                labelText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.linkedin_pri_bg_attr, context))
                labelText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.master_color, context)))
            } else {
                labelText.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.toolbar_back, context)))
                labelText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.sec_color_text, context)))
            }
            labelText.text = item.classificationName
        }
    }
