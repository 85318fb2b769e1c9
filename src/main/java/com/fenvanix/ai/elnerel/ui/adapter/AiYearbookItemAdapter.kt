/*
 * Binds each image URL string in the list to one image view and loads it through GlideImageLoader,
 * passing R.color.color_db for both trailing color arguments. The scale type depends on how many
 * URLs the whole list holds, not on the item itself.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookRecodeItemBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiYearbookItemAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemAiYearbookRecodeItemBinding>>(R.layout.item_ai_yearbook_recode_item) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAiYearbookRecodeItemBinding>, item: String
    ) {
        holder.dataBinding?.let { binding ->
            if (data.size == 1) {
                binding.imageView.scaleType = ImageView.ScaleType.MATRIX
            } else {
                binding.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The cast requires the adapter's context to be a FragmentActivity; any other context
            // throws ClassCastException.
            GlideImageLoader.loadUrlFadeNoSpinner(
                context as FragmentActivity,
                item,
                binding.imageView,
                false,
                R.color.color_db,
                R.color.color_db
            )
        }
    }
}
