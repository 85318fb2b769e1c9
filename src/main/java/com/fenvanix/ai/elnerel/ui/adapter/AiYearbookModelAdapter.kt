/*
 * Shows each AiYearbookModelBean as an image whose height is sized from the screen width, then
 * loads the bean's originPicUrl into it. The height is recomputed and reapplied on every bind.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookModelBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiYearbookModelAdapter :
    BaseQuickAdapter<AiYearbookModelBean, BaseDataBindingHolder<ItemAiYearbookModelBinding>>(R.layout.item_ai_yearbook_model) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAiYearbookModelBinding>,
        item: AiYearbookModelBean
    ) {
        holder.dataBinding?.let { binding ->
            val params = binding.ivImage.layoutParams as FrameLayout.LayoutParams
            // The height is (screen width minus margin_44 in pixels) / 3, using integer division.
            // For example, a 1080 px screen with a 44 px offset gives 1036 / 3 = 345 px. The width
            // is left unchanged.
            params.height =
                (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.margin_44)) / 3
            // Assigning the params back makes the view request layout with the new height.
            binding.ivImage.layoutParams = params
            // Unlike AiYearbookItemAdapter, this call passes true as the fourth argument and
            // supplies no color arguments.
            GlideImageLoader.loadUrlFadeNoSpinner(
                context as FragmentActivity, item.originPicUrl, binding.ivImage, true
            )
        }
    }
}
