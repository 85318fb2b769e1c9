/*
 * Stacks the crop image view and the overlay that draws its crop frame, and keeps the two frames
 * in step.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cropImageView = GestureCropImageView(context)
    val overlayView = OverlayView(context)

    init {
        addView(cropImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(overlayView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        cropImageView.cropBoundsChangeListener = { overlayView.setCropRect(it) }
        overlayView.cropRectChangeListener = { rect ->
            cropImageView.setCropRect(rect)
            cropImageView.setImageToWrapCropBounds(false)
        }
    }

    fun getCropImageView(): GestureCropImageView = cropImageView
}
