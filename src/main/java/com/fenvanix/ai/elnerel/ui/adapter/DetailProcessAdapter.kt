/*
 * Binds each RecentProcessBean row to a rounded thumbnail. convert first resizes the item
 * container, then picks an image URL by aiType and hands it to AppImageUtils with a dp_8 corner
 * radius. Every branch casts context to FragmentActivity, so the adapter must be attached inside a
 * FragmentActivity.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.databinding.ItemDeatilProcessBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class DetailProcessAdapter :
    BaseQuickAdapter<RecentProcessBean, BaseDataBindingHolder<ItemDeatilProcessBinding>>(R.layout.item_deatil_process) {

    override fun convert(holder: BaseDataBindingHolder<ItemDeatilProcessBinding>, item: RecentProcessBean) {
        // If the holder has no data binding, nothing can be shown, so the row is left untouched.
        val dataBinding = holder.dataBinding ?: return

        val container = dataBinding.container
        val iconImage = dataBinding.ivImage

        val layoutParams = container.layoutParams as ConstraintLayout.LayoutParams
        // The container width is ScreenUtils.getScreenWidth() minus the dp_15 pixel offset, recomputed on every
        // bind. Assigning layoutParams back on the next line is what makes the view apply the new
        // width.
        layoutParams.width = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_15)
        container.layoutParams = layoutParams

        when (item.aiType) {
            47 -> {
                // 风格任务显示增强图
                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity,
                    item.portraitStyleTask?.enhancePicUrl,
                    iconImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_8)
                )
            }
            100001 -> {
                // 图生图风格任务优先显示第一张增强图，否则显示原图
                val enhancePicUrlList = item.imgToImgStyleTask?.enhancePicUrlList ?: mutableListOf()
                // For example, a list [a, b] shows a. An empty or null list falls back to
                // originPicUrl, and a missing imgToImgStyleTask yields an empty string as the
                // model.
                val displayUrl = if (enhancePicUrlList.isNotEmpty()) {
                    enhancePicUrlList[0]
                } else {
                    item.imgToImgStyleTask?.originPicUrl ?: ""
                }
                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity,
                    displayUrl,
                    iconImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_8)
                )
            }
            else -> {
                // Any other aiType reads historyPicture, so a null historyPicture passes a null
                // URL to the loader.
                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity,
                    item.historyPicture?.enhancePicUrl,
                    iconImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dp_8)
                )
            }
        }
    }
}
