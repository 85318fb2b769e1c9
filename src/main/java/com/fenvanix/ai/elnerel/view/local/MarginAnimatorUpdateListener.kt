/*
 * Animates contentLayout's margins from an integer animation. Mode 0 moves the start and end
 * margins together, and any other mode moves top and bottom.
 */
package com.fenvanix.ai.elnerel.view.local

import android.animation.ValueAnimator
import androidx.appcompat.widget.LinearLayoutCompat

class MarginAnimatorUpdateListener(
    private val layoutParams: LinearLayoutCompat.LayoutParams,
    private val contentView: CropAndRotateContentView,
    val mode: Int

) : ValueAnimator.AnimatorUpdateListener {
    companion object {
        private const val DEFAULT_MODE: Int = 0
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            DEFAULT_MODE -> {
                // The Int cast needs an integer animator such as ValueAnimator.ofInt; reapplying
                // the params makes the view lay out again.
                layoutParams.setMarginStart(animation.animatedValue as Int)
                layoutParams.setMarginEnd(animation.animatedValue as Int)
                contentView.mDataBind.toolBar.setLayoutParams(layoutParams)
            }
            else -> {
                layoutParams.topMargin = animation.animatedValue as Int
                layoutParams.bottomMargin = animation.animatedValue as Int
                contentView.mDataBind.toolBar.setLayoutParams(layoutParams)
            }
        }
    }

}
