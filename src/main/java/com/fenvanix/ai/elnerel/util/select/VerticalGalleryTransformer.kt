/*
 * Shifts ViewPager2 pages vertically by an offset proportional to their scroll position, with
 * extra handling for the page at layout position 0.
 */
package com.fenvanix.ai.elnerel.util.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class VerticalGalleryTransformer :ViewPager2.PageTransformer{
    override fun transformPage(page: View, position: Float) {
        val layoutPosition = (page.layoutParams as RecyclerView.LayoutParams)
            .viewLayoutPosition
        val pageWidth: Int = 0
        val pagePadding: Int = 0
        // Both sizes are 0, so for any position, e.g. 0.5, offset is -(0 + 0) * 0.5 = 0 and pages
        // stay in place.
        val offset = -(2 * pagePadding + pageWidth) * position
        page.translationY = offset
        // The first page moves up by the full padding at or before center, and by (1 - position)
        // of it between 0 and 1.
        if (layoutPosition == 0) { // 第一页
            if (position <= 0) {
                page.translationY = offset - pagePadding
            } else if (position < 1) { // (0,1)
                page.translationY = (offset - (1 - position) * pagePadding)
            }
        }
    }
}
