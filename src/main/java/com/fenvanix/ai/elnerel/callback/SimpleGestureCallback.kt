package com.fenvanix.ai.elnerel.callback

import android.view.MotionEvent

// 简化的手势回调接口
interface SimpleGestureCallback {
    /** A scroll (pan) gesture; by default nothing is done with it. */
    fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) {}
}
