/*
 * Binds style template cards for a selection list, each showing a gender-specific picture, a title
 * and a VIP badge. convert always hides the video view and shows the image. It then takes card
 * height, bottom margin, title margins, text size and template icon from one of two presets chosen
 * by style. Taps on the overlay pass the item to the callback given at construction.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.util.TypedValue
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookModelSelectBinding
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeObserver
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class AiYearbookModelSelectAdapter(val callback: EnhanceRecodeObserver) : BaseQuickAdapter<EnhanceInfoBean,
        BaseDataBindingHolder<ItemAiYearbookModelSelectBinding>>(
    R.layout.item_ai_yearbook_model_select
) {
    /**
     * Only 1 picks the compact preset; any other value, including the default 0, picks the larger
     * one.
     */
    var style: Int = 0

    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookModelSelectBinding>, item: EnhanceInfoBean) {
        val binding = holder.dataBinding ?: return
        binding.apply {
            //模板图标
            val thumbnail = binding.thumbnail
            //卡片
            val card = binding.card
            //主图图片
            val placeholder = binding.ivImage
            //样式名称
            val title = binding.titleView

            // Sets the data binding variable so the layout's bound expressions read this item.
            info = item

            // A missing portraitStyleGenderVo or picUrl gives an empty string.
            val imageUrl = item.portraitStyleGenderVo?.picUrl ?: ""
            //隐藏视频
            binding.videoView.setGone()
            //显示图片
            placeholder.setVisible()
            AppImageUtils.loadImage(
                context as FragmentActivity,
                imageUrl,
                placeholder,
                true,
                context.getColor(AppUseUtils.getAttrResId(R.attr.bg_f7f200_131315, context))
            )

            // The casts require card to be the item's root, laid out by the RecyclerView, and the
            // title to sit inside a RelativeLayout; otherwise binding throws ClassCastException.
            val cardParams = card.layoutParams as RecyclerView.LayoutParams
           val textParams = title.layoutParams as RelativeLayout.LayoutParams
            // Compact preset: card height dp_117, title margins dp_9, text sp_40 and the
            // icon_model1 attribute. The other preset uses height dp_194, bottom margin and title
            // margins dp_36, text sp_39 and icon_model.
            if (style == 1) {
                cardParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp_117)
                cardParams.bottomMargin = context.resources.getDimensionPixelOffset(2131166337)

                textParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_9)
                textParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.dp_9)
                title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_40)
                )
                thumbnail.setImageResource(AppUseUtils.getAttrResId(R.attr.icon_model1, context))
            } else {
                cardParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp_194)
                cardParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_36)

                textParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_36)
                textParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.dp_36)
                thumbnail.setImageResource(AppUseUtils.getAttrResId(R.attr.icon_model, context))
                title.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.sp_39)
                )
            }

            // The params objects were changed in place, and assigning them back is what makes the
            // views request a new layout.
            card.layoutParams = cardParams
            title.layoutParams = textParams

            // Recreated on every bind so the lambda refers to the current item.
            binding.overlay.setOnClickListener(OnSingleClickListener { callback.invoke(item) })
            // Changes the bound bean itself and runs before the VIP check, so updateVipIconDefault
            // sees this aiType.
            item.aiType = 47
            EnhanceUtils.updateVipIconDefault(item, binding.ivVip)
        }
    }


}
