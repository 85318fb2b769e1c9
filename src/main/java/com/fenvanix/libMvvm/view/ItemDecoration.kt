/*
 * Sets horizontal offsets for a three-column grid by clearing different edges depending on each
 * item's column.
 */
package com.fenvanix.libMvvm.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *@Description  Grid每个item的分割线
 */

class ItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val column: Int = parent.getChildAdapterPosition(view) % 3
        // Position 7 gives column 1, which is the else branch, so both edges are cleared. A
        // position of -1 gives -1 and also lands in the else branch.
        when(column){
            0->{
                outRect.right = 0
            }
            2->{
                outRect.left = 0
            }
            else->{
                outRect.left = 0
                outRect.right = 0
            }
        }
    }
}
