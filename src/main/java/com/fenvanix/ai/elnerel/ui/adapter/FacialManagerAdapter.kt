/*
 * Shows each AiYearbookModelBean as a circular avatar loaded from originPicUrl. The adapter's
 * context is cast to FragmentActivity?, so it must be a FragmentActivity or null, or the cast
 * throws.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.fenvanix.ai.elnerel.R
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ItemFacialManagerBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class FacialManagerAdapter(
    layoutResId: Int = R.layout.item_facial_manager,
    data: MutableList<AiYearbookModelBean>? = null
) : BaseQuickAdapter<AiYearbookModelBean, BaseDataBindingHolder<ItemFacialManagerBinding>>(
    layoutResId,
    data
) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemFacialManagerBinding>,
        item: AiYearbookModelBean
    ) {
        holder.dataBinding?.run {
            AppImageUtils.loadCircleImage(context as FragmentActivity, item.originPicUrl, ivAvatar, true)
        }
    }
}
