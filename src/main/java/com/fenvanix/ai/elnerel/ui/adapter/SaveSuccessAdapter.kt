/*
 * Binds EnhanceInfoBean entries into save-success rows. The bean goes to the layout's data
 * binding, and the cover is loaded as a rounded image. The first row gets its own text colour,
 * background and bold title, while the other rows share a second style. Every style property is
 * set in both branches on every bind.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemSaveSuccessBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class SaveSuccessAdapter protected constructor():
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemSaveSuccessBinding>>(R.layout.item_save_success, null) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSaveSuccessBinding>,
        item: EnhanceInfoBean
    ) {
        // If the holder has no data binding, the row is left unbound.
        val binding = holder.dataBinding ?: return
        val layoutContainer = binding.container
        val tvName = binding.title
        binding.setEnhanceInfo(item)
        //优先使用detailPicUrl，为空时使用originPicUrl
        val url = if (TextUtils.isEmpty(item.detailPicUrl)) item.originPicUrl?:"" else item.detailPicUrl?:""
        // When detailPicUrl is empty and originPicUrl is null, an empty string goes to the loader.
        // Both trailing arguments resolve to the same floating background theme resource.
        AppImageUtils.loadRoundedImage(
            context as FragmentActivity,
            url, binding.icon,
            context.resources.getDimensionPixelOffset(R.dimen.margin_56),
            AppUseUtils.resolveThemeAttrResId(R.attr.colorBackgroundFloating, context),
            AppUseUtils.resolveThemeAttrResId(R.attr.colorBackgroundFloating, context)
        )
        // Row 0 uses the cancel-style background with the variant text colour. All other rows use
        // the type2 background with the purchase item colour.
        if (holder.layoutPosition == 0) { //特殊处理第一个
            tvName.setTextColor(
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.colorOnSurfaceVariant,
                        context
                    )
                )
            )
            layoutContainer.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.common_cl_type2_cancel_bg,
                    context
                )
            )
        } else {
            tvName.setTextColor(
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.text_purchase_item_color,
                        context
                    )
                )
            )
            layoutContainer.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.common_cl_type2_bg,
                    context
                )
            )
        }
        // This is set on every bind, not only for row 0, so a recycled first-row view loses its
        // bold text when reused at another position.
        tvName.paint.isFakeBoldText = holder.layoutPosition == 0
    }


}
