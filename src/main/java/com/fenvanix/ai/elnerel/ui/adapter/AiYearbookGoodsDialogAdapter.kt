/*
 * Lists purchase choices in a dialog and highlights the choice whose type matches the selected
 * AiYearbookGoodsDialogBean. setAiYearbookGoodsDialogBean stores the selection and redraws every
 * row. convert binds the item to vm, then sets the price text, its size and the two backgrounds.
 * Items of type 2 show a free label at text_size_16; other items show the normalized googlePrice
 * from payItemInfoBean at text_size_20.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookGoodsDialogBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookGoodsDialogBinding
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper

class AiYearbookGoodsDialogAdapter : BaseQuickAdapter<AiYearbookGoodsDialogBean, BaseDataBindingHolder<ItemAiYearbookGoodsDialogBinding>>(R.layout.item_ai_yearbook_goods_dialog) {
    /**
     * The selection is matched by type, so every item sharing the selected type is highlighted;
     * null means nothing is selected.
     */
    private var aiYearbookGoodsDialogBean: AiYearbookGoodsDialogBean? = null

    fun getAiYearbookModelBean(): AiYearbookGoodsDialogBean? = aiYearbookGoodsDialogBean

    fun setAiYearbookGoodsDialogBean(aiYearbookGoodsDialogBean: AiYearbookGoodsDialogBean) {
        this@AiYearbookGoodsDialogAdapter.aiYearbookGoodsDialogBean = aiYearbookGoodsDialogBean
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookGoodsDialogBinding>, item: AiYearbookGoodsDialogBean) {
        holder.dataBinding?.apply {
            vm =item
            // tvTag is set to GONE on every bind, yet its background is still chosen by layout
            // direction further down.
            tvTag.visibility=View.GONE
            if (item.type==2){
                tvPrice.text=context.getString(R.string.ai_photo_style_free)
                tvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_size_16)
                )
            }else{
                // A missing payItemInfoBean or a missing price becomes an empty string before it
                // is normalized.
                val googlePrice = item.payItemInfoBean?.googlePrice ?: ""
                tvPrice.text = VipPriceHelper.normalizePrice(googlePrice)
                tvPrice.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_size_20)
                )
            }
            // With no selection, the left side is null, so a row is highlighted only if its own
            // type is null as well.
            if (aiYearbookGoodsDialogBean?.type == item.type){
                llContent.setBackgroundResource(R.drawable.shape_gradient_12)
                llItemContent.setBackgroundResource(R.drawable.shape_1f_vip_bg)
            }else{
                llContent.setBackgroundResource(R.drawable.shape_d0_12_stroke)
                llItemContent.setBackgroundColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.transparent))
            }
            if (AppUtils.isRtl()){
                tvTag.setBackgroundResource(R.drawable.shape_recommend_tag_rtl)
            }else{
                tvTag.setBackgroundResource(R.drawable.shape_recommend_tag)
            }
        }

    }

}
