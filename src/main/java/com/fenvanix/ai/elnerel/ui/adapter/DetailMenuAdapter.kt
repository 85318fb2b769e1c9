/*
 * Binds enhancement options from EnhanceInfoBean into cells that sit either in a horizontal list
 * or in a grid, chosen by layoutMode. Each item takes one of three looks. Type 2 uses a local
 * drawable, an aiType accepted by EnhanceTypeUtils.isAlgorithm100001 shows a rounded filter
 * preview, and every other item shows a white-tinted icon. Each branch also sets the title's line
 * limit, the cell's top margin and its VIP badge, and the changed layout params are assigned back
 * to the root at the end.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.fenvanix.ai.elnerel.R
import android.graphics.PorterDuff
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailMenuBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class DetailMenuAdapter(layoutResId: Int = R.layout.item_detail_menu, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemDetailMenuBinding>>(
        layoutResId, data
    ) {
    var itemType: Int = 0
    var layoutMode: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemDetailMenuBinding>,
        item: EnhanceInfoBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            val firstIcon = binding.ivVip
            val secondIcon = binding.ivImage
            val topContainer = binding.titleText
            val fiveContainer = binding.rlFilterImage
            val fourContainer = binding.rlImage
            val baseContainer = binding.rootLayout
            binding.setEnhanceInfo(item)
            // Mode 1 is a horizontal list, otherwise the items sit in a grid
            val baseLayoutParams = if (layoutMode == 1) {
                // The list case needs only plain RecyclerView.LayoutParams, and the cell wraps its
                // content.
                val baseLayoutParams = baseContainer.layoutParams as RecyclerView.LayoutParams
                baseLayoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT
                baseLayoutParams
            } else {
                // This cast needs the RecyclerView to use a GridLayoutManager whenever layoutMode
                // is not 1; with any other manager it throws. The cell fills its span width.
                val baseLayoutParams = baseContainer.layoutParams as GridLayoutManager.LayoutParams
                baseLayoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                baseLayoutParams
            }
            // Items of type 2 skip the aiType check and always use the icon container with a local
            // resource.
            if (item.type != 2) {
                // Filter-style items hide the icon container and show the preview in its own
                // container. The preview loads with corners rounded by a fixed dimension, the
                // title is limited to one line, and the badge goes on ivVipFilter.
                if (EnhanceTypeUtils.isAlgorithm100001(item.aiType)) {
                    setGone(fourContainer)
                    setVisible(fiveContainer)
                    topContainer.maxLines = 1
                    AppImageUtils.loadRoundedImage(
                        context as FragmentActivity,
                        item.detailPicUrl,
                        binding.ivFilterImage,
                        context.resources.getDimensionPixelOffset(2131166168),
                        AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.image_detail_background, context),
                        AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.image_detail_background, context)
                    )
                    baseLayoutParams.topMargin =
                        context.resources.getDimensionPixelOffset(2131166196)
                    EnhanceUtils.updateVipIcon(
                        item,
                        binding.ivVipFilter,
                        AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.rsb_step_color, context),
                        View.GONE
                    )
                } else {
                    // Other remote items allow a two-line title and put their badge on ivVip.
                    setVisible(fourContainer)
                    setGone(fiveContainer)
                    topContainer.maxLines = 2
                    AppImageUtils.loadImage(
                        context as FragmentActivity,
                        item.detailPicUrl,
                        secondIcon,
                        false,
                        AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.image_detail_background, context),
                        AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.image_detail_background, context)
                    )
                    // -1 is opaque white as an ARGB int, and SRC_IN keeps only the icon's shape,
                    // so the loaded icon is drawn solid white.
                    secondIcon.setColorFilter(-1, PorterDuff.Mode.SRC_IN)
                    baseLayoutParams.topMargin =
                        context.resources.getDimensionPixelOffset(2131166260)
                    EnhanceUtils.updateVipIcon(
                        item,
                        firstIcon,
                        AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.rsb_progress_radius, context),
                        View.GONE
                    )
                }
            } else {
                setVisible(fourContainer)
                setGone(fiveContainer)
                topContainer.maxLines = 1
                secondIcon.clearColorFilter()
                // The image comes from item.localImage, a drawable resource, rather than from a
                // URL.
                AppImageUtils.loadResourceImage(
                    context as FragmentActivity,
                    item.localImage,
                    secondIcon,
                    false,
                    AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.image_detail_background, context),
                    AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.image_detail_background, context)
                )
                baseLayoutParams.topMargin =
                    context.resources.getDimensionPixelOffset(2131166260)
                EnhanceUtils.updateVipIcon(
                    item,
                    firstIcon,
                    AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.rsb_progress_radius, context),
                    View.GONE
                )
            }
            // Assigning the params back requests a new layout, so the new width and top margin
            // take effect.
            baseContainer.layoutParams = baseLayoutParams
        }
    }

    /** The highlighted option; screens clear it with -1 and redraw the old and new rows. */
    var selectedPosition = 0
}
