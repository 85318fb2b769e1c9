/*
 * Binds each EnhanceInfoBean into a result row: it loads the preview image, sets the display
 * title, sets the VIP badge from a theme-resolved drawable, sizes the row's side margins from the
 * total item count, and shows a completion marker only when a cached result image exists.
 * hideComplete is read on every bind. Changing it, or the list size that drives the margins, only
 * affects rows that are bound again afterwards.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceResultBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible

class EnhanceResultAdapter(
    layoutResId: Int,
    data: MutableList<EnhanceInfoBean>?
) : BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemEnhanceResultBinding>>(
    layoutResId,
    data
) {
    var selectedPosition = 0
    /**
     * When true, the completion marker is hidden on every row whatever the cache holds.
     */
    var hideComplete = false
    override fun convert(
        holder: BaseDataBindingHolder<ItemEnhanceResultBinding>,
        item: EnhanceInfoBean
    ) {
        val binding = holder.dataBinding
        binding?.run {
            AppImageUtils.loadImageWithDefaults(
                context as FragmentActivity?,
                EnhanceUtils.getPreviewPicUrl(item),
                ivImage,
                true
            )
            label.setText(EnhanceUtils.getDisplayTitle(item))
            // The VIP drawable comes from the current theme's imgSVip attribute, so the badge
            // follows the active theme.
            val vipResId: Int = AppUseUtils.resolveThemeAttrResId(R.attr.imgSVip, context)
            EnhanceUtils.updateVipIconDefault(item, ivVip, vipResId)
            val params = container.layoutParams as RecyclerView.LayoutParams
            // The margins depend on the list size, not on this row's position. With 3 items every
            // row gets dp_29 on each side, with exactly 4 items dp_19, and with 5 or more dp_39.
            if (data.size < 4) {
                params.setMarginStart(context.resources.getDimensionPixelOffset(R.dimen.dp_29))
                params.setMarginEnd(context.resources.getDimensionPixelOffset(R.dimen.dp_29))
            } else if (data.size == 4) {
                params.setMarginStart(context.resources.getDimensionPixelOffset(R.dimen.dp_19))
                params.setMarginEnd(context.resources.getDimensionPixelOffset(R.dimen.dp_19))
            } else {
                // 多于 4 项
                params.setMarginStart(context.resources.getDimensionPixelOffset(R.dimen.dp_39))
                params.setMarginEnd(context.resources.getDimensionPixelOffset(R.dimen.dp_39))
            }
            // Reassigning layoutParams makes the view apply the changed margins on its next
            // layout.
            container.layoutParams = params
            // Every branch sets the marker's visibility explicitly, so a recycled holder never
            // keeps a stale marker. 200-series result types and hideComplete always hide it.
            // Otherwise it shows only if ResultEnhanceData finds a cached image for this item.
            if (EnhanceTypeUtils.isResultType200Series(item.aiType) || hideComplete) {
                ivComplete.gone()
            } else if (ResultEnhanceData.findCachedImageInfo(item) == null) {
                ivComplete.gone()
            } else {
                ivComplete.visible()
            }
        }
    }
}
