/*
 * Handles a click on a control of the crop-and-rotate screen by acting on the shared
 * CropAndRotateContentView. Listener mode 0 only hides the edit panel. Any other mode undoes work,
 * and the view's own mode decides whether the crop box or the rotation is reset.
 */
package com.fenvanix.ai.elnerel.view.local

import android.view.View
import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.libMvvm.common.setGone

class CropClickListener(
    private val contentView: CropAndRotateContentView,
    private val mode: Int
) : View.OnClickListener {
    companion object {
        private const val DEFAULT_MODE: Int = 0
        private const val CROP_MODE: Int = 1
    }

    override fun onClick(v: View) {
        when (mode) {
            DEFAULT_MODE -> {
                contentView.mDataBind.cropContainer.setGone()
            }
            else -> {
                // The view's own mode picks what is reset: 1 means the crop tab, and any other
                // value is treated as rotation.
                if (contentView.mode == CROP_MODE) {
                    val cropView = contentView.mDataBind.cropView
                    cropView.resetCropArea(cropView.viewWidth, cropView.viewHeight)
                    contentView.mDataBind.cropView.setCropMode(CropAndRotateView.CropModeEnum.FIT_IMAGE)
                    // Reselect the first menu entry so the highlight matches the reset crop mode;
                    // the emptiness check avoids an index error on an empty menu.
                    if (contentView.detailAdjustAdapter.data.isNotEmpty()) {
                        contentView.detailAdjustAdapter.selectedItem = contentView.detailAdjustAdapter.data[0] as OperaMenuBean
                        contentView.detailAdjustAdapter.notifyDataSetChanged()
                    }
                } else {
                    val cropView = contentView.mDataBind.cropView
                    // Rotate back to the original orientation
                    cropView.rotateBy(0F - cropView.currentDegrees)
                    // Reloading currentBitmap also drops any flip, since flips load a new bitmap
                    // into the crop view.
                    Glide.with(contentView).load(contentView.currentBitmap).into(contentView.mDataBind.cropView)
                    contentView.mDataBind.hintText.setGone()
                    // With nothing left to undo, no entry stays highlighted.
                    contentView.detailAdjustAdapter.selectedItem = null
                    contentView.detailAdjustAdapter.notifyDataSetChanged()
                }
            }
        }

    }
}
