/*
 * Binds each photo-set option into a data-bound item, highlighting the entry whose layout position
 * equals selectedPosition and choosing an icon from the item's gender type. The caller owns the
 * selection: it sets selectedPosition and must then trigger a rebind, because convert reads the
 * field only while binding.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookSetBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.util.AppUseUtils

//年鉴照片设置适配器
class AiYearbookSetAdapter(
    // 页面来源
    private val pageSource: String = "dialog"
) : BaseQuickAdapter<AiPhotoSetBean, BaseDataBindingHolder<ItemAiYearbookSetBinding>>(R.layout.item_ai_yearbook_set){

    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookSetBinding>, item: AiPhotoSetBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            val nameText = it.nameText
            val imageView = it.imageView
            val contentLayout = it.contentLayout

            // ✅ Data Binding 自动更新
            it.photoSet = item

            // Selection is matched by layout position, not by item, so inserting or removing items
            // shifts which entry is highlighted.
            if(selectedPosition == holder.layoutPosition) {
                contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_ffe5cd_2_ff7500_bd16,context))
                nameText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_ff7500,context)))
            } else {
                if(pageSource == "dialog") {
                    contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_F0f0f0Fix,context))
                }else {
                    contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_272727_tran,context))
                }
                nameText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_333333,context)))
            }

            // Each of the two gender values selects its own themed icon; any other type value
            // falls back to the multi-person icon.
            when(item.type){
                //男
                EnumGenderType.GENDER_MALE.value -> {
                    imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.svg_icon_man,context))
                }
                EnumGenderType.GENDER_FEMALE.value -> {
                    imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.svg_woman,context))
                }
                else -> {
                    imageView.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.svg_multi_person,context))
                }
            }
        }
    }

    /**
     * Starts at 0, so the first entry is highlighted before any choice is made.
     */
    var selectedPosition = 0
}
