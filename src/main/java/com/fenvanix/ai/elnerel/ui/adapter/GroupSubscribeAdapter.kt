/*
 * Binds uniformly styled subscription plan cards whose size depends on how many plans the adapter
 * holds. The card whose productId matches selectedPurchase is highlighted. Width is split evenly
 * across one to three plans and fixed beyond that, and height follows width. The price shown
 * depends on both selection and the free-days flag.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeNormalBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.common.setVisible

class GroupSubscribeAdapter(layoutResId: Int = R.layout.item_custom_subscribe_normal, data: MutableList<PurchaseInfoBean>? = null)  :
    BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemCustomSubscribeNormalBinding>>(layoutResId, data) {
    var selectedPurchase: PurchaseInfoBean? = null
    var selectionActive: Boolean = false

    override fun convert(holder: BaseDataBindingHolder<ItemCustomSubscribeNormalBinding>, item: PurchaseInfoBean) {
        val binding = holder.dataBinding ?: return

        val iconImage = binding.tvHot
        val planLayout = binding.planLayout
        val rootLayout = binding.rootLayout
        val priceText = binding.priceText
        val titleText = binding.titleText

        var rootLayoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams

        val availableWidth = (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_347))

        // One to three plans share availableWidth evenly; with four or more, each card takes a
        // fixed dimension instead. Example: an availableWidth of 900 px with three plans gives 300
        // px per card.
        val itemSize : Float = when(data.size) {
            1 -> availableWidth.toFloat()
            2 -> availableWidth/2f
            3 -> availableWidth/3f
            else -> context.resources.getDimensionPixelOffset(2131166156).toFloat()
        }

        rootLayoutParams.apply {
            width = itemSize.toInt()
            // Height is width divided by 0.9, so a 300 px card is 333 px tall after truncation.
            height = (itemSize/(0.9f)).toInt()
        }
        rootLayout.layoutParams = rootLayoutParams

        if (selectedPurchase?.productId == item.productId) {
            planLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.prime_color,context))
            titleText.setTextColor(context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.prime_txt_contrast,
                    context
                )
            ))
            // Only the selected plan switches to googleFreePrice when isFreeDays is true. A null
            // isFreeDays counts as false.
            if (item.isFreeDays == true) {
                priceText.text = item.googleFreePrice ?: ""
            } else {
                priceText.text = item.googlePrice ?: ""
            }
        } else {
            titleText.setTextColor(context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.primary_text,
                    context
                )
            ))
            planLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.divider_color,context))
            // Unselected plans always show googlePrice, even when they offer free days.
            priceText.text = item.googlePrice ?: ""
        }
        if (item.hot == EnumSwitchState.SWITCH_OPEN.value) {
            iconImage.setVisible()
        } else {
            // INVISIBLE rather than gone keeps the badge's space, so cards with and without the
            // hot flag keep the same layout.
            iconImage.visibility = View.INVISIBLE
        }
        titleText.text = SubscribeUtils.getMemberTypeName(item.memberType)
    }
}
