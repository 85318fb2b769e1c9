/*
 * Supplies per-item offsets to a RecyclerView: the item's column comes from its adapter position,
 * a spacing is split between the left and right edges by column, and the bottom offset is cleared.
 */
package com.fenvanix.libMvvm.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *@Description  Grid每个item的分割线
 */

class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //当前列
        val spanCount: Int = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column: Int = parent.getChildAdapterPosition(view) % spanCount
        val space = 0
        //条目的左右间隔
        outRect.left = space * column / spanCount
        outRect.right = space - (column + 1) * space / spanCount


        // getChildAdapterPosition gives a negative value when the view has no adapter position,
        // and only then is the top offset reset.
        if (parent.getChildAdapterPosition(view) < 0) {
            outRect.top = 0
        }

        outRect.bottom = 0
    }
}
