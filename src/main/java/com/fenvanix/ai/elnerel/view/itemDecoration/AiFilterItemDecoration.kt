/*
 * Spaces the rows of the AI filter list: each row, the banner header included, keeps [space]
 * pixels below it.
 */
package com.fenvanix.ai.elnerel.view.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AiFilterItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, space)
    }
}
