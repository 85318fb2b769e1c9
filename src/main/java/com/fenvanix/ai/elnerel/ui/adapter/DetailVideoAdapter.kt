/*
 * Renders EnhanceInfoBean entries as selectable tool tiles. Each bind sets the data-binding
 * variable, loads the cover with a theme placeholder, styles the tile by comparing
 * selectedPosition with the holder's layout position, and updates the VIP icon. selectedPosition
 * is only read here, so the caller must change it and rebind the affected rows for the highlight
 * to move.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailVideoBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class DetailVideoAdapter(layoutResId: Int = R.layout.item_detail_video, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemDetailVideoBinding>>(layoutResId, data) {
    /** AI工具选中 */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemDetailVideoBinding>, item: EnhanceInfoBean) {
        val binding: ItemDetailVideoBinding = holder.dataBinding ?: return
        val layout = binding.contentLayout
        binding.enhanceInfo = item

        // 封面图
        AppImageUtils.loadImageWithDefaults(
            context as FragmentActivity,
            item.detailPicUrl, binding.ivImage, cache = true, placeholderResId = AppUseUtils.resolveThemeAttrResId(R.attr.coverPlaceHolderDrawable, context)
        )

        // Because selectedPosition starts at 0, the first row is the highlighted one until the
        // caller changes it.
        if (this.selectedPosition == holder.layoutPosition) {
            // 选中状态
            layout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.tagSelectDrawable, context))
        } else {
            // 未选中状态
            layout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.tagNormalDrawable, context))
        }
        // The bold title uses the same comparison, which keeps the text weight in step with the
        // background.
        binding.titleText.paint.setFakeBoldText(this.selectedPosition == holder.layoutPosition)

        val iconImage = binding.ivVip
        EnhanceUtils.updateVipIconDefault(item, iconImage)
    }
}
