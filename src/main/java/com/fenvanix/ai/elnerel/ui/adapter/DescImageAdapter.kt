/*
 * Binds each explanation item to a row with its picture and a status icon picked from its error
 * flag.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ExplainBean
import com.fenvanix.ai.elnerel.databinding.ItemFeedMenuBinding
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class DescImageAdapter : BaseQuickAdapter<ExplainBean, BaseDataBindingHolder<ItemFeedMenuBinding>>(
        R.layout.item_desc_image
) {
    override fun convert(holder: BaseDataBindingHolder<ItemFeedMenuBinding>, item: ExplainBean) {
        holder.setImageResource(R.id.iv_image, item.imageUrl)
            .setImageResource(
                R.id.iv_state, ResourceIdResolver.getMipmapId(context, if(item.isError) "icon_wrong" else "icon_correct"))
    }
}
