/*
 * Shows one image tile per BannerBean and draws a selection frame around the row whose title
 * matches selectedBanner. Every other row gets a plain themed background.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ItemStyleSelectBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class StyleSelectAdapter : BaseQuickAdapter<BannerBean, BaseDataBindingHolder<ItemStyleSelectBinding>> {
    constructor(layoutResId: Int, data: MutableList<BannerBean>?) : super(layoutResId, data)

    /**
     * Read only inside convert, so setting it changes nothing on screen until the rows are bound
     * again.
     */
    var selectedBanner: BannerBean?=null

    override fun convert(
        holder: BaseDataBindingHolder<ItemStyleSelectBinding>,
        item: BannerBean
    ) {
        val dataBinding = holder.dataBinding
        // Returns with the row unbound when the holder has no binding.
        if(dataBinding == null){
            return
        }
        dataBinding.apply {
            // The context is cast to FragmentActivity, so this adapter works only when its
            // RecyclerView lives in an activity of that type.
            AppImageUtils.loadImageWithDefaults(context as FragmentActivity, item.fileUrl,
                ivImage,
                true,
                context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_bg, context)),
                32
            )
            // Matching is by title, so every row sharing the selected title is framed. With
            // nothing selected the left side is null, so only a row whose own title is null would
            // match.
            if(selectedBanner?.title == item.title) {
                selectLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.shape_stroke_corner, context))
            }else{
                selectLayout.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_item_bg, context)))
            }
        }
    }

}
