/*
 * Shows each AiYearbookModelBean as a circular image and highlights the one whose
 * portraitStyleModelId matches selectedModel. Both background branches run explicitly, so a
 * recycled row never keeps the highlight.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ItemFacialSelectBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class FacialSelectAdapter(
    layoutResId: Int = R.layout.item_facial_select,
    data: MutableList<AiYearbookModelBean>? = null
) : BaseQuickAdapter<AiYearbookModelBean, BaseDataBindingHolder<ItemFacialSelectBinding>>(
    layoutResId,
    data
) {
    /**
     * Selection is tracked by model id rather than by position, so it survives reordering of the
     * list.
     */
    var selectedModel: AiYearbookModelBean? = null
    var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemFacialSelectBinding>,
        item: AiYearbookModelBean
    ) {
        holder.dataBinding?.run {
            if (selectedModel?.portraitStyleModelId  == item.portraitStyleModelId) {
                // selectedPosition is updated only when the matching row is bound. Until that row
                // is bound again it may still hold an old position.
                selectedPosition = holder.layoutPosition
                container.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bgVisitSelected, context))
            }else{
                // Unselected rows get a flat color from the bgFollow theme attribute, while the
                // selected row gets the bgVisitSelected drawable.
                container.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.bgFollow, context)))
            }
            AppImageUtils.loadCircleImage(context as FragmentActivity, item.originPicUrl, ivImage, true)
        }
    }
}
