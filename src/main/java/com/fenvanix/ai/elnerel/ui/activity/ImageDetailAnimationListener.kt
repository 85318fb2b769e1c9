/*
 * Applies each frame of an Int ValueAnimator as the bottom margin of shared RelativeLayout params.
 * Mode 0 moves the category list; other modes move the icon row.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.widget.RelativeLayout

/**
 * Bottom margin animation listeners for ImageDetailActivity, chosen by [mode]
 */
class ImageDetailAnimationListener(private val layoutParams: RelativeLayout.LayoutParams, private val activity: ImageDetailActivity, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
        // Reassigning layoutParams, not only changing bottomMargin, makes the view request a new
        // layout so the margin shows on this frame. The animator must produce Int values or the
        // cast throws.
        layoutParams.bottomMargin = animation.animatedValue as Int
        activity.binding.recyclerCategory.layoutParams = layoutParams
            }
            else -> {
        layoutParams.bottomMargin = animation.animatedValue as Int
        activity.binding.llIconSequence.layoutParams = layoutParams
            }
        }
    }
}
