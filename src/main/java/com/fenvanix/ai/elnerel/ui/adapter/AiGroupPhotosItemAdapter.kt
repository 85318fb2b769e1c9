/*
 * Binds one image URL into a square tile for the inner 3-column grid of each history record. Every
 * bind recomputes the tile side from the screen width and writes it to the tile's layout params
 * before the image loads. This keeps the tiles the same size whatever the image dimensions.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemGroupPhotosImageBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiGroupPhotosItemAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemGroupPhotosImageBinding>>(R.layout.item_group_photos_image) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupPhotosImageBinding>,
        item: String
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // Three square tiles per row, matching the 3-column grid built in
            // AiGroupPhotosRecodeAdapter. If ScreenUtils.getScreenWidth() gives 1080 and the margins are 96 and 36 px,
            // each side is 948 / 3 = 316 px.
            val totalMargin= (ScreenUtils.getScreenWidth() - context.resources.getDimension(R.dimen.margin_32) - context.resources.getDimension(R.dimen.margin_12)) / 3
            // The cast requires rlView's parent to be a FrameLayout. Otherwise it throws
            // ClassCastException.
            val params = binding.rlView.layoutParams as FrameLayout.LayoutParams
            // toInt truncates the fraction. For example, a width of 1000 px with the same margins
            // gives 868 / 3 = 289.33, which becomes 289 px.
            params.height = totalMargin.toInt()
            params.width = totalMargin.toInt()
            // Reassigning layoutParams is what makes the view apply the new width and height.
            binding.rlView.layoutParams = params
            // The cast needs a FragmentActivity host. The last argument is 12 dp converted to
            // pixels for the device density.
            GlideImageLoader.loadUrl(
                context as FragmentActivity,
                item,
                binding.ivImage,
                SizeUtils.dp2px(12f)
            )
       }
    }
}
