/*
 * Animator update listener that copies the animator's current Int value into RelativeLayout params
 * of a LinearLayoutCompat, writing width in mode 0 and height in any other mode. The same params
 * object is changed on every frame and reassigned so the view lays out with the new size.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.animation.ValueAnimator
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat

class LayoutSizeAnimatorListener(
    val params: RelativeLayout.LayoutParams,
    val view: LinearLayoutCompat,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // 获取动画当前值并设置到 LayoutParams
                val value = animation.animatedValue as Int
                params.width = value
                view.layoutParams = params

            }
            else -> {
                // 获取动画当前值并设置到 LayoutParams
                val value = animation.animatedValue as Int
                // Only this field changes, so the width from the params' earlier state is kept
                // while the height animates.
                params.height = value
                view.layoutParams = params

                // 手动触发布局重绘
                view.requestLayout()
            }

        }
    }
}
