/*
 * Applies a ValueAnimator's value to AdjustImageView's editPanel: translationY in mode 0, alpha
 * otherwise. The animated value must be a Float.
 */
package com.fenvanix.ai.elnerel.view.local

import android.animation.ValueAnimator

class AdjustAnimatorUpdateListener(private var adjustView: AdjustImageView, private var mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> adjustView.mDataBind.controlPanel.setTranslationY(animation.getAnimatedValue() as Float)
            else -> adjustView.mDataBind.controlPanel.setAlpha(animation.getAnimatedValue() as Float)
        }
    }
}
