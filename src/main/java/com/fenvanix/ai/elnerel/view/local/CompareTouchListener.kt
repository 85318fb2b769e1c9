/*
 * Drives press-and-hold comparison: on touch down the filtered ivImage is hidden and ivOriginImage
 * is shown, and on touch up they swap back. Mode 0 casts the target to AdjustImageView, and any
 * other mode casts it to CurveImageView. The cast throws if mode and view type do not match.
 */
package com.fenvanix.ai.elnerel.view.local

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class CompareTouchListener(
    private var targetView: LinearLayoutCompat,
    private var mode: Int,
) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val view = targetView as AdjustImageView
                // Only DOWN, UP and CANCEL change visibility; other actions, such as ACTION_MOVE,
                // leave the current state as it is.
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        view.mDataBind.adjustedPhoto.setGone()
                        view.mDataBind.originalPhoto.setVisible()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.mDataBind.adjustedPhoto.setVisible()
                        view.mDataBind.originalPhoto.setGone()
                    }
                    else -> {

                    }
                }
                // Returning true consumes the gesture, so the later ACTION_UP is delivered to this
                // listener.
                return true
            }
            else -> {
                val view = targetView as CurveImageView
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        view.mDataBind.adjustedPhoto.setGone()
                        view.mDataBind.originalPhoto.setVisible()
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.mDataBind.adjustedPhoto.setVisible()
                        view.mDataBind.originalPhoto.setGone()
                    }
                    else -> {

                    }
                }
                return true
            }
        }
    }
}
