/*
 * Lays ViewPager2 pages out as a stack: the current page and earlier pages keep identity
 * transforms, while each later page is pulled back onto the current one, shifted down, pushed
 * behind and shrunk by about 5% per position, e.g. position 1 scales to 0.95 and position 2 to
 * 0.90.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class YearbookPageTransformer(private val activity: AiYearbookDetailActivity) :
    ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {

        // Every property is reset because page views are reused and would otherwise keep a stacked
        // page's offsets.
        if (position <= 0) {

            page.translationX = 0f
            page.translationZ = 0f
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f

        } else {

            // 后面的页面叠在当前页下方，并按位置逐级缩小
            page.translationX = -page.width * position
            page.translationY = activity.resources.getDimensionPixelSize(2131166360).toFloat()

            page.translationZ = -position

            val scale = 1 - abs(position) * 0.050000012f

            page.scaleX = scale
            page.scaleY = scale
        }
    }
}
