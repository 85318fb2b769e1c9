package com.fenvanix.ai.elnerel.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [bottomSpace] below the grid's last row, so the button that floats over the bottom of the
 * list does not cover it.
 */
class GridItemDecoration(private val bottomSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = state.itemCount
        if (position >= 0 && position / spanCount == (count - 1) / spanCount) {
            outRect.bottom = bottomSpace
        }
    }
}
