/*
 * Builds animators for AnimationUtils. createScaleAnimators makes a matching pair of scaleX and
 * scaleY ObjectAnimators, and createTogetherSet puts any list of animators into one AnimatorSet
 * that starts them all at the same time.
 */
package com.fenvanix.ai.elnerel.util

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimatorUtils {


    /**
     * Each element is cast to ValueAnimator, and an element of any other type throws
     * ClassCastException. The listener, if one is given, is attached to the whole set.
     */
    fun createTogetherSet(
        animators: ArrayList<*>,
        addListener: AnimatorListenerAdapter? = null
    ): AnimatorSet {
        val set = AnimatorSet()

        animators.forEach {
            set.playTogether(it as ValueAnimator)
        }
        addListener?.let { set.addListener(it) }

        return set
    }

    /**
     * The values are keyframes applied to both axes in the same way. repeat becomes the
     * repeatCount, and a null interpolator leaves the default interpolator in place.
     */
    fun createScaleAnimators(
        view: View,
        duration: Long,
        repeat: Int,
        linearInterpolator: LinearInterpolator?,
        vararg values: Float,
    ): ArrayList<ObjectAnimator> {
        val list = arrayListOf<ObjectAnimator>()

        val saX = ObjectAnimator.ofFloat(view, "scaleX", *values)
        val saY = ObjectAnimator.ofFloat(view, "scaleY", *values)

        linearInterpolator?.let {
            saX.interpolator = linearInterpolator
            saY.interpolator = linearInterpolator
        }

        //缩小放大动画
        saX.repeatCount = repeat
        saY.repeatCount = repeat
        saX.setDuration(duration)
        saY.setDuration(duration)

        list.add(saX)
        list.add(saY)

        return list
    }

}
