/*
 * Binds each BannerBean by handing it to the layout's banner binding variable and setting the icon
 * from the bean's local drawable resource.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceSelectBinding

class EnhanceSelectAdapter(
    layoutResId: Int,
    data: MutableList<BannerBean>?
) : BaseQuickAdapter<BannerBean, BaseDataBindingHolder<ItemEnhanceSelectBinding>>(
    layoutResId,
    data
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemEnhanceSelectBinding>,
        item: BannerBean
    ) {
        holder.dataBinding?.run {
            setBanner(item)
            // A null localImage becomes resource 0, which setImageResource treats as no image,
            // clearing an icon left on a recycled holder.
            icon.setImageResource(item.localImage?:0)
        }
    }


}
