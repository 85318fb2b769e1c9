/*
 * Shows a list of drawable resource ids as images, one per row, each loaded into ivImage with a
 * fade through GlideImageLoader.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemPhotoDescBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiPhotoDescAdapter :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemPhotoDescBinding>>(R.layout.item_photo_desc) {

    override fun convert(holder: BaseDataBindingHolder<ItemPhotoDescBinding>, item: Int) {
        holder.dataBinding?.let {
            // The adapter's context is cast to FragmentActivity, so the list must sit in one or
            // the cast throws; the Int item is the resource passed to the loader.
            GlideImageLoader.loadResourceFade(
                context as FragmentActivity, item, it.ivImage, false
            )
        }
    }
}
