/*
 * Shows a row of banner thumbnails with one highlighted. convert loads each item's fileUrl and
 * gives the row at selectedPosition the theme's selected background, and every other row a theme
 * color.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookModelConfirmBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiYearbookModelConfirmAdapter() : BaseQuickAdapter<BannerBean,
        BaseDataBindingHolder<ItemAiYearbookModelConfirmBinding>>(
    R.layout.item_ai_yearbook_model_confirm
) {
    /**
     * Zero-based, so the first item starts highlighted. Only convert reads it, so after a change
     * both the old and new positions need a notify call before their backgrounds update.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookModelConfirmBinding>, item: BannerBean) {
        val binding = holder.dataBinding
        binding?.apply {
            AppImageUtils.loadImage(
                context as FragmentActivity,
                item.fileUrl,
                ivImage,
                true
            )
            // Compared with layoutPosition, the row's place in the current layout.
            if (selectedPosition == holder.layoutPosition) {
                layout.setBackgroundResource(AppUseUtils.getAttrResId(R.attr.bg_mode1_default, context))
            } else {
                layout.setBackgroundColor(context.getColor(AppUseUtils.getAttrResId(R.attr.image_detail_background, context)))
            }

        }
    }
}
