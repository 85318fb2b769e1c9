/*
 * Item-touch callback that lets QuickDragAndSwipe decide movement only for rows not served by an
 * AddImageAdapter. Every other row gets flags built from zero drag and zero swipe, so it cannot
 * move.
 */
package com.fenvanix.ai.elnerel.util

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.fenvanix.ai.elnerel.ui.adapter.AddImageAdapter

class RemoveDragAndSwipe : QuickDragAndSwipe() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags = 0
        val swipeFlags = 0
        // 只有 ConcatAdapter 中非添加图片的项才可拖拽和滑动
        if ((recyclerView.adapter) is ConcatAdapter) {
            val concatAdapter: ConcatAdapter? = recyclerView.adapter as ConcatAdapter
            if (concatAdapter?.getWrappedAdapterAndPosition(viewHolder.absoluteAdapterPosition)?.first !is AddImageAdapter) {
                return super.getMovementFlags(recyclerView, viewHolder)
            }
        }
        // Reached for the add-image rows, and for every row when the adapter is not a
        // ConcatAdapter.
        return  ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags)
    }
}
