/*
 * Binds the uncrop result strip: the selected record shows in a larger dp_60 frame raised to the
 * top, while the other records sit in a dp_52 frame pushed down by dp_56. Each bind edits the
 * layout params of the frame and the container and then reassigns them, so the new size and margin
 * take effect.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemAiUncropRecodeBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class AiUncropRecodeAdapter(layoutResId: Int = R.layout.item_ai_uncrop_recode, data: MutableList<ImageInfoBean>? = null) :
    BaseQuickAdapter<ImageInfoBean, BaseDataBindingHolder<ItemAiUncropRecodeBinding>>(
        layoutResId,
        data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemAiUncropRecodeBinding>, item: ImageInfoBean) {
        holder.dataBinding?.apply {
            val vIvImage = this.ivImage

            val vClContainer = this.container
            val frameLayout = this.frame
            val frameLayoutParams = frameLayout.layoutParams as FrameLayout.LayoutParams
            val imageLayoutParams = vClContainer.layoutParams as RecyclerView.LayoutParams
            if (selectedPosition == holder.layoutPosition) {
                frameLayoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
                frameLayoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp_60)
                // Passes dp_56 as the rounding value here and dp_12 for unselected rows; a null
                // enhancePicUrl is passed as an empty string.
                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity,
                    item.enhancePicUrl ?: "",
                    vIvImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_56),
                )
                // Both branches set width, height and topMargin, so a recycled row never keeps the
                // other state's size.
                imageLayoutParams.topMargin = 0
            } else {
                frameLayoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.dp_52)
                frameLayoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp_52)

                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity,
                    item.enhancePicUrl ?: "",
                    vIvImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_12),
                )

                imageLayoutParams.topMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_56)
            }

            // frame is the same view as frameLayout; reassigning the params is what applies the
            // changed width and height.
            frame.layoutParams = frameLayoutParams
            vClContainer.layoutParams = imageLayoutParams

        }

    }

    /**
     * Defaults to 0, which selects the first record; the caller must rebind the rows after
     * changing it.
     */
    var selectedPosition = 0
}
