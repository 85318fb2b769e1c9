/*
 * Lists photo frames in which the row whose layoutPosition equals position is drawn as selected.
 * Assigning position rebinds every row, so the old and the new selection both repaint. Each bind
 * passes the bean to the layout's vm variable, loads item.url into ivImage, then picks selected or
 * normal colors, background and shadow.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.databinding.ItemPhotoFrameBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class PhotoFrameAdapter : BaseQuickAdapter<PhotoFrameBean, BaseDataBindingHolder<ItemPhotoFrameBinding>>(R.layout.item_photo_frame) {


    /**
     * The default -1 never matches a layoutPosition, so no row is selected until a value is
     * assigned.
     */
    var position: Int = -1
        set(value){
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemPhotoFrameBinding>, item: PhotoFrameBean) {
        holder.dataBinding?.let {
            it.vm = item
            GlideImageLoader.loadUrlFade((context as FragmentActivity),item.url,it.ivImage,false)
            if(position == holder.layoutPosition){
                // The selected-state background and shadow color are looked up by name through
                // ResourceIdResolver at runtime rather than through R.
                it.rlView.setBackgroundResource(ResourceIdResolver.getDrawableId(context,"shape_blue_10"))
                it.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                it.vShadow.setShadowColor(ContextCompat.getColor(context, ResourceIdResolver.getColorId(context,"shadow_color_blue")))
            }else{
                it.rlView.setBackgroundResource(R.drawable.shape_white_10)
                it.tvTitle.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_33))
                it.vShadow.setShadowColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.bg_color))
            }
            // This is set on every bind, so a recycled row that was once selected loses its bold
            // text.
            it.tvTitle.paint.isFakeBoldText = position == holder.layoutPosition
        }
    }
}
