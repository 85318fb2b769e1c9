/*
 * Lays out EnhanceInfoBean entries as a strip of selectable tiles whose width depends on the item
 * count. Each bind sets the background by comparing selectedPosition with layoutPosition, chooses
 * a title, sizes the tile, loads the cover with caching off and no placeholder, and refreshes the
 * VIP icon with a theme placeholder.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceCollectionBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class EnhanceCollectionAdapter(layoutResId: Int = R.layout.item_enhance_collection, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemEnhanceCollectionBinding>>(layoutResId, data) {
    /** 当前选中位置 */
    var selectedPosition = 0
    override fun convert(holder: BaseDataBindingHolder<ItemEnhanceCollectionBinding>, item: EnhanceInfoBean) {
        val binding = holder.dataBinding ?: return
        // 功能标题
        val tvTitle = binding.titleText
        // 父布局
        val layout = binding.containerLayout
        // 当前是否为选中状态
        if (selectedPosition == holder.layoutPosition) {
            // The left-style tag drawables are resolved from the current theme, so their look
            // changes with the theme.
            layout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.tagLeftSelectDrawable, context))
        } else {
            layout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.tagLeftNormalDrawable, context))
        }

        // 赋值标题
        if (EnhanceTypeUtils.isAlgorithm47(item.aiType)) {
            // 风格类型显示风格名称
            tvTitle.text = item.portraitStyleVo?.portraitStyleName
        } else {
            tvTitle.text = item.title
        }

        val params = layout.layoutParams as RecyclerView.LayoutParams
        // 提前计算好每个item的宽度为目标宽度
        if (data.size > 4) {
            // When there are more than four items, every tile gets the fixed dp_69 width.
            params.width = context.resources.getDimensionPixelOffset(R.dimen.dp_69)
        } else {
            // Example: with 3 items, a width W from ScreenUtils.getScreenWidth() minus dp_15, and a gap g equal
            // to dp_20 in pixels, the space is 2g and each tile gets (W - 2g) / 3, truncated to an
            // int.
            val parentWidth = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_15)
            // 间距
            val space = context.resources.getDimensionPixelOffset(R.dimen.dp_20) * (data.size - 1)
            // data.size is at least 1 here, because convert only runs for an existing item, so
            // this never divides by zero.
            val itemWidth = (parentWidth - space).toFloat() / data.size
            params.width = itemWidth.toInt()
        }
        layout.layoutParams = params
        // 封面图
        AppImageUtils.loadImageWithDefaults(
            context as FragmentActivity,
            item.detailPicUrl, binding.ivImage, cache = false, placeholderResId = 0
        )

        // 更新订阅类型
        EnhanceUtils.updateVipIconDefault(item, binding.ivVip, icon = AppUseUtils.resolveThemeAttrResId(R.attr.textAiStyleDrawable, context))
    }
}
