/*
 * Scrolls a RecyclerView automatically by reposting a Runnable every 16 ms, and each run scrolls
 * two pixels in the chosen direction. Two flags gate the loop: run only scrolls and reposts while
 * polling and touched are both true, so clearing either one stops the loop after the current
 * frame. onTouchEvent stops the loop on ACTION_DOWN and restarts it on release only if touched is
 * already set. The task holds the view through a WeakReference, so the task itself does not hold
 * the view strongly.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.util.AppUseUtils
import java.lang.ref.WeakReference

class AutoPollRecyclerView : RecyclerView {
    var polling: Boolean = false
    var touched: Boolean = false
    private val pollTask = AutoPollTask()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Starts in the left direction. setIsLeft can change the direction at any time, and the
        // change takes effect on the next frame.
        pollTask.left = true
        pollTask.viewRef = WeakReference<AutoPollRecyclerView?>(this)
    }

    class AutoPollTask : Runnable {
        var left: Boolean = false
        var viewRef: WeakReference<AutoPollRecyclerView?>? = null

        override fun run() {
            val recyclerView = viewRef?.get()

            if (recyclerView == null || !recyclerView.polling) return

            if (recyclerView.touched) {
                // Scroll two pixels per frame; the direction flips for RTL layouts
                if (left) {
                    if (AppUseUtils.isRtlLayout()) {
                        recyclerView.scrollBy(-2, -2)
                    } else {
                        recyclerView.scrollBy(2, 2)
                    }
                } else {
                    if (AppUseUtils.isRtlLayout()) {
                        recyclerView.scrollBy(2, 2)
                    } else {
                        recyclerView.scrollBy(-2, -2)
                    }
                }
                recyclerView.postDelayed(recyclerView.pollTask, 16)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.getAction()) {
            MotionEvent.ACTION_DOWN -> if (polling) {
                polling = false
                removeCallbacks(pollTask)
            }

            // Removing the callback before reposting keeps a single task queued, so the speed
            // stays at one step per 16 ms.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_UP -> if (touched) {
                if (polling) {
                    polling = false
                    removeCallbacks(pollTask)
                }
                polling = true
                touched = true
                postDelayed(pollTask, 16)
            }
        }
        return super.onTouchEvent(ev)
    }

    /** Starts the loop, as a release does. */
    fun start() {
        if (polling) {
            removeCallbacks(pollTask)
        }
        polling = true
        touched = true
        postDelayed(pollTask, 16)
    }

    fun setIsLeft(left: Boolean) {
        this.pollTask.left = left
    }
}
