/*
 * Gesture listener that hands every scroll, including a possibly null start event, to the callback
 * and returns true to consume it. Other gestures keep the default handling.
 */
package com.fenvanix.ai.elnerel.util

import android.view.GestureDetector
import android.view.MotionEvent
import com.fenvanix.ai.elnerel.callback.SimpleGestureCallback

open class SimpleGestureListenerImpl(private val callback: SimpleGestureCallback) : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Handle panning
        callback.onScroll(e1, e2, distanceX, distanceY)
        return true
    }
}
