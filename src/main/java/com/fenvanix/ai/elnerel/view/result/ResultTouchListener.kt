/*
 * Shows the original image while a result image is pressed and restores the result on release, for
 * the result view chosen by kind. Every branch casts view to its class, so kind must match it.
 * Every branch also returns true, which consumes the gesture: the rest of it comes to this
 * listener, and the touched view's own onTouchEvent, and so any click listener on it, is not run.
 * Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL change visibility; moves and other actions leave
 * the state set by the last press.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.MotionEvent
import android.view.View
import com.fenvanix.libMvvm.common.setVisible

/**
 * 结果图按下时显示原图、抬起时恢复的共用触摸监听：
 *  - kind = 0  -> AiFittingResultView
 *  - kind = 1  -> EnhanceResultView
 *  - kind = 2  -> LinkedinResultView
 *  - kind = 3  -> MoreResultView
 *  - kind = 4  -> PhotoEditResultView
 *  - kind = else -> SquareResultView（兜底）
 */
internal class ResultTouchListener(
    private val view: BaseResultView,
    private val kind: Int,
) : View.OnTouchListener {

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        when (kind) {
            0 -> { // AiFittingResultView
                val v = view as AiFittingResultView
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The hidden side uses INVISIBLE rather than GONE, so it keeps its layout
                        // space and pressing does not shift other views.
                        v.mDataBind.resultImage.ivOrigin.visibility = View.VISIBLE
                        v.mDataBind.resultImage.imageLoading.visibility = View.INVISIBLE
                    }
                    // Release sets the same pair back to fixed values, ivOrigin INVISIBLE and
                    // imageLoading VISIBLE, whatever their state was before the press.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.mDataBind.resultImage.ivOrigin.visibility = View.INVISIBLE
                        v.mDataBind.resultImage.imageLoading.visibility = View.VISIBLE
                    }
                }
                return true
            }
            1 -> { // EnhanceResultView
                val v = view as EnhanceResultView
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // viewMode 2 swaps the original and result images as the other screens do;
                        // any other mode shows closeButton only while the finger is down.
                        if (v.viewMode == 2) {
                            v.mDataBinding.resultImage.ivOrigin.visibility = View.VISIBLE
                            v.mDataBinding.resultImage.imageLoading.visibility = View.INVISIBLE
                        } else {
                            v.mDataBinding.resultImage.closeButton.visibility = View.VISIBLE
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        if (v.viewMode == 2) {
                            v.mDataBinding.resultImage.ivOrigin.visibility = View.INVISIBLE
                            v.mDataBinding.resultImage.imageLoading.visibility = View.VISIBLE
                        } else {
                            v.mDataBinding.resultImage.closeButton.visibility = View.INVISIBLE
                        }
                    }
                }
                return true
            }
            2 -> { // LinkedinResultView
                val v = view as LinkedinResultView
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        v.mDataBind.resultImage.ivOrigin.visibility = View.VISIBLE
                        v.mDataBind.resultImage.imageLoading.visibility = View.INVISIBLE
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.mDataBind.resultImage.ivOrigin.visibility = View.INVISIBLE
                        v.mDataBind.resultImage.imageLoading.visibility = View.VISIBLE
                    }
                }
                return true
            }
            3 -> { // MoreResultView
                val v = view as MoreResultView
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // This branch uses the setVisible() helper for the side being shown and
                        // INVISIBLE for the side being hidden.
                        v.mDataBind.resultImage.ivOrigin.setVisible()
                        v.mDataBind.resultImage.imageLoading.visibility = View.INVISIBLE
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.mDataBind.resultImage.ivOrigin.visibility = View.INVISIBLE
                        v.mDataBind.resultImage.imageLoading.setVisible()
                    }
                }
                return true
            }
            4 -> { // PhotoEditResultView
                val v = view as PhotoEditResultView
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Photo edit swaps two crop-rotate views instead of ivOrigin and
                        // imageLoading, and hides with GONE, so the hidden view gives up its
                        // layout space.
                        v.mDataBinding.firstCropRotateView.visibility = View.GONE
                        v.mDataBinding.secondCropRotateView.visibility = View.VISIBLE
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.mDataBinding.firstCropRotateView.visibility = View.VISIBLE
                        v.mDataBinding.secondCropRotateView.visibility = View.GONE
                    }
                }
                return true
            }
            else -> { // SquareResultView（兜底）
                val v = view as SquareResultView
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The fallback serves any kind outside 0 to 4 and behaves like kinds 0 and
                        // 2.
                        v.mDataBind.resultImage.ivOrigin.visibility = View.VISIBLE
                        v.mDataBind.resultImage.imageLoading.visibility = View.INVISIBLE
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        v.mDataBind.resultImage.ivOrigin.visibility = View.INVISIBLE
                        v.mDataBind.resultImage.imageLoading.visibility = View.VISIBLE
                    }
                }
                return true
            }
        }
    }
}
