/*
 * Binds rule banners for the image-to-video feature. It sets the item on the binding and draws its
 * local drawable cropped with rounded corners.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ItemImageToVideoRuleBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class ImageToVideoRuleAdapter (layoutResId: Int, list: MutableList<BannerBean>?) :
    BaseQuickAdapter<BannerBean, BaseDataBindingHolder<ItemImageToVideoRuleBinding>>(layoutResId, list){
    override fun convert(
        holder: BaseDataBindingHolder<ItemImageToVideoRuleBinding>,
        item: BannerBean
    ) {
        holder.dataBinding?.apply {
            banner=item

            val activity = context as FragmentActivity
            // A null localImage falls back to resource id 0. The corner radius in pixels is
            // ConvertUtils.dp2px(12f) truncated to Int.
            val localImage = item.localImage?:0

            AppImageUtils.loadCroppedRoundedResource(activity, localImage, ivImage, cornerRadius = ConvertUtils.dp2px(12f).toInt())


        }
    }
}
