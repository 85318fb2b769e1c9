/*
 * Lists result records, each loading enhancePicUrl with 20dp converted to pixels passed to the
 * loader, and showing a date and a numbered title.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.databinding.ItemPhotoRecodeBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiPhotoRecodeAdapter :
    BaseQuickAdapter<AiPhotoResultBean, BaseDataBindingHolder<ItemPhotoRecodeBinding>>(R.layout.item_photo_recode) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemPhotoRecodeBinding>,
        item: AiPhotoResultBean,
    ) {
        holder.dataBinding?.let {
            GlideImageLoader.loadUrl(
                context as FragmentActivity,
                item.enhancePicUrl,
                it.ivImage,
                SizeUtils.dp2px(20f)
            )
            // A record without completeTime falls back to the current time, so it shows today's
            // date in the yyyy.MM.dd pattern.
            it.tvTime.text= TimeUtils.millis2String(item.completeTime?: System.currentTimeMillis(),"yyyy.MM.dd")
            // The row's layout position, counted from 0, is the only format argument, so numbering
            // follows list order rather than anything stored in the bean.
            it.tvTitle.text= String.format(context.getString(R.string.ai_photo_recode_item_title),holder.layoutPosition)

        }
    }
}
