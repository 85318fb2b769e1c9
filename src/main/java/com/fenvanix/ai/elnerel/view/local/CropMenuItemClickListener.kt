/*
 * Applies a tapped menu item to the crop view of the shared CropAndRotateContentView. In both
 * modes the item first becomes the adapter's selection, and the list is refreshed so the highlight
 * follows the tap. Mode 0 then rotates or flips the image and shows the reset button. Any other
 * mode switches the crop box to the chosen aspect ratio. Item types that match no branch only move
 * the highlight.
 */
package com.fenvanix.ai.elnerel.view.local

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.libMvvm.common.setVisible

class CropMenuItemClickListener(
    private val contentView: CropAndRotateContentView,
    val mode: Int
) : OnItemClickListener {
    companion object {
        private const val DEFAULT_MODE: Int = 0
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        when (mode) {
            DEFAULT_MODE -> {
                val bean = adapter.data[position] as OperaMenuBean
                contentView.detailAdjustAdapter.selectedItem = bean
                contentView.detailAdjustAdapter.notifyDataSetChanged()
                // Showing tvReset pairs with CropClickListener, which hides it again once the
                // rotation is undone.
                contentView.mDataBind.hintText.setVisible()
                when (bean.type) {
                    // rotateBy is relative, so repeated taps add up, for example two left taps
                    // give -180; the reset undoes the total by rotating by minus currentDegrees.
                    EnumAdjustType.ROTATE_LEFT_90.value -> {
                        contentView.mDataBind.cropView.rotateBy(-90f)
                    }
                    EnumAdjustType.ROTATE_RIGHT_90.value -> {
                        contentView.mDataBind.cropView.rotateBy(90f)
                    }
                    EnumAdjustType.ROTATE_ROTATE_VER.value -> {
                        // The flip is skipped when the crop view holds no bitmap; otherwise the
                        // bitmap returned by scaleBitmap with factors -1 and 1 is loaded through
                        // Glide in place of the shown image.
                        contentView.mDataBind.cropView.imageBitmap?.let {
                            val newBitmap = EnhanceImageUtils.scaleBitmap(
                                it, -1, 1
                            )
                            Glide.with(contentView).load(newBitmap).into(contentView.mDataBind.cropView)
                        }
                    }
                    // Same as the branch above, with the factors swapped to 1 and -1.
                    EnumAdjustType.ROTATE_ROTATE_HOR.value -> {
                        contentView.mDataBind.cropView.imageBitmap?.let {
                            val newBitmap = EnhanceImageUtils.scaleBitmap(
                                it, 1, -1
                            )
                            Glide.with(contentView).load(newBitmap).into(contentView.mDataBind.cropView)
                        }
                    }
                }
            }
            else -> {
                // Unlike the rotate mode, picking a ratio leaves tvReset untouched.
                val bean = adapter.data[position] as OperaMenuBean
                contentView.detailAdjustAdapter.selectedItem = bean
                contentView.detailAdjustAdapter.notifyDataSetChanged()
                when (bean.type) {
                    // Each ratio entry maps to one CropModeEnum value; FIT_IMAGE is reachable only
                    // through CropClickListener's reset.
                    EnumAdjustType.CROP_PERCENT_FREE.value -> {
                        contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.FREE)
                    }
                    EnumAdjustType.CROP_PERCENT_SQUARE.value -> {
                        contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.SQUARE)
                    }
                    EnumAdjustType.CROP_PERCENT_916.value -> {
                        contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.RATIO_9_16)
                    }
                    EnumAdjustType.CROP_PERCENT_34.value -> {
                        contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.RATIO_3_4)
                    }
                    EnumAdjustType.CROP_PERCENT_169.value -> {
                        contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.RATIO_16_9)
                    }
                    EnumAdjustType.CROP_PERCENT_43.value -> {
                        contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.RATIO_4_3)
                    }
                }
            }
        }

    }
}
