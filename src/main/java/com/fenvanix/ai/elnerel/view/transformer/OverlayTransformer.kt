/*
 * Lays ViewPager pages out as a stack. The current page and pages to its left keep their place and
 * fade toward half opacity as they move away. Every page to the right gets a scale from
 * getTranCoefficient, becomes fully transparent and cannot be clicked.
 */
package com.fenvanix.ai.elnerel.view.transformer

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlin.math.abs
import kotlin.math.floor

class OverlayTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= 0) {
            page.translationX = 0f
            // Opacity falls linearly with distance: position -0.4 gives 0.8, and position -1 gives
            // 0.5.
            page.alpha = 1 - 0.5f * abs(position.toDouble()).toFloat()
            page.isClickable = true
        } else {

            AppLogUtils.log("测试边距111", position.toString())
            val minScale = 1f
            val tran = getTranCoefficient(position)
            // getTranCoefficient returns zero here, so this works out to width divided by width
            // and the scale stays 1.
            val scale = (minScale * page.width - tran) / page.width
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f
            val overlayCount = 0

            if (position > overlayCount - 1 && position < 0) {
                AppLogUtils.log("测试边距", "当前页向右滑动时,最右面第四个及以后页面应消失::" + position)
                val current = getTranCoefficient(floor(position))
                val previous = getTranCoefficient(floor(position - 1))
                page.translationX =
                    (current - previous) * (1 - abs(position % position.toInt())) + previous + -page.width * position
            } else if (position <= overlayCount - 1) {
                AppLogUtils.log("测试边距", "position <= overlayCount - 1::" + position)
                page.translationX = -page.width * position + getTranCoefficient(position)
            } else {
                AppLogUtils.log("测试边距", "else::" + position)
                page.alpha = 0f
            }
            page.isClickable = false
        }
    }

    /**
     * 这里控制页面间隔距离,每一页应占偏移量的比例
     */
    private fun getTranCoefficient(position: Float): Float {
        // Returns zero for every position, so pages get no extra offset or shrink from this value.
        return 0 * position
    }
}
