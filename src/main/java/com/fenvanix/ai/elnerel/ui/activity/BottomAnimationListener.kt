/*
 * Acts only for listeners built with expandMenu true; collapse animations end with no change.
 * Start, cancel and repeat events are ignored.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.Animator
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/** Once the slide animation ends, shows the HD layer when enhance info exists and hides the menu view. */
internal class BottomAnimationListener(
    private val expandMenu: Boolean,
    private val activity: ImageDetailActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        if (!expandMenu) return
        if (EnhanceConstants.photoEnhanceInfo != null) {
            // The HD layer stays in its current state when photoEnhanceInfo is null, but the menu
            // view is hidden either way.
            activity.getDataBinding().rlHd.setVisible()
        }
        activity.getDataBinding().llMenuView.setGone()
    }
}
