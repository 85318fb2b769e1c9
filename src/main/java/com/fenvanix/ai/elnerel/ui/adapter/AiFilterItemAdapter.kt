/*
 * Shows the styles of one filter category as animated preview tiles, with tile size chosen by
 * itemType. Animation state lives on each EnhanceInfoBean, in isOpenAnim and animatorSet.
 * startAnimations and stopAnimations receive the positions entering or leaving view, flip the flag
 * and set the item again so it is rebound. onViewRecycled cancels the animator and clears the flag
 * when a tile's holder is recycled.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemFilterItemBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class AiFilterItemAdapter(val itemType: Int) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemFilterItemBinding>>(R.layout.item_filter_item) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemFilterItemBinding>, item: EnhanceInfoBean
    ) {
        holder.dataBinding?.apply {
            enhanceInfo = item
            // Sizes by itemType: 0 is dx_108 wide by dx_75 high, 1 is dx_79 by dx_90, and 3 or any
            // other value is dx_168 by dx_79. For example, itemType 2 takes the else branch and
            // gets the same tile as 3.
            when (itemType) {
                0 -> {
                    val displayWidth = context.resources.getDimensionPixelOffset(R.dimen.dx_108)
                    val displayHeight = context.resources.getDimensionPixelOffset(R.dimen.dx_75)
                    bindItemView(this, item, displayWidth, displayHeight)
                }
                1 -> {
                    val displayWidth = context.resources.getDimensionPixelOffset(R.dimen.dx_79)
                    val displayHeight = context.resources.getDimensionPixelOffset(R.dimen.dx_90)
                    bindItemView(this, item, displayWidth, displayHeight)
                }
                3 -> {
                    val displayCommon = context.resources.getDimensionPixelOffset(R.dimen.dx_168)
                    val displayPause = context.resources.getDimensionPixelOffset(R.dimen.dx_79)
                    bindItemView(this, item, displayCommon, displayPause)
                }

                else -> {
                    val displayPause = context.resources.getDimensionPixelOffset(R.dimen.dx_79)
                    val displayCommon = context.resources.getDimensionPixelOffset(R.dimen.dx_168)
                    bindItemView(this, item, displayCommon, displayPause)
                }
            }
        }

    }


    private fun bindItemView(
        binding: ItemFilterItemBinding,
        item: EnhanceInfoBean,
        displayWidth: Int,
        displayHeight: Int
    ) {
        with(binding) {
            // The container and the preview view are given the same width and height. resetViews
            // then runs with the item before setViewType.
            val llp =
                containerLayout.layoutParams as FrameLayout.LayoutParams
            llp.width = displayWidth
            llp.height = displayHeight
            containerLayout.layoutParams = llp
            previewView.resizeImages(displayWidth, displayHeight)
            previewView.resetViews(item)
            previewView.setViewType(item)
            item.aiType = 100001
            EnhanceUtils.updateVipIconDefault(item, ivVip)
        }

    }

    override fun onViewRecycled(holder: BaseDataBindingHolder<ItemFilterItemBinding>) {
        super.onViewRecycled(holder)
        // Cancelling the animator and clearing isOpenAnim lets startAnimations restart this tile
        // the next time its position becomes visible, since startAnimations only acts on items
        // whose flag is false.
        val item = data.getOrNull(holder.layoutPosition) ?: return
        item.animatorSet?.cancel()
        item.isOpenAnim = false
        AppLogUtils.log("onViewRecycled", "停止动画")
    }


    /**
     * The first argument is only used in the log message; AiFilterAdapter passes the row's layout
     * position there.
     */
    fun startAnimations(scrollState: Int, startVideos: MutableList<Int>) {
        // Any exception, such as a position outside data, is printed and ends the loop, so later
        // positions in the same list are skipped.
        try {
            with(startVideos) {
                forEach { itemPosition ->
                    val item = data[itemPosition]
                    // Only animation-type items that are not already running are touched, so
                    // repeated visibility reports for the same position cause no extra rebinds.
                    // setData replaces the item at that index and triggers its rebind.
                    if (item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value && item.isOpenAnim == false) {
                        item.isOpenAnim = true
                        AppLogUtils.log("滤镜动画状态", "开始动画---$scrollState-$itemPosition")
                        setData(itemPosition, item)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun stopAnimations(scrollState: Int, hideVideos: MutableList<Int>) {
        try {
            with(hideVideos) {
                forEach { itemPosition ->
                    val item = data[itemPosition]
                    // The same check in reverse: only animation items currently flagged as running
                    // are stopped and rebound.
                    if (item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value && item.isOpenAnim == true) {
                        item.isOpenAnim = false
                        setData(itemPosition, item)
                        AppLogUtils.log("滤镜动画状态", "停止动画-$scrollState-$itemPosition")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
