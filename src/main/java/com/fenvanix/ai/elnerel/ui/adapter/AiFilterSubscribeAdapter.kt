/*
 * Binds subscription plan cards from PurchaseInfoBean items using the item_ai_filter_subscribe
 * layout. Each bind sizes the card from the total item count, shows the Google price and the hot
 * tag, and styles the card as selected when its productId matches selectedItem. Callers set
 * selectedItem and refresh the rows themselves.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.common.visible

class AiFilterSubscribeAdapter :
    BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemAiFilterSubscribeBinding>>(
        R.layout.item_ai_filter_subscribe
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemAiFilterSubscribeBinding>,
        item: PurchaseInfoBean
    ) {
        holder.dataBinding?.apply {
            val layoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
            // The width depends on data.size, so when items are added or removed, cards that are
            // already bound keep their old width until they are rebound.
            val itemCount = data.size
            // With ScreenUtils.getScreenWidth() at 1080 and dp_64 at 192 px, 888 px is shared out: two cards
            // get 444 each and three get 296 each; four or more cards each take the fixed dp_92
            // width instead.
            val showItemWidth = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_64)
            // Items share the available width evenly when there are at most three of them
            val itemWidth = when (itemCount) {
                1 -> showItemWidth.toFloat()
                2 -> showItemWidth / 2.0f
                3 -> showItemWidth / 3.0f
                else -> {
                    context.resources.getDimensionPixelOffset(R.dimen.dp_92).toFloat()
                }
            }
            layoutParams.width = itemWidth.toInt()
            itemLayout.layoutParams = layoutParams
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // A null price shows as an empty string rather than keeping the previous row's text.
            tvPrice.text = item.googlePrice ?: ""
            // Matching is by productId, not by instance, so a fresh bean for the same product
            // still counts as selected.
            if (selectedItem?.productId == item.productId) {
                tvType.setTextColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.ai_static_ffffff, context)
                    )
                )
                vsLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_img_select_bg, context)
                )
                vBg.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_img_subscribe_item_day_bg, context)
                )
            } else {
                vsLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_shape_stroke_r20_fabdef_ff24f2, context)
                )
                vBg.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.ai_translucence_ffffff, context)
                    )
                )
                tvType.setTextColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.ai_normal_15_77, context)
                    )
                )
            }
            // Only a hot value equal to SWITCH_OPEN's value shows the tag; INVISIBLE keeps the
            // tag's space, so cards with and without it stay aligned.
            if (item.hot == null || item.hot != EnumSwitchState.SWITCH_OPEN.value) {
                tvHot.visibility = View.INVISIBLE
            } else {
                tvHot.visible()
            }
            tvType.text = SubscribeUtils.getMemberTypeName(item.memberType)
        }
    }

    var selectedItem: PurchaseInfoBean? = null
}
