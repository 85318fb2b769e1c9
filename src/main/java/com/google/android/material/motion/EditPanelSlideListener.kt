/*
 * Slides an edit panel into place: the animated Float becomes the translationY of the edit panel
 * of the view given with the kind, 4 for the crop view (its rl_edit_view) and 5 for the curve view
 * (its footerLayout, the panel that the photo detail shows and the curve's close hides).
 */
package com.google.android.material.motion

import android.animation.ValueAnimator
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.view.local.CurveImageView

class EditPanelSlideListener(private val kind: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val panel = if (kind == 5) (view as CurveImageView).mDataBind.footerLayout else view.findViewById<View>(R.id.rl_edit_view)
        panel.translationY = animation.animatedValue as Float
    }
}
