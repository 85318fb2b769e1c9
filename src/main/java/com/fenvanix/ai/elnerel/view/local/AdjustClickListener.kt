/*
 * Handles the AdjustImageView buttons, with mode choosing the action. Mode 0 hides the edit panel.
 * Mode 1 forwards the filter group and the currently displayed bitmap through the result callback
 * when any slider is non-zero, then hides the panel. Every other mode resets the preview and all
 * nine slider values to zero.
 */
package com.fenvanix.ai.elnerel.view.local

import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class AdjustClickListener(private var adjustView: AdjustImageView, private var mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                adjustView.mDataBind.sliderContainer.setGone()

            }
            1 -> {
                // All nine values at zero means nothing was adjusted, so only a log is written;
                // the panel is still hidden below.
                if (adjustView.exposureProgress == 0 && adjustView.brightnessProgress == 0
                    && adjustView.saturationProgress == 0 && adjustView.highlightProgress == 0
                    && adjustView.shadowProgress == 0 && adjustView.contrastProgress == 0
                    && adjustView.temperatureProgress == 0 && adjustView.sharpenProgress == 0
                    && adjustView.clarityProgress == 0) {
                    AppLogUtils.log("调整", "无变化")
                } else {
                    // 走调整
                    val originBitmap =
                        (adjustView.mDataBind.adjustedPhoto.drawable as BitmapDrawable).bitmap
                    if (originBitmap != null) {
                        // With no callback set, nothing is delivered, but the panel is still
                        // hidden.
                        adjustView.gpuImageResultCallback?.onGroupResult(adjustView.filterGroup,
                            originBitmap)
                    }
                }
                adjustView.mDataBind.sliderContainer.setGone()
            }
            else -> {
                // reset
                if (adjustView.bitmap != null) {
                    // Reloading the stored bitmap replaces the filtered preview with the
                    // unadjusted image.
                    Glide.with(adjustView)
                        .asBitmap().load(adjustView.bitmap)
                        .into(adjustView.mDataBind.adjustedPhoto)
                    adjustView.exposureProgress = 0
                    adjustView.brightnessProgress = 0
                    adjustView.saturationProgress = 0
                    adjustView.highlightProgress = 0
                    adjustView.shadowProgress = 0
                    adjustView.contrastProgress = 0
                    adjustView.temperatureProgress = 0
                    adjustView.sharpenProgress = 0
                    adjustView.clarityProgress = 0
                    adjustView.currentMenu = adjustView.menuItems[0]
                    adjustView.mDataBind.titleText.visibility = View.INVISIBLE
                    adjustView.mDataBind.sliderView.setVisible()
                    // Selects tab index 1, and the seek bar shows brightnessProgress, which is now
                    // 0.
                    adjustView.mDataBind.tabLayout.getTabAt(1)?.select()
                    adjustView.mDataBind.sliderView.setProgress(adjustView.brightnessProgress.toDouble())
                }
            }
        }
    }
}
