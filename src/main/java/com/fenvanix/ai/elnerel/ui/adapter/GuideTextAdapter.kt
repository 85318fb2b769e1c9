/*
 * Binds each GuideTextBean to one row, setting the row's text and its icon from the bean's
 * drawable resource id.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.GuideTextBean
import com.fenvanix.ai.elnerel.databinding.ItemGuideTextBinding

class GuideTextAdapter(layoutResId:Int = R.layout.item_guide_text,data:MutableList<GuideTextBean>? = null):BaseQuickAdapter<GuideTextBean, BaseDataBindingHolder<ItemGuideTextBinding>>(layoutResId,data){
    override fun convert(holder: BaseDataBindingHolder<ItemGuideTextBinding>, item: GuideTextBean) {
        // Rows without a data binding are left unchanged.
        holder.dataBinding?.apply {
        textView.text = item.text
        iconView.setImageResource(item.resourceId)
    }
    }

}
