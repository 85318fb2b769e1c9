/*
 * Moves the bottom margin of ImageDetailActivity's category list (index 0) or icon row (any other
 * index) with each frame of an Int animator.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class BottomMarginUpdateListener(
    private val params: RelativeLayout.LayoutParams,
    private val activity: ImageDetailActivity,
    private val index: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        params.bottomMargin = animation.animatedValue as Int
        val view = if (index == 0) activity.binding.recyclerCategory else activity.binding.llIconSequence
        view.layoutParams = params
    }
}
