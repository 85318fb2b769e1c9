/*
 * Binds the batch-processing function menu: each row is data-bound to its EnhanceInfoBean and
 * styled as selected or unselected. The layout id and initial list come from the caller. Selection
 * is the public selectedPosition, which the caller updates before rebinding, because convert reads
 * it only at bind time.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemBatchMenuBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

/**
 * 批量处理 菜单功能列表适配器
 * */
class BatchImageAdapter (resourceId: Int = R.layout.item_batch_menu, data: MutableList<EnhanceInfoBean> = ArrayList()) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemBatchMenuBinding>>(resourceId, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBatchMenuBinding>,
        item: EnhanceInfoBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            val titleText = it.titleText
            val contentLayout = it.contentLayout
            val iconImage = it.imageView

            //填充数据
            it.enhanceInfo = item

            // Selection is matched by layout position. The selected row gets the selected border,
            // the light title colour and the select icon variant; every other row gets the
            // unselected set.
            if (holder.layoutPosition == selectedPosition) {
                contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_select_border,context))
                titleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_fffefe,context)))
                // aiType 2 uses the person icon pair and every other aiType uses the generic image
                // icon pair, in both states.
                when(item.aiType){
                    2->{
                        iconImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.svg_person_select,context))
                    }
                    else -> {
                        iconImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_rv_image_select,context))
                    }
                }
            } else {
                contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_unselect_border,context))
                titleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_525252,context)))
                when(item.aiType){
                    2->{
                        iconImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.svg_person_unselect,context))
                    }
                    else -> {
                        iconImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_rv_image_default,context))
                    }
                }
            }
        }
    }

    // 当前选中的位置
    var selectedPosition = 0
}
