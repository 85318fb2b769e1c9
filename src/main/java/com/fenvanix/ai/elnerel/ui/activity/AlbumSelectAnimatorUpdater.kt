/*
 * Copies a ValueAnimator's integer values into the container's RelativeLayout params. Kind 0 sets
 * width and height to the same value, keeping the view square, and any other kind moves topMargin.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class AlbumSelectAnimatorUpdater(
    val params: RelativeLayout.LayoutParams,
    val activity: AlbumSelectActivity,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
            0 -> {
                params.width = animation.animatedValue as Int
                params.height = animation.animatedValue as Int
                // Assigning layoutParams again is what makes the view apply the changed sizes. The
                // animator must produce Int values, or the cast fails.
                activity.binding.ivDemoBig.layoutParams = params
            }
            else -> {
                params.topMargin = animation.animatedValue as Int
                activity.binding.ivDemoBig.layoutParams = params
            }
        }

    }

}
