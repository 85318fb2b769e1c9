/*
 * Ends the hint's fake drag whenever the animation ends or is cancelled. 200 ms later it shows the
 * tips only if the pager is still on the hinted page, so a swipe in between keeps them hidden.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch

class PagerAnimationListener(val pager: ViewPager2, val index: Int, val activity: EnhanceExpandActivity) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        pager.endFakeDrag()
        pager.postDelayed(
            {
                // 仍停留在引导页时才显示提示
                if (pager.currentItem == index) {
                    activity.lifecycleScope.launch {
                        TipsVisibilityUpdater(activity).run()
                    }
                }
            }, 200
        )
    }
}
