/*
 * Spaces the items of a list: spacing before every item but the first, edgeSpacing before the
 * first and after the last, along the list's own direction (left to right for a horizontal
 * LinearLayoutManager, top to bottom otherwise).
 */
package com.fenvanix.ai.elnerel.view.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) edgeSpacing else spacing
        val after = if (position == state.itemCount - 1) edgeSpacing else 0
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}
