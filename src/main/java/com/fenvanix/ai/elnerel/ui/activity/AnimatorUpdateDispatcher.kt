/*
 * Applies each frame of five different ValueAnimators to a target, with kind choosing both the
 * target's type and what the frame changes. The animator's value type must match the kind: kinds 0
 * and 2 cast animatedValue to Float, and the rest cast it to Int. A mismatch in either the value
 * type or the target type throws ClassCastException on the first frame.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AnimatorUpdateDispatcher(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val activity = target as AiVideoResultActivity
                activity.dataBinding.slideView.translationY =
                    animation.animatedValue as Float
            }

            1 -> {
                val behavior = target as BottomSheetBehavior<*>
                // Each frame's Int value is passed straight to R on the BottomSheetBehavior.
                behavior.setPeekHeight(animation.animatedValue as Int)
            }

            2 -> {

                val activity = target as EnhanceSelectActivity
                activity.dataBinding.recyclerView.translationY = animation.animatedValue as Float
            }

            3 -> {
                val activity = target as ImageDetailActivity
                // Once play time reaches the duration, pendingFlag keeps ImageDetailRunnable kind
                // 3 from being posted more than once. It runs 500 ms later on the looper of the
                // thread driving the animator.
                if (animation.currentPlayTime >= animation.duration && !activity.pendingFlag) {
                    activity.pendingFlag = true
                    Handler(Looper.myLooper()!!).postDelayed(
                        ImageDetailRunnable(
                            activity,
                            3
                        ), 500
                    )

                }
                // One value drives both the image width and the line's margins, offset by
                // imageMargin; a value of 400 with imageMargin 20 gives width 400 and margins 380.
                activity.imageParams.width = animation.animatedValue as Int
                activity.dataBinding.videoContainer.requestLayout()
                activity.lineParams.leftMargin =
                    animation.animatedValue as Int - activity.imageMargin
                activity.lineParams.marginStart =
                    animation.animatedValue as Int - activity.imageMargin
                activity.dataBinding.adContainer.requestLayout()

            }

            else -> {
                // The same Int sets the progress bar directly and is also handed to
                // updateProgressView.
                val activity = target as TaskProcessingActivity
                val animatedValue = animation.animatedValue as Int
                activity.dataBinding.progressBar.progress = animatedValue
                activity.updateProgressView(animatedValue)
            }
        }
    }
}
