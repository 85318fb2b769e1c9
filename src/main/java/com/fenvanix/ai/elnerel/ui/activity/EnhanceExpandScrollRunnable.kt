/*
 * Runs one of two steps, chosen by which public constructor built it. The activity-first
 * constructor (mode 1) starts a one-second fake drag on the ViewPager2, and when it ends it posts
 * a viewpager-first instance (mode 0). Mode 0 switches to targetIndex, starts that page's video
 * and calls activity.onPageAnimationEnd in the activity's lifecycleScope. The animator is kept in
 * activity.pageAnimator, and its listeners and start go through that field.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import kotlinx.coroutines.launch

/**
 * Helper Runnable for auto-scrolling the viewpager
 */
class EnhanceExpandScrollRunnable private constructor(
    private val mode: Int,
    private val viewPager: ViewPager2,
    private val targetIndex: Int,
    private val activity: EnhanceExpandActivity
) : Runnable {

    /** Switches to the target page after the drag animation has ended */
    constructor(viewPager: ViewPager2, targetIndex: Int, activity: EnhanceExpandActivity) :
        this(0, viewPager, targetIndex, activity)

    /** Runs the fake-drag animation on the viewpager */
    constructor(activity: EnhanceExpandActivity, viewPager: ViewPager2, targetIndex: Int) :
        this(1, viewPager, targetIndex, activity)

    override fun run() {
        when (mode) {
            0 -> viewPager.apply {
                // Smooth scrolling is requested, so the switch animates from wherever the fake
                // drag left the pager.
                setCurrentItem(targetIndex, true)
                // If getViewHolderAt returns null for that index, no video is started, but the
                // page change and the callback still happen.
                activity.getViewHolderAt(targetIndex)?.videoView?.startPlayLogic()
                activity.lifecycleScope.launch {
                    activity.onPageAnimationEnd()
                }
            }

            else -> {
                // The animated value runs from 0 to 0.4 times ScreenUtils.getScreenHeight() and is turned into
                // drag steps by the update listener.
                val animator = ValueAnimator.ofFloat(0f, ScreenUtils.getScreenHeight() * 0.4f)
                activity.pageAnimator = animator
                animator?.duration = 1000L
                activity.pageAnimator?.interpolator = AccelerateDecelerateInterpolator()
                // Each frame drags by the change since the previous frame, so the steps add up to
                // the full range. Example: values 0, 10 and 25 give drags of -10 and -15.
                var lastValue = 0f
                // If the fake drag cannot begin, no listeners are added and the animator is never
                // started, so no page switch follows.
                if (viewPager.beginFakeDrag()) {
                    activity.pageAnimator?.addUpdateListener { animation ->
                        val value = animation.animatedValue as Float
                        viewPager.fakeDragBy(-(value - lastValue))
                        lastValue = value
                    }
                    activity.pageAnimator?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The current item can only be changed once the fake drag is over
                            viewPager.endFakeDrag()
                            // Posting queues the switch to run after endFakeDrag has returned,
                            // instead of changing the item inside the animator callback.
                            viewPager.post(EnhanceExpandScrollRunnable(viewPager, targetIndex, activity))
                        }
                    })
                    activity.pageAnimator?.start()
                }
            }
        }
    }
}
