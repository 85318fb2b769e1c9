/*
 * Shows each AiPhotoModelBean as an image tile whose height is a third of the screen width minus a
 * margin, loaded from originPicUrl with a fade.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoModelBean
import com.fenvanix.ai.elnerel.databinding.ItemPhotoModelBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiPhotoModelAdapter :
    BaseQuickAdapter<AiPhotoModelBean, BaseDataBindingHolder<ItemPhotoModelBinding>>(R.layout.item_photo_model) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPhotoModelBinding>,
        item: AiPhotoModelBean,
    ) {
        holder.dataBinding?.let {
            // The cast assumes ivImage sits directly in a FrameLayout, and a different parent
            // would throw here.
            val param = it.ivImage.layoutParams as FrameLayout.LayoutParams
            // ScreenUtils.getScreenWidth() minus margin_44, split three ways with integer division; e.g. 1080 and 132
            // give a height of 316.
            param.height = (ScreenUtils.getScreenWidth()-context.resources.getDimensionPixelOffset(R.dimen.margin_44)) /3
            it.ivImage.layoutParams = param
            // The image comes from originPicUrl, and the adapter's context must be a
            // FragmentActivity for this cast to succeed.
            GlideImageLoader.loadUrlFade(context as FragmentActivity, item.originPicUrl, it.ivImage,true)
        }
    }
}
