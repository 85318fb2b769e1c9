/*
 * Binds a LocalMedia item to a grid cell by loading its path into ivImage as a rounded image
 * through AppImageUtils, with the radius taken from ConvertUtils.dp2px(12f).
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.databinding.ItemPictureSelectBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppImageUtils

class PictureSelectSelectAdapter(layoutResId: Int, data: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemPictureSelectBinding>>(layoutResId, data) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPictureSelectBinding>,
        item: LocalMedia
    ) {
        holder.dataBinding?.apply {
            // The adapter's context is cast to FragmentActivity, so the adapter must be attached
            // under a FragmentActivity or this cast throws.
            AppImageUtils.loadRoundedImageWithDefaults(
                context as FragmentActivity,
                item.path,
                image,
                ConvertUtils.dp2px(12f)
            )
        }
    }
}
