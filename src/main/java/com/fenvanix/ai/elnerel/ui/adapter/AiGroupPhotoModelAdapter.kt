/*
 * Binds each selectable model entry by setting the bean on the layout binding and loading its
 * portrait picture. It shows the pro badge only for entries marked VIP-free.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.databinding.ItemGroupPhotoSelectBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class AiGroupPhotoModelAdapter :
    BaseQuickAdapter<AiYearbookModelSelectBean, BaseDataBindingHolder<ItemGroupPhotoSelectBinding>>(R.layout.item_group_photo_select) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupPhotoSelectBinding>,
        item: AiYearbookModelSelectBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            binding.vm = item
            // The cast needs the list to sit in a FragmentActivity. A null portraitStyleGenderVo
            // passes a null URL through unchanged, and the background color is passed as the last
            // argument.
            AppImageUtils.loadImage(
                context as FragmentActivity,
                item.portraitStyleGenderVo?.picUrl,
                binding.ivImage,
                true,
                ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.bg_color)
            )
            // A null isVipFree counts as 0. A value of 1 makes the badge VISIBLE, and 0, null or
            // any other value makes it GONE, so it takes no layout space.
            if(item.isVipFree?:0 == 1){
                binding.ivPro.visibility = View.VISIBLE
            }else{
                binding.ivPro.visibility = View.GONE
            }
        }
    }
}
