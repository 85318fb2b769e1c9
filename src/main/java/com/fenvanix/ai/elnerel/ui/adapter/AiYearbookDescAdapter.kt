/*
 * Shows a list of drawable resource ids, loading each one into the row's ivImage with
 * GlideImageLoader's fade loader; the items are resource ids, not URLs.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookDescBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiYearbookDescAdapter : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemAiYearbookDescBinding>>(R.layout.item_ai_yearbook_desc) {

    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookDescBinding>, item: Int) {
        holder.dataBinding?.apply {
            // The adapter's context must be a FragmentActivity, since the cast throws otherwise.
            GlideImageLoader.loadResourceFade(context as FragmentActivity, item, ivImage, false)
        }
    }

}
