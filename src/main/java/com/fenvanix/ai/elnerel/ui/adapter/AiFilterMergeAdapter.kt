/*
 * Binds merge filter thumbnails from EnhanceInfoBean items, highlighting the row whose layout
 * position equals selectedPosition and showing either a coins tag or a VIP icon for each item. The
 * caller owns selectedPosition and must refresh the rows after changing it, because the adapter
 * never notifies itself.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemMergeFilterBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.gone

class AiFilterMergeAdapter(layoutResId: Int = R.layout.item_merge_filter, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemMergeFilterBinding>>(
        layoutResId,
        data
    ) {



    override fun convert(
        holder: BaseDataBindingHolder<ItemMergeFilterBinding>,
        item: EnhanceInfoBean,
    ) {
        holder.dataBinding?.apply {
            val ivVip = this.ivVip
            val rootLayout = this.rootLayout
            val tagView = this.tagView
            enhanceInfo = item
            AppImageUtils.loadImageWithDefaults(
                context as FragmentActivity,
                item.originPicUrl,
                ivImage,
                true
            )
            // Every bound item has aiType overwritten with this constant, so displaying a row
            // changes the bean as a side effect.
            item.aiType = 100001
            if (selectedPosition == holder.layoutPosition) {
                rootLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_img_select_bg, context)
                )
            } else {
                rootLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_drawable_1, context)
                )
            }
            // For coins-limited items the return leaves convert at once, so updateVipIcon is
            // skipped and ivVip stays gone.
            if (EnhanceUtils.isCoinsFreeLimited(item.vipOnly,item.freeLimitType)) {
                ivVip.gone()
                tagView.setCoinsViewShow(true)
                tagView.setCoinsCheap(false)
                return
            } else {
                // The coins tag is hidden explicitly because rows are recycled; a row reused from
                // a coins item would otherwise keep showing it.
                tagView.setCoinsViewShow(false)
            }
            EnhanceUtils.updateVipIcon(item,ivVip)
        }
    }

    /**
     * Defaults to 0, so the first row is highlighted until the caller changes it.
     */
    var selectedPosition = 0

}
