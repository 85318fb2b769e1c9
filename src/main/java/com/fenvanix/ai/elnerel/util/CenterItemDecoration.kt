/*
 * Pads every RecyclerView item with half the parent's width on each side. This lets the first and
 * last items scroll to the middle of the list.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CenterItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = parent.width / 2
        outRect.right = outRect.left
    }
}
