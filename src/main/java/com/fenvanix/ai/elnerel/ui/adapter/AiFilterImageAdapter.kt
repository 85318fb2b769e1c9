/*
 * Shows a horizontal set of image URLs. The selected item is drawn larger, with a smaller corner
 * radius and no left margin. For non-VIP users, every item except the first carries a lock
 * overlay. setCurrentPos redraws the whole list, and each bind rewrites the size and margin so a
 * recycled view does not keep another item's layout.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterImageBinding
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiFilterImageAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemAiFilterImageBinding>>(R.layout.item_ai_filter_image) {

    /**
     * Starts at 0, so the first item is selected by default.
     */
    private var currentPos: Int = 0

    fun getCurrentPo(): Int = currentPos

    fun setCurrentPos(current: Int) {
        currentPos = current
        // The previous index is not stored, so the whole list is refreshed instead of just the two
        // changed rows.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAiFilterImageBinding>,
        item: String
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val ivImagePrams = binding.ivImage.layoutParams as RelativeLayout.LayoutParams
            val llViewPrams = binding.llView.layoutParams as RelativeLayout.LayoutParams
            // VIP users see no lock at all; others see it on every position except 0.
            if (AppPrefs.instance.isVip()) {
                binding.rlLock.visibility = View.GONE
            } else {
                if (holder.layoutPosition == 0) {
                    binding.rlLock.visibility = View.GONE
                } else {
                    binding.rlLock.visibility = View.VISIBLE
                }
            }
            // Selected item: margin_48 square, 4dp radius, no left margin. Other items: margin_40
            // square, 6dp radius, margin_4 left margin.
            if (currentPos == holder.layoutPosition) {
                AppImageUtils.loadRoundedImage(
                    context as FragmentActivity,
                    item,
                    binding.ivImage,
                    SizeUtils.dp2px(4f)
                )
                ivImagePrams.width = context.resources.getDimensionPixelOffset(R.dimen.margin_48)
                ivImagePrams.height = context.resources.getDimensionPixelOffset(R.dimen.margin_48)
                llViewPrams.leftMargin = 0
            } else {
                AppImageUtils.loadRoundedImage(
                    context as FragmentActivity,
                    item,
                    binding.ivImage,
                    SizeUtils.dp2px(6f)
                )
                ivImagePrams.width = context.resources.getDimensionPixelOffset(R.dimen.margin_40)
                ivImagePrams.height = context.resources.getDimensionPixelOffset(R.dimen.margin_40)
                llViewPrams.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_4)
            }
            // The params are assigned back so the views lay out again with the sizes set in
            // whichever branch ran.
            binding.ivImage.layoutParams = ivImagePrams
            binding.llView.layoutParams = llViewPrams
        }
    }
}
