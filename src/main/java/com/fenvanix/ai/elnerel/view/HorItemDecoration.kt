/*
 * Adds a gap of space pixels only before the first and after the last item of a horizontal list,
 * swapping the sides under right-to-left layout.
 */
package com.fenvanix.ai.elnerel.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.util.AppUtils

class HorItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count is 0, so the last-item branch compares against -1.
        val itemCount = parent.adapter?.itemCount ?: 0
        if (AppUtils.isRtl()) {
            // The first matching branch wins, so a lone item only gets the start-side gap.
            when (childAdapterPosition) {
                0 -> outRect.right = space // 最右边
                itemCount - 1 -> outRect.left = space // 最左边
            }
        } else {
            when (childAdapterPosition) {
                0 -> outRect.left = space // 最左边
                itemCount - 1 -> outRect.right = space // 最右边
            }
        }
    }
}
