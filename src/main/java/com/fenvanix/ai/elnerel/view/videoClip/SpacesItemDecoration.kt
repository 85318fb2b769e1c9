/*
 * Leaves space before the first and after the last of thumbCount thumbnails, so that the strip
 * can scroll its ends under the range handles.
 */
package com.fenvanix.ai.elnerel.view.videoClip

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val space: Int, private val thumbCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) space else 0
        outRect.right = if (position == thumbCount - 1) space else 0
    }
}
