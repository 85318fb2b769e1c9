/*
 * Shows picked local media in a four-column grid. Each cell is sized square from a computed column
 * width, and Glide decodes the file at exactly that size.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemImageSelectBinding
import com.luck.picture.lib.entity.LocalMedia

class ImageSelectAdapter(layoutResId: Int, list: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseDataBindingHolder<ItemImageSelectBinding>>(
        layoutResId,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemImageSelectBinding>,
        item: LocalMedia
    ) {

        holder.dataBinding?.apply {
            val frame = frame
            val layoutParams = frame.layoutParams as GridLayoutManager.LayoutParams

            // The width is the value of ScreenUtils.getScreenWidth(), minus the dp_7 and dp_42 offsets, divided
            // by 4 and truncated. If b() gave 1080 and the offsets totalled 147 px, each cell
            // would be 233 px. The frame must sit in a GridLayoutManager list or the cast throws.
            val columnWidth =
                ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_7) - context.resources.getDimensionPixelOffset(R.dimen.dp_42)        ) / 4f).toInt()
            layoutParams.width = columnWidth
            layoutParams.height = columnWidth
            frame.layoutParams = layoutParams
            Glide.with(context).load(item.realPath)
                .override(columnWidth,columnWidth)
                .into(image)
        }
    }
}
