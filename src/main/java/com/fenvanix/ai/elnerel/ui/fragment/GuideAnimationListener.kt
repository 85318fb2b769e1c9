/*
 * On each animation frame, uses the animated Int as the guide image's width and that value minus
 * `startMargin` as the line's start margin. Each changed container is then re-laid out. With a
 * value of 300 and a `startMargin` of 100, the margin is 200.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.animation.ValueAnimator

class GuideAnimationListener(
    val guide: GuideFragment,
    val startMargin: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        guide.imageLayoutParams?.apply {
            // `animatedValue` must be an Int, so the animator has to produce Int values or this
            // cast throws.
            width = animation.animatedValue as Int
        }
        guide.dataBinding.guideFrameBottom.requestLayout()
        guide.lineLayoutParams?.apply {
            leftMargin = (animation.animatedValue as Int - startMargin)
        }
        guide.lineLayoutParams?.apply {
            marginStart = (animation.animatedValue as Int) - startMargin
        }
        guide.dataBinding.guideContainerThree.requestLayout()
    }
}
