/*
 * Shows recent processing results as horizontal cards on the home page. Each card gets a width
 * tied to the screen, then an image and a label picked by the item's aiType. The 47 and 100001
 * values read separate task objects, and every other value falls back to historyPicture. Every
 * image load casts the adapter's context to FragmentActivity and uses a 12-dimen corner radius.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeProcessBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

/**
 * Adapter for recent image processing style display on home page
 */
class RecentProcessAdapter(
    layoutResId: Int = R.layout.item_home_process,
    data: MutableList<RecentProcessBean>? = null,
) : BaseQuickAdapter<RecentProcessBean, BaseDataBindingHolder<ItemHomeProcessBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeProcessBinding>, item: RecentProcessBean) {
        // Holders without a data binding are skipped.
        val binding = holder.dataBinding ?: return

        val typeContainer = binding.processContainer
        val typeImage = binding.ivImage
        val typeText = binding.processLabel

        // Adjust container width based on screen size
        val paddingParams = typeContainer.layoutParams as ConstraintLayout.LayoutParams
        // Card width is the full screen width minus dimen_57, so each card is almost as wide as
        // the screen.
        paddingParams.width = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dimen_57)
        typeContainer.layoutParams = paddingParams

        when (item.aiType) {
            // Handle portrait style processes
            47 -> {
                // The label comes from the nested style name. Any null in the chain leaves the
                // text empty.
                val portraitStyleTask = item.portraitStyleTask
                typeText.text = portraitStyleTask?.portraitStyleVo?.portraitStyleName
                AppImageUtils.loadRoundedImageWithDefaults(
                    this.context as FragmentActivity,
                    item.portraitStyleTask?.enhancePicUrl,
                    typeImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                )
            }
            // Handle image-to-image style processes
            100001 -> {
                val imgToImgStyleTask = item.imgToImgStyleTask
                // A null task or list falls back to an empty list.
                val imageList = imgToImgStyleTask?.enhancePicUrlList ?: arrayListOf()
                // The first enhanced URL is preferred. If there is none, the origin URL is used,
                // or "" when that is also null.
                val imageUrl = if (imageList.isNotEmpty()) {
                    imageList[0]
                } else {
                    item.imgToImgStyleTask?.originPicUrl ?: ""
                }
                AppImageUtils.loadRoundedImageWithDefaults(
                    this.context as FragmentActivity,
                    imageUrl,
                    typeImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                )
                typeText.text = item.imgToImgStyleTask?.imgToImgStyleName
            }
            // Handle all other processes
            else -> {
                // Every other aiType reads historyPicture. A null picture passes a null URL and
                // clears the label.
                AppImageUtils.loadRoundedImageWithDefaults(
                    this.context as FragmentActivity,
                    item.historyPicture?.enhancePicUrl,
                    typeImage,
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
                )
                typeText.text = item.historyPicture?.title
            }
        }
    }
}
