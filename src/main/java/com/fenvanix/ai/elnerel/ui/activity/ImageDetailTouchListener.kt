/*
 * Handles touches for ImageDetailActivity in two modes. Mode 0 tracks a horizontal drag: each move
 * sets halfScreenWidth from the finger position and lays the images out again, and release clamps
 * the value between lineOffset and screenWidth minus imageMargin. Other modes show the original
 * image while a finger is down and the enhanced one after release. Both modes return true so the
 * view keeps receiving the gesture.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * Touch listeners for ImageDetailActivity, chosen by [mode]
 */
class ImageDetailTouchListener(private val activity: ImageDetailActivity, private val mode: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
        if (event.action == MotionEvent.ACTION_MOVE) {
            // rawX is measured relative to the screen, not the view. In RTL layouts it is
            // subtracted from ScreenUtils.getScreenWidth() so the value counts from the other edge.
            activity.halfScreenWidth = if (AppUseUtils.isRtlLayout()) ScreenUtils.getScreenWidth() - event.rawX.toInt() else  event.rawX.toInt()
            activity.resizeImageLayout()
        } else if (event.action == MotionEvent.ACTION_UP) {
            // Clamping happens only on release, so during a drag the value can pass the bounds.
            // For example, with lineOffset 20, a release at 5 snaps back to 20.
            if (activity.halfScreenWidth <= activity.lineOffset) activity.halfScreenWidth = activity.lineOffset
            if (activity.halfScreenWidth >= activity.screenWidth-activity.imageMargin) activity.halfScreenWidth = activity.screenWidth-activity.imageMargin
            activity.resizeImageLayout()
        }
        return true
            }
            else -> {
        // Only DOWN, UP and CANCEL change visibility. MOVE and other actions leave whichever
        // image is currently shown.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {  // 手指按下
                activity.binding.ivOriginOut.setVisible()
                activity.binding.ivEnhanceImage.setGone()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activity.binding.ivOriginOut.setGone()
                activity.binding.ivEnhanceImage.setVisible()
            }
        }
        return true
            }
        }
    }
}
