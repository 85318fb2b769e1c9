/*
 * Slides an edit panel into place: the animated Float becomes the translationY of the edit panel
 * (rl_edit_view) of the view given with the kind, 4 for the crop view and 5 for the curve view.
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View
import com.fenvanix.ai.elnerel.R

class b_2(private val kind: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.findViewById<View>(R.id.rl_edit_view).translationY = animation.animatedValue as Float
    }
}
