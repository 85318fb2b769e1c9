/*
 * Binds each enhancement style to a square grid cell: its title, a rounded preview image with a
 * blur-hash placeholder, a selected or unselected background, a completed mark when a cached
 * result exists, and either a coin-cost tag or the default VIP icon. The cell is highlighted when
 * selectedPosition equals the holder's layout position, so the caller must update that field and
 * refresh the affected cells. The coin tag and the VIP icon never show together: the coin branch
 * hides the VIP icon and returns early, and the fall-through hides the coin tag before setting the
 * VIP icon.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemStyleSquareBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class SquareResultAdapter(layoutResId: Int, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemStyleSquareBinding>>(
        layoutResId, data
    ) {
    /**
     * Defaults to 0, so the first cell starts highlighted; a value outside the list highlights no
     * cell.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemStyleSquareBinding>, item: EnhanceInfoBean) {
        val binding = holder.dataBinding ?: return

        val coinsTagView = binding.coinsTagView
        val vipFilterImage = binding.ivVipFilter
        val completeImage = binding.ivComplete
        val selectedBackground = binding.selectedBackground

        binding.titleText.text = EnhanceUtils.getDisplayTitle(item)

        // The cast requires the adapter's context to be a FragmentActivity; any other context
        // throws ClassCastException.
        val activity = context as FragmentActivity

        // 加载图片
        val previewPicUrl = EnhanceUtils.getPreviewPicUrl(item)
        AppImageUtils.loadRoundedImageWithBlurHash(
            activity,
            previewPicUrl,
            binding.ivImage,
            context.resources.getDimensionPixelOffset(R.dimen.common_8dp_px),
            item.originPicUrlBlurHash ?: ""
        )

        // 绑定背景信息
        if (selectedPosition == holder.layoutPosition) {
            // The selected state sets a background resource while the unselected state resolves a
            // colour, so the two attributes must point at a drawable and a colour respectively.
            selectedBackground.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.squareCommon2Selected, context))
        } else {
            selectedBackground.setBackgroundColor(
                context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.squareCommon3UnSelected, context))
            )
        }
        // The completed mark depends only on whether ResultEnhanceData holds a cached result for
        // this item.
        if (ResultEnhanceData.findCachedImageInfo(item) == null) {
            setGone(completeImage)
        } else {
            setVisible(completeImage)
        }

        if (EnhanceUtils.isCoinsFreeLimited(item.vipOnly, item.freeLimitType)) {
            val coinsConfig = item.functionCoinsConfig
            // The coin tag shows unless the config explicitly sets useCoins to 0; a missing config
            // or a null useCoins still counts as costing coins.
            if (coinsConfig == null || coinsConfig.useCoins == null || coinsConfig.useCoins != 0) {
                // 绑定金币数信息
                setGone(vipFilterImage)
                coinsTagView.setCoinsInfo(item.functionCoinsConfig)
                // Returning here skips the coin-tag hiding and VIP icon setup below.
                return
            }
        }

        coinsTagView.setCoinsViewShow(false)
        EnhanceUtils.updateVipIcon(
            item,
            vipFilterImage,
            AppUseUtils.resolveThemeAttrResId(R.attr.common2, context),
            View.GONE
        )
    }
}
