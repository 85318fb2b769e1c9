/*
 * Receives the original and watermarked bitmaps for a result screen, stores both on the view
 * chosen by kind and sets that view's loading animation. An instance is passed wherever a
 * (Bitmap?, Bitmap?) -> Unit callback is expected. kind must match the concrete class of view,
 * because each branch casts and a mismatch throws ClassCastException.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import android.view.View
import com.fenvanix.ai.elnerel.util.AppLogUtils

/**
 * 结果页拿到原图与水印图后的共用回调：
 *  - kind = 0  -> AiFittingResultView
 *  - kind = 1  -> EnhanceResultView
 *  - kind = 2  -> LinkedinResultView
 *  - kind = else -> SquareResultView（兜底）
 */
internal class ResultBitmapLoader(
    private val view: BaseResultView,
    private val kind: Int,
) : (Bitmap?, Bitmap?) -> Unit {

    /**
     * Either bitmap may be null; it is stored as given, with no check.
     */
    override fun invoke(originBitmap: Bitmap?, waterBitmap: Bitmap?) {
        when (kind) {
            0 -> { // AiFittingResultView
                val v = view as AiFittingResultView
                v.originBitmap = originBitmap
                v.waterBitmap = waterBitmap
                v.mDataBind.resultImage.loadingAnimation.visibility = View.VISIBLE
            }
            1 -> { // EnhanceResultView
                val v = view as EnhanceResultView
                v.originBitmap = originBitmap
                v.waterBitmap = waterBitmap
                // Only the Enhance branch can hide the animation. For example, with mIsAutoExpand
                // false, canRestartTask() true and enhanceIndex 0, it becomes GONE; the same case
                // with enhanceIndex 1 shows it.
                if (v.mIsAutoExpand) {
                    v.mDataBinding.resultImage.loadingAnimation.visibility = View.VISIBLE
                } else {
                    if (v.canRestartTask() && v.enhanceIndex == 0) {
                        v.mDataBinding.resultImage.loadingAnimation.visibility = View.GONE
                    } else {
                        v.mDataBinding.resultImage.loadingAnimation.visibility = View.VISIBLE
                    }
                }
            }
            2 -> { // LinkedinResultView
                val v = view as LinkedinResultView
                v.originBitmap = originBitmap
                v.waterBitmap = waterBitmap
                v.mDataBind.resultImage.loadingAnimation.visibility = View.VISIBLE
            }
            else -> { // SquareResultView（兜底）
                val v = view as SquareResultView
                // Only the fallback branch logs, and it does so before the bitmaps are stored.
                AppLogUtils.log("检测成功","loadImageView")
                v.originBitmap = originBitmap
                v.waterBitmap = waterBitmap
                v.mDataBind.resultImage.loadingAnimation.visibility = View.VISIBLE
            }
        }
    }
}
