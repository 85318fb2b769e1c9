/*
 * Renders a list of image entries as thumbnails and highlights the one at a selected index. The
 * caller sets the selection with setPosition, which stores the index and rebinds every row.
 * convert then compares each row's layout position with that index to choose highlighted or plain
 * styling for the background, card colour and shadow. Images are loaded through GlideImageLoader
 * with the activity as context, preferring the thumbnail URL.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailFaceBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

class DetailFaceAdapter(activity: FragmentActivity) :
        BaseQuickAdapter<ImageInfoBean, BaseDataBindingHolder<ItemDetailFaceBinding>>(R.layout.item_detail_face) {

    private var mActivity: FragmentActivity = activity

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setPosition is called. An index outside the list highlights no row.
     */
    private var currentPos = 0

    fun setPosition(currentPos: Int){
        this.currentPos = currentPos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDetailFaceBinding>, item: ImageInfoBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            try {
                // Uses the original picture URL when the thumbnail URL is null or empty. Both
                // branches pass the margin_15 dimension and the error colour to the loader.
                if (TextUtils.isEmpty(item.originS3ThumbUrl)) {
                    GlideImageLoader.loadUrl(
                        mActivity, item.originPicUrl, ivImage,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_15),
                        com.fenvanix.libMvvm.R.color.color_error_image
                    )
                } else {
                    GlideImageLoader.loadUrl(
                        mActivity, item.originS3ThumbUrl, ivImage,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_15),
                        com.fenvanix.libMvvm.R.color.color_error_image
                    )
                }
            } catch (e: Exception) {
                // A load failure is only printed, so the row still receives its selection styling
                // below.
                e.printStackTrace()
            }

            // Highlighted styling resolves its drawable and colour ids by name through the
            // activity, while the plain branch uses fixed resource ids.
            if (currentPos == holder.layoutPosition) {
                //选中状态
                rlView.setBackgroundResource(ResourceIdResolver.getDrawableIdForActivity(mActivity, "shape_blue_15"))
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, ResourceIdResolver.getColorIdForActivity(mActivity, "text_color_51")))
                shadowLayout.setShadowColor(ContextCompat.getColor(context, ResourceIdResolver.getColorIdForActivity(mActivity, "shadow_color_blue")))
            }else{
                rlView.setBackgroundResource(R.drawable.shape_bg_16)
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.bg_color))
                shadowLayout.setShadowColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.bg_color))
            }
        }
    }


}
